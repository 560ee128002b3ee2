package com.example.videomaster.utils;

import android.app.Activity;

import com.example.videomaster.globals.Globals;

import java.io.File;

/**
 * Loads the statuses the user has saved (Globals.getStatusDownloaderDir), newest first, with the
 * same callbacks and threads as NewStatusLoader.
 */
public class StatusLoader {

    public interface StatusLoaderCallback extends NewStatusLoader.WhatsAppStatusLoaderCallback {
    }

    public StatusLoader(Activity activity, StatusLoaderCallback callback) {
        callback.onLoadStarted();
        File folder = new File(Globals.getStatusDownloaderDir(activity));
        new Thread(() -> callback.onStatusesLoaded(NewStatusLoader.listFiles(folder, "download"))).start();
    }
}
