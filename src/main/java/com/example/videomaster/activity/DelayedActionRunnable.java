/*
 * Moves from whatever thread runs it onto the activity's UI thread, passing the stored action to
 * DelayedActionUiRunnable.
 */
package com.example.videomaster.activity;

class DelayedActionRunnable implements Runnable {
    final VideoMakingActivitys outer;
    final String action;

    DelayedActionRunnable(VideoMakingActivitys activity, String str) {
        this.outer = activity;
        this.action = str;
    }

    @Override
    public void run() {
        this.outer.runOnUiThread(new DelayedActionUiRunnable(this));
    }
}
