/*
 * Backs the media store in tests with an in-memory list of rows. install() clears the list and
 * registers this class for the media store authority. photo() and song() then render a real file
 * with ffmpeg into the app's external files folder and insert a row describing it. Each row also
 * keeps its target content URI under an extra "uri" key. query returns the projected columns of
 * rows whose "uri" equals the queried URI, in insertion order, ignoring selection and sort. song()
 * also registers the file's duration with the shadow retriever and media player.
 */
package com.example.videomaster.activity;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.provider.MediaStore;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/** The device's media store (images and audio rows pointing at real files made with ffmpeg), which Robolectric leaves empty. */
public class DeviceMedia extends ContentProvider {
    /**
     * Static, so rows are shared by every provider instance and stay until install() clears them.
     */
    private static final List<ContentValues> rows = new ArrayList<>();

    static String file(String name, String... lavfi) throws Exception {
        String path = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), name).getPath();
        List<String> cmd = new ArrayList<>(List.of("ffmpeg", "-nostdin", "-v", "error", "-y", "-f", "lavfi", "-i"));
        cmd.addAll(List.of(lavfi));
        cmd.add(path);
        // Fails with the full command as the message when ffmpeg exits with a non-zero code.
        if (new ProcessBuilder(cmd).inheritIO().start().waitFor() != 0) throw new AssertionError(cmd);
        return path;
    }

    /** A solid-colour JPEG in the given bucket (album). */
    static String photo(String colour, String size, String bucket) throws Exception {
        // Renders one frame of solid colour, with the file named after the colour, so two photos
        // of the same colour write to the same file.
        String path = file(colour + ".jpg", "color=c=" + colour + ":s=" + size, "-frames:v", "1");
        insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, MediaStore.Images.Media.DATA, path,
                MediaStore.Images.Media.BUCKET_DISPLAY_NAME, bucket, MediaStore.Images.Media.DATE_ADDED, rows.size());
        return path;
    }

    /** A stereo 44.1 kHz song of the given length, with its title and album. */
    static String song(String title, String album, int seconds) throws Exception {
        // Spaces in the title become underscores in the file name, and "-ac 2" makes the audio
        // stereo.
        String path = file(title.replace(' ', '_') + ".m4a", "sine=frequency=880:sample_rate=44100:duration=" + seconds, "-ac", "2");
        insert(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, MediaStore.Audio.Media.TITLE, title, MediaStore.Audio.Media.ARTIST, "Band",
                MediaStore.Audio.Media.DATA, path, MediaStore.Audio.Media.DURATION, seconds * 1000, MediaStore.Audio.Media.ALBUM, album);
        known(path, seconds * 1000);
        return path;
    }

    /** What the device's media framework reads from a file: its length. */
    static void known(String path, int ms) {
        // Registers the duration under both the plain path and its file URI string, so either form
        // of data source finds it.
        for (String source : new String[] {path, Uri.fromFile(new File(path)).toString()}) {
            ShadowMediaMetadataRetriever.addMetadata(DataSource.toDataSource(source), MediaMetadataRetriever.METADATA_KEY_DURATION, "" + ms);
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(source), new ShadowMediaPlayer.MediaInfo(ms, 0));
        }
    }

    /**
     * Arguments alternate column name and value, and every value is stored as text through
     * String.valueOf; an odd count fails on the missing last value.
     */
    static void insert(Uri uri, Object... pairs) {
        ContentValues values = new ContentValues();
        values.put("uri", uri.toString());
        for (int i = 0; i < pairs.length; i += 2) {
            values.put((String) pairs[i], String.valueOf(pairs[i + 1]));
        }
        RuntimeEnvironment.getApplication().getContentResolver().insert(uri, values);
    }

    /** Registers the store; call before inserting. */
    static void install() {
        rows.clear();
        Robolectric.setupContentProvider(DeviceMedia.class, MediaStore.AUTHORITY);
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
        MatrixCursor cursor = new MatrixCursor(projection);
        for (ContentValues row : rows) {
            if (row.getAsString("uri").equals(uri.toString())) {
                // Projection columns that the row lacks come back as null.
                Object[] values = new Object[projection.length];
                for (int i = 0; i < projection.length; i++) {
                    values[i] = row.get(projection[i]);
                }
                cursor.addRow(values);
            }
        }
        return cursor;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        rows.add(values);
        // The returned URI ends with the new row count; the third insert returns the table URI
        // plus "/3".
        return Uri.withAppendedPath(uri, "" + rows.size());
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        return 0;
    }
}
