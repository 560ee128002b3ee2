/*
 * "No" answer of the cancel-process dialog opened from the home action during an export. It logs
 * the choice, plays the tap sound and dismisses the dialog, so the watermark-removal job continues
 * untouched.
 */
package com.example.videomaster.activity;

import android.app.Dialog;
import android.view.View;

import buzo.particle.ly.mbit.video.status.maker.R;

import com.example.videomaster.globals.Globals;

class BackHomeNoListener implements View.OnClickListener {
    final VideoPreviewActivity previewActivity;
    final Dialog dialog;

    BackHomeNoListener(VideoPreviewActivity videoPreviewActivity, Dialog dialog) {
        this.previewActivity = videoPreviewActivity;
        this.dialog = dialog;
    }

    public void onClick(View v) {
        Globals.logAnalyticsEvent(this.previewActivity.activity, "share_screen_backhomedialog_no_click");
        Globals.playSound(this.previewActivity.activity, R.raw.button_tap);
        this.dialog.dismiss();
    }
}
