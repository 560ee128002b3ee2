package com.example.videomaster.globals;

import android.Manifest;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.content.UriPermission;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.media.MediaScannerConnection;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.telephony.TelephonyManager;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.example.videomaster.model.ModelSD;
import com.example.videomaster.utils.AppPreferences;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

import buzo.particle.ly.mbit.video.status.maker.R;

/**
 * App-wide static helpers: sounds, analytics, network checks, the app's folders, permissions and
 * the keys and request codes shared between screens.
 */
public class Globals {

    /** True while the splash start ad is loaded or showing. */
    public static boolean loaded = false;
    /** Set once the remote app config has been applied in this process. */
    public static boolean enabled = false;

    // Keys of the remote app config.
    public static final String nativeAsBannerKey = "native_as_banner_buzo";
    public static final String showKey = "ad_show_buzo";
    public static final String durationKey = "ad_duration_buzo";
    public static final String appStatusKey = "app_status_buzo";
    public static final String newAppLinkKey = "new_app_link_buzo";

    // Counter names sent to increment-created-count.
    public static final String viewsKey = "views";
    public static final String createdKey = "created";
    public static final String downloadsKey = "downloads";

    /** Crop option of a template image slot that asks for the blur-padded fit. */
    public static final String cropOptionKey = "fit";

    /** Titles of the ad pages mixed into the media lists. */
    public static final String nativeAdKey = "native_ad";
    public static final String nativeAdFbKey = "native_ad_fb";

    /** Authority of the document URIs the status folder grant hands out. */
    public static final String externalStorageAuthority = "com.android.externalstorage.documents";

    /** Radius and sampling of the blurred backgrounds. */
    public static final int limitSeconds = 25;
    public static final int pageSize = 3;

    public static final int treeRequestCode = 4321;
    public static final int resultCode = 5432;

    public static final String[] notificationPermissions = {"android.permission.POST_NOTIFICATIONS"};

    /** The list a media slider shows, handed over by the screen that opens it. */
    public static ArrayList<ModelSD> modelList = new ArrayList<>();

    public static void playSound(Context context, int rawRes) {
        if (!AppPreferences.isSoundOn(context)) return;
        try {
            MediaPlayer mediaPlayer = MediaPlayer.create(context, rawRes);
            if (mediaPlayer == null) return;
            mediaPlayer.setOnCompletionListener(MediaPlayer::release);
            mediaPlayer.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void logAnalyticsEvent(Context context, String event) {
        try {
            FirebaseAnalytics.getInstance(context).logEvent(event, new Bundle());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void showToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) return false;
        NetworkInfo info = cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static int dpToPx(double dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density);
    }

    /** Minutes and seconds, e.g. 83000 ms gives "01:23". */
    public static String formatTime(long millis) {
        long seconds = millis / 1000;
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }

    /** FFmpeg time, e.g. 83500 ms gives "00:01:23.500". */
    public static String formatDurationMillis(long millis) {
        return String.format(Locale.US, "%02d:%02d:%02d.%03d", millis / 3600000, (millis / 60000) % 60, (millis / 1000) % 60, millis % 1000);
    }

    public static String capitalizeWords(String text) {
        StringBuilder builder = new StringBuilder(text.length());
        boolean wordStart = true;
        for (char c : text.toCharArray()) {
            builder.append(wordStart ? Character.toUpperCase(c) : c);
            wordStart = Character.isWhitespace(c);
        }
        return builder.toString();
    }

    public static String getCurrentDateString() {
        return new SimpleDateFormat("dd/MM/yyyy", Locale.US).format(Calendar.getInstance().getTime());
    }

    /** True when the search list was last stored on another day. */
    public static boolean isDayPassed(Context context) {
        return !getCurrentDateString().equals(AppPreferences.getSearchUpdateDate(context));
    }

    /** Whether the id is among the liked templates. */
    public static boolean containsStoredId(Context context, int id) {
        return AppPreferences.getLikedVideos(context).contains(id);
    }

    public static String getCountryCode(Context context) {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        if (tm != null && tm.getNetworkCountryIso() != null && !tm.getNetworkCountryIso().isEmpty()) {
            return tm.getNetworkCountryIso().toUpperCase(Locale.US);
        }
        return Locale.getDefault().getCountry();
    }

    public static void openAppInStore(Activity activity) {
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName())));
        } catch (ActivityNotFoundException e) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + activity.getPackageName())));
        }
    }

    // Permissions

    public static String[] getRequiredPermissions() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return new String[]{Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO};
        }
        return new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    }

    public static boolean hasPermissions(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /** Whether the WhatsApp status folder grant stored in the preferences is still held. */
    public static boolean hasTreePermission(Context context) {
        String treeUri = AppPreferences.getWAUri(context);
        if (treeUri.isEmpty()) return false;
        for (UriPermission permission : context.getContentResolver().getPersistedUriPermissions()) {
            if (permission.getUri().toString().equals(treeUri) && permission.isReadPermission()) {
                return true;
            }
        }
        return false;
    }

    // Folders. Every path ends with a separator, so callers append file names directly.

    private static String makeDir(File dir) {
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir.getAbsolutePath() + File.separator;
    }

    /** Where template zips are extracted; the template screen reads the same folder. */
    public static String getZipDir(Context context) {
        return makeDir(new File(context.getFilesDir(), context.getString(R.string.zip_directory)));
    }

    /** Scratch images made while a template is filled; removed when that screen closes. */
    public static String getZipTempDir(Context context) {
        return makeDir(new File(getZipDir(context) + "temp"));
    }

    /** Where finished videos are saved and where "My videos" lists them. */
    public static String getDownloadsAppDir(Context context) {
        return makeDir(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), context.getString(R.string.app_name_for_save)));
    }

    /** Older location of saved videos, moved into getDownloadsAppDir. */
    public static String getMoviesAppDir(Context context) {
        return new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES), context.getString(R.string.app_name_for_save)).getAbsolutePath() + File.separator;
    }

    /** Oldest location of saved videos, moved into getDownloadsAppDir. */
    public static String getSavedFolderPath(Context context) {
        return new File(Environment.getExternalStorageDirectory(), context.getString(R.string.app_name_for_save)).getAbsolutePath() + File.separator;
    }

    /** Where saved WhatsApp statuses go and where the downloaded-status page lists them. */
    public static String getStatusDownloaderDir(Context context) {
        return makeDir(new File(getDownloadsAppDir(context) + "Status"));
    }

    /** Older location of saved statuses, moved into getStatusDownloaderDir. */
    public static String getStatusDownloaderExternalDir(Context context) {
        return getSavedFolderPath(context) + "Status" + File.separator;
    }

    /** Where created quote images are saved and read back. */
    public static String getDownloadsCreatedDir(Context context) {
        return makeDir(new File(getDownloadsAppDir(context) + "Quotes"));
    }

    /** Moves every file of dir into destDir (kept names) and scans both places. */
    public static void moveFilesTo(Context context, File dir, String destDir) {
        File[] files = dir.listFiles();
        if (files == null) return;
        new File(destDir).mkdirs();
        for (File file : files) {
            if (!file.isFile()) continue;
            File dest = new File(destDir + file.getName());
            if (file.renameTo(dest)) {
                scanMediaFile(context, file);
                scanMediaFile(context, dest);
            }
        }
    }

    // Media

    public static void scanMediaFile(Context context, File file) {
        MediaScannerConnection.scanFile(context, new String[]{file.getAbsolutePath()}, null, null);
    }

    /** The MediaStore URI of a file, or null when the store does not know it. */
    public static Uri getMediaUri(Context context, File file) {
        Uri collection = MediaStore.Files.getContentUri("external");
        try (Cursor cursor = context.getContentResolver().query(collection, new String[]{MediaStore.MediaColumns._ID},
                MediaStore.MediaColumns.DATA + "=?", new String[]{file.getAbsolutePath()}, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                return ContentUris.withAppendedId(collection, cursor.getLong(0));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /** Duration in ms of a media file, 0 when it can't be read. */
    public static int getVideoDuration(Context context, String path) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(context, Uri.fromFile(new File(path)));
            String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            return duration == null ? 0 : Integer.parseInt(duration);
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }

    /** {height, width} of an image file, the order the template screen's crop sizes read it in. */
    public static int[] getImageSize(File file) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getAbsolutePath(), options);
        return new int[]{options.outHeight, options.outWidth};
    }
}
