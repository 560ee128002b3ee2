/*
 * Recovers the activity after a failed render. It shows an error toast, points playback back at
 * the template's output.mp4, rebuilds the player, clears processing and deletes the partial
 * export. If the activity is in the background, it turns the shared notification (id 1101) into a
 * dismissible failure entry; otherwise it cancels that id.
 */
package com.example.videomaster.activity;

import android.view.View;
import android.os.Build;

import buzo.particle.ly.mbit.video.status.maker.R;

import com.example.videomaster.globals.Globals;

import java.io.File;

class CraftFailedRunnable implements Runnable {
    final VideoMakingActivitys outer;

    CraftFailedRunnable(VideoMakingActivitys activity) {
        this.outer = activity;
    }

    @Override
    public void run() {
        Globals.showToast(this.outer.activity, "Something went wrong!");
        // This resets the preview source to the template's own output.mp4, so the player
        // re-created just below shows the template instead of the failed render.
        this.outer.templateVideoPath = this.outer.getTemplateFolder(this.outer.activity) + this.outer.templateFolder + File.separator + "output.mp4";
        this.outer.releasePlayer();
        this.outer.initPlayer();
        this.outer.processing = false;
        // Deleting a file that does not exist just returns false, so this step is harmless when
        // nothing was written. Blanking exportPath afterwards makes later exportPath.equals("")
        // checks treat the export as absent.
        new File(this.outer.exportPath).delete();
        this.outer.exportPath = "";
        this.outer.binding.layoutProgress.progressOverlay.setVisibility(View.GONE);
        this.outer.binding.layoutProgress.progressBar.setProgress(0);
        if (this.outer.inBackground) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                this.outer.downloadNotification.setSmallIcon(R.drawable.ic_close_2);
            } else {
                this.outer.downloadNotification.setSmallIcon(R.drawable.ic_notification);
            }
            this.outer.downloadNotification.setColor(this.outer.getResources().getColor(R.color.colorPrimary));
            this.outer.downloadNotification.setOngoing(false);
            this.outer.downloadNotification.setAutoCancel(true);
            this.outer.downloadNotification.setContentTitle("Failed to Craft Video");
            this.outer.downloadNotification.setContentText(this.outer.videoItem.getTitle());
            this.outer.downloadNotification.setProgress(0, 0, false);
            this.outer.notificationManager.notify(1101, this.outer.downloadNotification.build());
            return;
        }
        this.outer.notificationManager.cancel(1101);
    }
}
