/*
 * Hands out one lazily built ExoPlayer SimpleCache stored in the "media" folder under the app
 * cache directory. A least-recently-used evictor caps it at 100 * 1024 * 1024 = 104,857,600 bytes.
 */
package com.example.videomaster.utils;

import android.content.Context;

import com.google.android.exoplayer2.database.ExoDatabaseProvider;
import com.google.android.exoplayer2.upstream.cache.LeastRecentlyUsedCacheEvictor;
import com.google.android.exoplayer2.upstream.cache.SimpleCache;

import java.io.File;

public class MediaCacheProvider {
    private static SimpleCache simpleCache = null;

    public static SimpleCache getSimpleCache(Context context) {
        long exoPlayerCacheSize = 100 * 1024 * 1024; // Almacenamiento de caché de 100 MB
        LeastRecentlyUsedCacheEvictor leastRecentlyUsedCacheEvictor = new LeastRecentlyUsedCacheEvictor(exoPlayerCacheSize);
        // Only the first call builds the cache. Later calls return the same instance and ignore
        // both their context and the evictor just created.
        if (simpleCache == null) {
            ExoDatabaseProvider databaseProvider = new ExoDatabaseProvider(context);
            simpleCache = new SimpleCache(new File(context.getCacheDir(), "media"), leastRecentlyUsedCacheEvictor, databaseProvider);
        }
        return simpleCache;
    }
}
