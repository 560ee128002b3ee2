/*
 * Gives Robolectric tests a device-like environment. storage() wipes and reuses a per-process
 * temporary folder as external storage, reloads the FileProvider roots, installs a fresh AsyncTask
 * executor, and registers this class as both the external-storage documents provider and the media
 * store. statuses() builds on storage() with two status files, a .nomedia file and the folder
 * grant. As a provider, this class maps document ids after "primary:" to files under the storage
 * root and lists, describes or opens them. For the media store it only reports whether a path
 * exists and returns a confirmation PendingIntent. Call storage() or statuses() before the file
 * helpers, since every path resolves against the root it sets.
 */
package com.example.videomaster.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.PendingIntent;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.DocumentsContract;
import android.provider.DocumentsContract.Document;
import android.provider.MediaStore;

import com.example.videomaster.TestSupport;
import com.example.videomaster.adapter.DownloadedSelectionState;
import com.example.videomaster.adapter.NewStatusAdapter;
import com.example.videomaster.model.ModelSD;
import com.example.videomaster.utils.AppPreferences;
import com.example.videomaster.utils.MimeTypes;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.Executors;
import java.util.function.BooleanSupplier;
import java.util.stream.Stream;

/**
 * What a device has and Robolectric lacks, for the media screens' tests: shared storage with the
 * public folders under its root, ffmpeg-made videos the decoder knows, installed apps, visible
 * dialog windows, and the system's external-storage documents (folder grant) and media store
 * (delete request) providers.
 */
public class Device extends ContentProvider {

    /**
     * The statuses folder relative to the storage root; TREE grants it as document id "primary:"
     * followed by this path.
     */
    public static final String STATUSES = "Android/media/com.whatsapp/WhatsApp/Media/.Statuses";
    public static final Uri TREE = DocumentsContract.buildTreeDocumentUri("com.android.externalstorage.documents", "primary:" + STATUSES);

    /** Empty storage, at one path for the run, with the FileProvider reading its roots anew. */
    public static void storage() throws Exception {
        // The process id in the folder name keeps parallel JVMs apart, while every test in one run
        // reuses the same path.
        Path sdcard = Path.of(System.getProperty("java.io.tmpdir"), "sdcard-" + ProcessHandle.current().pid());
        if (Files.exists(sdcard)) {
            // Deleting in reverse sorted order removes children before their parent directory,
            // because File.delete fails on a directory that is not empty.
            try (Stream<Path> all = Files.walk(sdcard)) {
                all.sorted(Comparator.reverseOrder()).map(Path::toFile).forEach(File::delete);
            }
        }
        ShadowEnvironment.setExternalStorageDirectory(Files.createDirectories(sdcard));
        ShadowEnvironment.setExternalStoragePublicDirectory(sdcard);
        TestSupport.forgetFileProviderRoots();
        // AsyncTask's serial executor lives as long as the JVM: a task an earlier test left
        // running would hold up this test's tasks.
        ShadowPausedAsyncTask.overrideExecutor(Executors.newSingleThreadExecutor());
        // Registers a new instance of this provider under both authorities in every test, so
        // resolver calls for the grant and for media deletion reach the overrides below.
        for (String authority : new String[]{"com.android.externalstorage.documents", MediaStore.AUTHORITY}) {
            ProviderInfo info = new ProviderInfo();
            info.authority = authority;
            Robolectric.buildContentProvider(Device.class).create(info);
        }
    }

    /** A 120x160 one-second MP4 with sound, modified at the given time, known to the decoder. */
    public static File video(File file, long modified) throws Exception {
        file.getParentFile().mkdirs();
        // Renders red 120x160 video and a sine tone from lavfi sources, each one second long;
        // -shortest stops at the shorter stream, and yuv420p keeps the pixel format widely
        // decodable.
        Process p = new ProcessBuilder("ffmpeg", "-y", "-loglevel", "error", "-f", "lavfi", "-i", "color=c=red:s=120x160:d=1",
                "-f", "lavfi", "-i", "sine=d=1", "-shortest", "-pix_fmt", "yuv420p", file.getAbsolutePath()).inheritIO().start();
        // Fails the test when ffmpeg exits with a non-zero code.
        assertEquals(0, p.waitFor());
        // The modified time is set only after ffmpeg has written the file, because writing resets
        // it to the current time.
        file.setLastModified(modified);
        known(file.getAbsolutePath());
        return file;
    }

    public static void known(String path) {
        // Registers width 120, height 160 and rotation 0 for this exact absolute path, matching
        // what video() renders; paths not registered here get no such metadata from the shadow
        // retriever.
        ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "120");
        ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "160");
        ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION, "0");
    }

    /** Two statuses (new.mp4, then old.jpg = {1,2,3}) in WhatsApp's folder, granted to the app. */
    public static void statuses() throws Exception {
        storage();
        File folder = new File(Environment.getExternalStorageDirectory(), STATUSES);
        video(new File(folder, "new.mp4"), 2_000_000L);
        // old.jpg is written as {1,2,3} and dated 1,000,000 ms, earlier than new.mp4's 2,000,000
        // ms, which fixes newest-first order.
        Files.write(new File(folder, "old.jpg").toPath(), new byte[]{1, 2, 3});
        new File(folder, "old.jpg").setLastModified(1_000_000L);
        new File(folder, ".nomedia").createNewFile();
        // Stores the tree URI as the granted folder, the one the dashboard reads statuses through.
        AppPreferences.setWAUri(RuntimeEnvironment.getApplication(), TREE.toString());
        // These selection flags are static and outlive a test within the JVM, so each test starts
        // them from off and zero.
        NewStatusAdapter.isMultiSelectMode = false;
        NewStatusAdapter.selectAllState = 0;
        DownloadedSelectionState.isMultiSelectMode = false;
        DownloadedSelectionState.selectAllState = 0;
        DashboardSDActivity.selectedCount = 0;
    }

    public static void install(String pkg) {
        // A PackageInfo with only the package name is enough for the package manager to report the
        // app as installed.
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
    }

    /** The system makes a dialog's window visible (Robolectric leaves it hidden, and animations wait). */
    public static void windowShown(Dialog dialog) {
        ShadowLooper.idleMainLooper(); // the window's first traversal attaches it
        // Calls the hidden ViewRootImpl method through reflection with true, as the system would
        // when the window becomes visible.
        ReflectionHelpers.callInstanceMethod(dialog.getWindow().getDecorView().getViewRootImpl(), "dispatchAppVisibility",
                ReflectionHelpers.ClassParameter.from(boolean.class, true));
    }

    /** Like TestSupport.await, but the main looper's clock runs (delays, animations). */
    public static void awaitRunning(BooleanSupplier condition) throws InterruptedException {
        // Runs up to 300 rounds. Each round advances the main looper clock 100 ms and sleeps 30 ms
        // of real time so background threads progress. That gives about 30 s of looper time before
        // the final assertion fails with "timed out".
        for (int i = 0; i < 300 && !condition.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(30);
        }
        assertTrue("timed out", condition.getAsBoolean());
    }

    public static ArrayList<String> names(ArrayList<ModelSD> list) {
        ArrayList<String> names = new ArrayList<>();
        // Uses each model's subtitle, which the tests compare against file names.
        list.forEach(item -> names.add(item.getSubtitle()));
        return names;
    }

    private static File file(Uri uri) {
        // Strips the "primary:" prefix from the document id and resolves the rest against the
        // storage root; an id such as "primary:" + STATUSES + "/old.jpg" becomes that file.
        return new File(Environment.getExternalStorageDirectory(), DocumentsContract.getDocumentId(uri).substring("primary:".length()));
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
        // Media store queries ignore the selection text and return a single row with id 1 only
        // when the first selection argument names an existing file.
        if (MediaStore.AUTHORITY.equals(uri.getAuthority())) {
            MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.MediaColumns._ID});
            if (new File(args[0]).exists()) cursor.addRow(new Object[]{1L});
            return cursor;
        }
        // A URI ending in /children lists the folder: each row's id is the parent id plus "/" and
        // the file name. Any other URI yields one row for the document itself.
        boolean children = uri.getPath().endsWith("/children");
        File[] files = children ? file(uri).listFiles() : new File[]{file(uri)};
        MatrixCursor cursor = new MatrixCursor(projection);
        for (File f : files) {
            cursor.newRow().add(Document.COLUMN_DOCUMENT_ID, DocumentsContract.getDocumentId(uri) + (children ? "/" + f.getName() : ""))
                    .add(Document.COLUMN_DISPLAY_NAME, f.getName()).add(Document.COLUMN_LAST_MODIFIED, f.lastModified())
                    .add(Document.COLUMN_MIME_TYPE, f.isDirectory() ? Document.MIME_TYPE_DIR : MimeTypes.getMimeType(f.getName()));
        }
        return cursor;
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws java.io.FileNotFoundException {
        // Always opens the file read-only, whatever mode was requested.
        return ParcelFileDescriptor.open(file(uri), ParcelFileDescriptor.MODE_READ_ONLY);
    }

    /** A delete request: the confirmation the user answers. */
    @Override
    public Bundle call(String method, String arg, Bundle extras) {
        Bundle result = new Bundle();
        // Ignores the method and arguments and returns, under "result", an immutable PendingIntent
        // for an activity intent with action "confirm".
        result.putParcelable("result", PendingIntent.getActivity(getContext(), 0, new Intent("confirm"), PendingIntent.FLAG_IMMUTABLE));
        return result;
    }

    @Override
    public boolean onCreate() {
        // Returning true lets the provider be created.
        return true;
    }

    @Override
    public String getType(Uri uri) {
        // Type, insert, delete and update are not served: they return null or 0.
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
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
