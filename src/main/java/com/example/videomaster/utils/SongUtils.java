/*
 * Queries MediaStore for music tracks sorted by title, drops those shorter than the minimum, and
 * buckets the rest by album name, each album keeping its songs in title order.
 */
package com.example.videomaster.utils;

import android.app.Activity;
import android.database.Cursor;
import android.provider.MediaStore;

import com.example.videomaster.model.ModelSongAlbum;
import com.example.videomaster.model.ModelSongList;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Vector;

/**
 * Reads the device's music from MediaStore and groups it by album.
 */
public class SongUtils {

    /**
     * Songs shorter than minSeconds are left out, since they cannot fill a template of that
     * length. An unreadable store gives an empty list.
     */
    public static Vector<ModelSongAlbum> getSongAlbums(Activity activity, long minSeconds) {
        // Keeps insertion order, so albums come out in the order their first kept song appears in
        // the title sort.
        Map<String, Vector<ModelSongList>> albums = new LinkedHashMap<>();
        String[] projection = {MediaStore.Audio.Media.TITLE, MediaStore.Audio.Media.ARTIST,
                MediaStore.Audio.Media.DATA, MediaStore.Audio.Media.DURATION, MediaStore.Audio.Media.ALBUM};
        try (Cursor cursor = activity.getContentResolver().query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, projection,
                MediaStore.Audio.Media.IS_MUSIC + " != 0", null, MediaStore.Audio.Media.TITLE + " ASC")) {
            while (cursor != null && cursor.moveToNext()) {
                // Indexes follow the projection: 0 title, 1 artist, 2 data, 3 duration, 4 album.
                long duration = cursor.getLong(3);
                // Durations are in milliseconds: with minSeconds 30, a 29,500 ms track is skipped
                // and a 30,000 ms one kept.
                if (duration < minSeconds * 1000) {
                    continue;
                }
                // Tracks with no album share one "Unknown" album.
                String album = cursor.getString(4) == null ? "Unknown" : cursor.getString(4);
                if (!albums.containsKey(album)) {
                    albums.put(album, new Vector<>());
                }
                albums.get(album).add(new ModelSongList(cursor.getString(0), cursor.getString(1), cursor.getString(2), duration));
            }
        } catch (Exception e) {
            //do nothing
        }
        // If reading fails partway, albums gathered before the failure are still returned.
        Vector<ModelSongAlbum> result = new Vector<>();
        for (Map.Entry<String, Vector<ModelSongList>> entry : albums.entrySet()) {
            result.add(new ModelSongAlbum(entry.getKey(), entry.getValue()));
        }
        return result;
    }
}
