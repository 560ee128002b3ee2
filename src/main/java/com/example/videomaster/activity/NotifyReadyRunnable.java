/*
 * Final notification step of a successful watermark removal, posted 20 ms after
 * RemoveWatermarkRunnable finishes its UI work. In the background it rewrites the ongoing progress
 * notification as a completed, dismissible notice; tapping it uses the content intent that
 * runCommand set, which reopens this activity. In the foreground it clears all notifications,
 * since the user already sees the clean video playing.
 */
package com.example.videomaster.activity;

import android.os.Build;

import buzo.particle.ly.mbit.video.status.maker.R;

class NotifyReadyRunnable implements Runnable {
    final RemoveWatermarkRunnable listener;

    NotifyReadyRunnable(RemoveWatermarkRunnable removeWatermarkRunnable) {
        this.listener = removeWatermarkRunnable;
    }

    public void run() {
        if (this.listener.previewActivity.inBackground) {
            // Lollipop and later get the check icon and older versions get the generic
            // notification icon, the same split runCommand uses for the progress icon.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                this.listener.previewActivity.notificationBuilder.setSmallIcon(R.drawable.ic_baseline_check_24);
            } else {
                this.listener.previewActivity.notificationBuilder.setSmallIcon(R.drawable.ic_notification);
            }
            this.listener.previewActivity.notificationBuilder.setColor(this.listener.previewActivity.getResources().getColor(R.color.green_dark));
            this.listener.previewActivity.notificationBuilder.setOngoing(false);
            this.listener.previewActivity.notificationBuilder.setAutoCancel(true);
            this.listener.previewActivity.notificationBuilder.setContentTitle("Wow, your video is Ready!");
            this.listener.previewActivity.notificationBuilder.setContentText("Tap here to watch.");
            this.listener.previewActivity.notificationBuilder.setProgress(0, 0, false);
            // The same id as the progress notification, so this notice replaces it rather than
            // stacking a second one.
            this.listener.previewActivity.notificationManager.notify(this.listener.previewActivity.videoModel.getId(), this.listener.previewActivity.notificationBuilder.build());
            return;
        }
        this.listener.previewActivity.notificationManager.cancelAll();
    }
}
