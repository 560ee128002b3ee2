/*
 * Click handler for the watch-ad button in the watermark dialog; without a network connection it
 * only shows a toast. With a connection it locks the dialog, then shows a rewarded ad if one is
 * already loaded. Otherwise it shows the spinner and toggles adDialogPending. A first click sets
 * the flag, so AdLoadListener's deferred task shows the ad once it loads. A second click clears
 * the flag and falls back to showAdBeforeExport.
 */
package com.example.videomaster.activity;

import android.view.View;
import android.widget.Toast;

import buzo.particle.ly.mbit.video.status.maker.R;

import com.example.videomaster.globals.Globals;
import com.example.videomaster.utils.AppOpenManager;

class RewardAdClickListener implements View.OnClickListener {
    /**
     * Export output path, carried through every ad callback chain to showAdBeforeExport or
     * startExportFlow.
     */
    final String outputPath;
    final VideoMakingActivitys activity;

    RewardAdClickListener(VideoMakingActivitys activity, String str) {
        this.activity = activity;
        this.outputPath = str;
    }

    @Override
    public void onClick(View v) {
        if (Globals.isNetworkConnected(this.activity.activity)) {
            // The watch button is disabled and close and cancel are made unclickable, so the user
            // can neither click again nor leave while an ad loads or shows.
            this.activity.watermarkAskBinding.btnWatchVideo.setEnabled(false);
            this.activity.nextScreen = "rewardedadshow";
            this.activity.watermarkAskBinding.watchAdText.setTextColor(this.activity.getResources().getColor(R.color.separator_color));
            this.activity.watermarkAskBinding.ivClose.setClickable(false);
            this.activity.watermarkAskBinding.btnCancel.setClickable(false);
            // With an ad ready, the callback is attached before show so it is in place for the show.
            // The ask dialog is dismissed only if it is still showing and the activity is not
            // finishing.
            if (this.activity.rewardedAd != null) {
                this.activity.rewardedAd.setFullScreenContentCallback(new RewardFullScreenCallback(this));
                AppOpenManager.isInterstitialShowing = true;
                this.activity.rewardedAd.show(this.activity, new AdShowListener(this));
                if (!(this.activity.isFinishing() || this.activity.askDialog == null || !this.activity.askDialog.isShowing())) {
                    this.activity.askDialog.dismiss();
                }
                return;
            }
            this.activity.watermarkAskBinding.loadingProgress.setVisibility(View.VISIBLE);
            if (this.activity.adDialogPending) {
                this.activity.adDialogPending = false;
                this.activity.nextScreen = "rewardedadshow";
                this.activity.showAdBeforeExport(this.outputPath);
                return;
            }
            this.activity.adDialogPending = true;
            return;
        }
        Toast.makeText(this.activity.activity, "No internet connection!", Toast.LENGTH_SHORT).show();
    }
}
