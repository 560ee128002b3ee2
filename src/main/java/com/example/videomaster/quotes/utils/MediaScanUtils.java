package com.example.videomaster.quotes.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Environment;
import android.view.View;

import buzo.particle.ly.mbit.video.status.maker.R;

import com.example.videomaster.globals.Globals;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Saves quote cards to the gallery and makes written files known to the media store.
 */
public class MediaScanUtils {

    public static void scanFile(Context context, File file) {
        Globals.scanMediaFile(context, file);
    }

    /**
     * Draws the laid-out view into a JPEG named fileName in Pictures/<app name> and scans it.
     * Saving the same name again overwrites the file. False when the view can't be drawn or the
     * file can't be written.
     */
    public static boolean saveViewAsImage(Context context, View view, String fileName) {
        try {
            Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
            view.draw(new Canvas(bitmap));
            File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
                    context.getString(R.string.app_name));
            dir.mkdirs();
            File file = new File(dir, fileName);
            try (FileOutputStream stream = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
            }
            scanFile(context, file);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }
}
