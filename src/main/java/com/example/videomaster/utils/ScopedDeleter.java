package com.example.videomaster.utils;

import android.app.Activity;
import android.app.PendingIntent;
import android.app.RecoverableSecurityException;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.IntentSenderRequest;

import java.util.Collections;

/**
 * Deletes a media item under scoped storage. Where the system must ask the user (Android 11 and
 * later, or an item of another app on Android 10), the request goes through the caller's launcher
 * and the launcher's result reports the outcome; otherwise the item is deleted here and the
 * listener is told.
 */
public class ScopedDeleter {

    /**
     * Request code, file and list position of a delete that reports back through
     * onActivityResult.
     */
    public static final int deleteRequestCode = 4410;
    public static String deletedFilePath = "";
    public static int deletedPosition = -1;

    private static ScopedDeleter instance;
    private Activity activity;
    private DeleteListener listener;

    public interface DeleteListener {
        void onDeleted();
    }

    public static ScopedDeleter getInstance() {
        if (instance == null) {
            instance = new ScopedDeleter();
        }
        return instance;
    }

    public ScopedDeleter withListener(Activity activity, DeleteListener listener) {
        this.activity = activity;
        this.listener = listener;
        return this;
    }

    public void delete(ActivityResultLauncher<IntentSenderRequest> launcher, Uri uri) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            PendingIntent request = MediaStore.createDeleteRequest(activity.getContentResolver(), Collections.singletonList(uri));
            launcher.launch(new IntentSenderRequest.Builder(request.getIntentSender()).build());
            return;
        }
        try {
            activity.getContentResolver().delete(uri, null, null);
            listener.onDeleted();
        } catch (SecurityException e) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && e instanceof RecoverableSecurityException) {
                PendingIntent request = ((RecoverableSecurityException) e).getUserAction().getActionIntent();
                launcher.launch(new IntentSenderRequest.Builder(request.getIntentSender()).build());
            }
        }
    }
}
