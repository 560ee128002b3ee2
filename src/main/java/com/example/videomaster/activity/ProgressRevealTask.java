package com.example.videomaster.activity;

/**
 * Posted 500 ms after an export starts; shows the export progress bar on the UI thread.
 */
class ProgressRevealTask implements Runnable {

    final InstaCropVideoActivity activity;

    ProgressRevealTask(InstaCropVideoActivity instaCropVideoActivity) {
        activity = instaCropVideoActivity;
    }

    @Override
    public void run() {
        activity.runOnUiThread(new ShowProgressRunnable(this));
    }
}
