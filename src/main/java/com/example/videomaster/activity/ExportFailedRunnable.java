/*
 * Posted by onFFmpegFinished when the watermark-removal job ends with a code that is neither
 * success nor cancel. It shows a toast, rebuilds the player on the current file, clears the
 * exporting state and the toolbar progress, and then handles notifications. In the background it
 * turns the ongoing progress notification into a dismissible failure notice. In the foreground it
 * removes all notifications.
 */
package com.example.videomaster.activity;

import android.os.Build;
import android.view.View;

import buzo.particle.ly.mbit.video.status.maker.R;

import com.example.videomaster.globals.Globals;

class ExportFailedRunnable implements Runnable {
    final VideoPreviewActivity previewActivity;

    ExportFailedRunnable(VideoPreviewActivity videoPreviewActivity) {
        this.previewActivity = videoPreviewActivity;
    }

    public void run() {
        Globals.showToast(this.previewActivity.activity, "Something went wrong!");
        // releasePlayer sets player to null, which makes setupPlayer build a fresh player;
        // filePath still names the watermarked video because the job did not produce a new file.
        this.previewActivity.releasePlayer();
        this.previewActivity.setupPlayer(this.previewActivity.filePath);
        this.previewActivity.exporting = false;
        this.previewActivity.binding.separatorView.setVisibility(View.VISIBLE);
        this.previewActivity.binding.toolbarInclude.loadingText.setVisibility(View.GONE);
        this.previewActivity.binding.toolbarInclude.progressView.setProgress(0);
        // In the foreground the user already sees the toast, so the notification is simply removed
        // below.
        if (this.previewActivity.inBackground) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                this.previewActivity.notificationBuilder.setSmallIcon(R.drawable.ic_close_2);
            } else {
                this.previewActivity.notificationBuilder.setSmallIcon(R.drawable.ic_notification);
            }
            this.previewActivity.notificationBuilder.setColor(this.previewActivity.getResources().getColor(R.color.colorPrimary));
            this.previewActivity.notificationBuilder.setOngoing(false);
            this.previewActivity.notificationBuilder.setAutoCancel(true);
            this.previewActivity.notificationBuilder.setContentTitle("Failed to Craft Video");
            this.previewActivity.notificationBuilder.setContentText(this.previewActivity.videoModel.getTitle());
            this.previewActivity.notificationBuilder.setProgress(0, 0, false);
            // The video id is the same id that runCommand and the progress callback post under, so
            // this notice replaces the progress notification instead of adding a second one.
            this.previewActivity.notificationManager.notify(this.previewActivity.videoModel.getId(), this.previewActivity.notificationBuilder.build());
            return;
        }
        this.previewActivity.notificationManager.cancelAll();
    }
}
