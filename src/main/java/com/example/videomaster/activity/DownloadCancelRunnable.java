package com.example.videomaster.activity;

class DownloadCancelRunnable implements Runnable {
    final VideoMakingActivitys outer;

    DownloadCancelRunnable(VideoMakingActivitys activity) {
        this.outer = activity;
    }

    @Override
    public void run() {
        // Acts only in the background once processing is false; videoItem must be set, since its
        // name is read here. Both calls use id 1101.
        if (this.outer.inBackground && !this.outer.processing) {
            this.outer.downloadNotification.t(false);
            this.outer.downloadNotification.f(true);
            this.outer.downloadNotification.l("Downloading Cancel");
            this.outer.downloadNotification.k(this.outer.videoItem.getName());
            this.outer.downloadNotification.v(0, 0, false);
            this.outer.notificationManager.g(1101, this.outer.downloadNotification.b());
            this.outer.notificationManager.b(1101);
        }
    }
}
