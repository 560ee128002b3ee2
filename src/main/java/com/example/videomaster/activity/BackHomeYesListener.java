/*
 * "Yes" answer of the cancel-process dialog opened from the home action during an export. After
 * logging, playing the sound and closing the dialog, it cancels the running FFmpeg job and then
 * sends the user home through the activity's ad-then-navigate flow.
 */
package com.example.videomaster.activity;

import android.app.Dialog;
import android.view.View;

import buzo.particle.ly.mbit.video.status.maker.R;

import com.arthenica.mobileffmpeg.FFmpeg;
import com.example.videomaster.globals.Globals;

class BackHomeYesListener implements View.OnClickListener {
    final VideoPreviewActivity previewActivity;
    final Dialog dialog;

    BackHomeYesListener(VideoPreviewActivity videoPreviewActivity, Dialog dialog) {
        this.previewActivity = videoPreviewActivity;
        this.dialog = dialog;
    }

    public void onClick(View v) {
        Globals.logAnalyticsEvent(this.previewActivity.activity, "share_screen_backhomedialog_yes_click");
        Globals.playSound(this.previewActivity.activity, R.raw.button_tap);
        this.dialog.dismiss();
        try
        {
            // ffmpegId stays 0 until runCommand starts a job, so 0 means there is nothing to
            // cancel; any exception from the cancel is ignored so that navigation still happens.
            if (this.previewActivity.ffmpegId != 0) {
                FFmpeg.cancel(this.previewActivity.ffmpegId);
            }
        } catch (Exception e) {
        }
        // showInterstitialAd reads this value, and handleBackNavigation turns "home" into opening
        // MainActivity and finishing, either at once or after the ad closes.
        this.previewActivity.mClickButton = "home";
        this.previewActivity.showInterstitialAd();
    }
}
