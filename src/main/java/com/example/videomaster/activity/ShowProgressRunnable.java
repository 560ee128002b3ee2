/*
 * Makes the crop activity's export progress bar visible, reaching its binding through the
 * ProgressRevealTask it was given.
 */
package com.example.videomaster.activity;

import android.view.View;

class ShowProgressRunnable implements Runnable {

    final ProgressRevealTask task;

    ShowProgressRunnable(ProgressRevealTask progressRevealTask) {
        task = progressRevealTask;
    }

    @Override
    public void run() {
        task.activity.binding.pbBuffer.setVisibility(View.VISIBLE);
    }
}
