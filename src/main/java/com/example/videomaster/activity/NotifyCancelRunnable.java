/*
 * Posted 100 ms after FFmpeg reports a cancel. Only when the activity is in the background does it
 * rewrite the progress notification as a finished "cancel" notice and then clear the app's
 * notifications; in the foreground it does nothing.
 */
package com.example.videomaster.activity;

class NotifyCancelRunnable implements Runnable {
    final VideoPreviewActivity previewActivity;

    NotifyCancelRunnable(VideoPreviewActivity videoPreviewActivity) {
        this.previewActivity = videoPreviewActivity;
    }

    public void run() {
        if (this.previewActivity.inBackground) {
            this.previewActivity.notificationBuilder.setOngoing(false);
            this.previewActivity.notificationBuilder.setAutoCancel(true);
            this.previewActivity.notificationBuilder.setContentTitle("Remove Watermark Cancel");
            this.previewActivity.notificationBuilder.setContentText(this.previewActivity.videoModel.getTitle());
            this.previewActivity.notificationBuilder.setProgress(0, 0, false);
            // Posting under videoModel's id targets the same notification that runCommand created
            // for this video.
            this.previewActivity.notificationManager.notify(this.previewActivity.videoModel.getId(), this.previewActivity.notificationBuilder.build());
            this.previewActivity.notificationManager.cancelAll();
        }
    }
}
