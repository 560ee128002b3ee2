/*
 * Click handler for the root container of the cancel-process dialog opened from the home action
 * during an export. Tapping it logs its own analytics event, plays the tap sound and dismisses the
 * dialog, so the export keeps running.
 */
package com.example.videomaster.activity;

import android.app.Dialog;
import android.view.View;

import buzo.particle.ly.mbit.video.status.maker.R;

import com.example.videomaster.globals.Globals;

class BackHomeMainClickListener implements View.OnClickListener {
    final VideoPreviewActivity previewActivity;
    final Dialog dialog;

    BackHomeMainClickListener(VideoPreviewActivity videoPreviewActivity, Dialog dialog) {
        this.previewActivity = videoPreviewActivity;
        this.dialog = dialog;
    }

    public void onClick(View v) {
        Globals.logAnalyticsEvent(this.previewActivity.activity, "share_screen_backhomedialog_mainlayout_click");
        Globals.playSound(this.previewActivity.activity, R.raw.button_tap);
        this.dialog.dismiss();
    }
}
