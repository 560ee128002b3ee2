package com.example.videomaster.activity;

/**
 * The cancel notification is posted only while the screen is hidden. It uses the video id, so it
 * replaces the progress notification.
 */
class NotifyCancelRunnable implements Runnable {
    final VideoPreviewActivity previewActivity;

    NotifyCancelRunnable(VideoPreviewActivity videoPreviewActivity) {
        this.previewActivity = videoPreviewActivity;
    }

    public void run() {
        if (this.previewActivity.inBackground) {
            this.previewActivity.notificationBuilder.t(false);
            this.previewActivity.notificationBuilder.f(true);
            this.previewActivity.notificationBuilder.l("Remove Watermark Cancel");
            this.previewActivity.notificationBuilder.k(this.previewActivity.videoModel.getTitle());
            this.previewActivity.notificationBuilder.v(0, 0, false);
            this.previewActivity.notificationManager.g(this.previewActivity.videoModel.getId(), this.previewActivity.notificationBuilder.b());
            this.previewActivity.notificationManager.d();
        }
    }
}
