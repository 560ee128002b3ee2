package com.example.videomaster.utils;

import android.content.Context;

import d.e.b.c.f3.q0.s;
import d.e.b.c.f3.q0.t;
import d.e.b.c.v2.c_2;

import java.io.File;

public class MediaCacheProvider {
    private static t simpleCache = null;

    public static t getSimpleCache(Context context) {
        // 100 * 1024 * 1024 = 104,857,600 bytes. This stays within int range before widening to
        // long.
        long exoPlayerCacheSize = 100 * 1024 * 1024; // Almacenamiento de caché de 100 MB
        s leastRecentlyUsedCacheEvictor = new s(exoPlayerCacheSize);
        // Built once under cacheDir/media. Later calls return it and ignore their context.
        if (simpleCache == null) {
            c_2 databaseProvider = new c_2(context);
            simpleCache = new t(new File(context.getCacheDir(), "media"), leastRecentlyUsedCacheEvictor, databaseProvider);
        }
        return simpleCache;
    }
}
