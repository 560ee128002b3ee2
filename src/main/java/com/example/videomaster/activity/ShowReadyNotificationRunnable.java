/*
 * Final step of the ready-notification chain, run on the UI thread. In the background it turns
 * downloadNotification into a non-ongoing, auto-cancelling "video is Ready" entry with a green
 * accent. It posts this under id 1101, so it replaces the earlier entry posted with that id. In
 * the foreground it cancels id 1101 instead.
 */
package com.example.videomaster.activity;

import android.os.Build;

import buzo.particle.ly.mbit.video.status.maker.R;

class ShowReadyNotificationRunnable implements Runnable {
    final PostNotificationRunnable parent;

    ShowReadyNotificationRunnable(PostNotificationRunnable postNotificationRunnable) {
        this.parent = postNotificationRunnable;
    }

    @Override
    public void run() {
        if (this.parent.parent.outer.inBackground) {
            // The check icon is used from Lollipop onwards; older versions fall back to
            // ic_notification.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                this.parent.parent.outer.downloadNotification.setSmallIcon(R.drawable.ic_baseline_check_24);
            } else {
                this.parent.parent.outer.downloadNotification.setSmallIcon(R.drawable.ic_notification);
            }
            this.parent.parent.outer.downloadNotification.setColor(this.parent.parent.outer.getResources().getColor(R.color.green_dark));
            this.parent.parent.outer.downloadNotification.setOngoing(false);
            this.parent.parent.outer.downloadNotification.setAutoCancel(true);
            this.parent.parent.outer.downloadNotification.setContentTitle("Wow, your video is Ready!");
            this.parent.parent.outer.downloadNotification.setContentText("Tap here to watch.");
            // A maximum of 0 with indeterminate false removes the progress bar, so the finished
            // entry shows only text.
            this.parent.parent.outer.downloadNotification.setProgress(0, 0, false);
            this.parent.parent.outer.notificationManager.notify(1101, this.parent.parent.outer.downloadNotification.build());
            return;
        }
        this.parent.parent.outer.notificationManager.cancel(1101);
    }
}
