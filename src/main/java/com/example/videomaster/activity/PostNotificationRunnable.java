/*
 * Scheduled by VideoOutputReadyRunnable through a Handler, it posts ShowReadyNotificationRunnable
 * onto the activity's UI thread.
 */
package com.example.videomaster.activity;

class PostNotificationRunnable implements Runnable {
    final VideoOutputReadyRunnable parent;

    PostNotificationRunnable(VideoOutputReadyRunnable videoOutputReadyRunnable) {
        this.parent = videoOutputReadyRunnable;
    }

    @Override
    public void run() {
        this.parent.outer.runOnUiThread(new ShowReadyNotificationRunnable(this));
    }
}
