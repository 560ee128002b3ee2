package com.example.videomaster.utils;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;

import androidx.documentfile.provider.DocumentFile;

import com.example.videomaster.model.ModelSD;

import java.io.File;
import java.util.ArrayList;

/**
 * Loads the WhatsApp statuses on the device, newest first: before Android 11 from the statuses
 * folders by path, from Android 11 on through the folder grant stored with AppPreferences.setWAUri.
 * onLoadStarted runs at once on the caller's thread, onStatusesLoaded later on a worker thread.
 */
public class NewStatusLoader {

    private static final String[] STATUS_FOLDERS = {
            "WhatsApp/Media/.Statuses",
            "Android/media/com.whatsapp/WhatsApp/Media/.Statuses"};

    public interface WhatsAppStatusLoaderCallback {
        void onStatusesLoaded(ArrayList<ModelSD> statusList);

        void onLoadStarted();
    }

    public NewStatusLoader(Activity activity, WhatsAppStatusLoaderCallback callback) {
        callback.onLoadStarted();
        new Thread(() -> callback.onStatusesLoaded(loadStatuses(activity))).start();
    }

    private static ArrayList<ModelSD> loadStatuses(Context context) {
        ArrayList<ModelSD> statuses = new ArrayList<>();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            String treeUri = AppPreferences.getWAUri(context);
            DocumentFile folder = treeUri.isEmpty() ? null : DocumentFile.fromTreeUri(context, Uri.parse(treeUri));
            if (folder != null) {
                for (DocumentFile file : folder.listFiles()) {
                    if (file.isFile() && isStatusFile(file.getName())) {
                        ModelSD status = new ModelSD("whatsapp", file.getName(), file.getUri().toString(), 0, 0);
                        status.setTimestamp(file.lastModified());
                        statuses.add(status);
                    }
                }
            }
        } else {
            for (String folder : STATUS_FOLDERS) {
                statuses.addAll(listFiles(new File(Environment.getExternalStorageDirectory(), folder), "whatsapp"));
            }
        }
        statuses.sort((first, second) -> Long.compare(second.getTimestamp(), first.getTimestamp()));
        return statuses;
    }

    /**
     * The images and videos of dir as items titled title, newest first; none when dir is missing.
     */
    static ArrayList<ModelSD> listFiles(File dir, String title) {
        ArrayList<ModelSD> items = new ArrayList<>();
        File[] files = dir.listFiles();
        if (files != null) {
            for (File file : files) {
                if (file.isFile() && isStatusFile(file.getName())) {
                    ModelSD item = new ModelSD(title, file.getName(), file.getAbsolutePath(), 0, 0);
                    item.setTimestamp(file.lastModified());
                    items.add(item);
                }
            }
        }
        items.sort((first, second) -> Long.compare(second.getTimestamp(), first.getTimestamp()));
        return items;
    }

    /**
     * Skips hidden entries such as ".nomedia" and anything that is neither image nor video.
     */
    private static boolean isStatusFile(String name) {
        if (name == null || name.startsWith(".")) {
            return false;
        }
        String mimeType = MimeTypes.getMimeType(name);
        return mimeType != null && (mimeType.startsWith("image/") || mimeType.startsWith("video/"));
    }
}
