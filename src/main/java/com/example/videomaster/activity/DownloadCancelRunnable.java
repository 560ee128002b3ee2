/*
 * Acts only when the activity is in the background and no render is processing. It rewrites the
 * shared notification (id 1101) as a non-ongoing "Downloading Cancel" entry titled with the
 * video's name, posts it, then cancels that same id straight away.
 */
package com.example.videomaster.activity;

class DownloadCancelRunnable implements Runnable {
    final VideoMakingActivitys outer;

    DownloadCancelRunnable(VideoMakingActivitys activity) {
        this.outer = activity;
    }

    @Override
    public void run() {
        if (this.outer.inBackground && !this.outer.processing) {
            this.outer.downloadNotification.setOngoing(false);
            this.outer.downloadNotification.setAutoCancel(true);
            this.outer.downloadNotification.setContentTitle("Downloading Cancel");
            this.outer.downloadNotification.setContentText(this.outer.videoItem.getTitle());
            this.outer.downloadNotification.setProgress(0, 0, false);
            this.outer.notificationManager.notify(1101, this.outer.downloadNotification.build());
            this.outer.notificationManager.cancel(1101);
        }
    }
}
