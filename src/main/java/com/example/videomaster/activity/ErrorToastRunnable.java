/*
 * Shows a generic failure toast in the crop activity when an FFmpeg export ends with an error
 * code.
 */
package com.example.videomaster.activity;

import com.example.videomaster.globals.Globals;

class ErrorToastRunnable implements Runnable {

    final InstaCropVideoActivity activity;

    ErrorToastRunnable(InstaCropVideoActivity instaCropVideoActivity) {
        activity = instaCropVideoActivity;
    }

    @Override
    public void run() {
        Globals.showToast(activity.activity, "Something went wrong!");
    }
}
