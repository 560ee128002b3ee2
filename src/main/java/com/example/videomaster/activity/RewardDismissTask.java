/*
 * Runs on the UI thread after the Facebook ad from FbRewardAdListener closes. It clears the
 * loading and global showing flags, then, only if the premium dialog is still open, closes it,
 * sets "rewardedadshow" and calls proceedAfterAd.
 */
package com.example.videomaster.activity;

import com.example.videomaster.utils.AppOpenManager;

class RewardDismissTask implements Runnable {
    final FbRewardAdListener listener;

    RewardDismissTask(FbRewardAdListener outer) {
        this.listener = outer;
    }

    @Override
    public void run() {

        listener.outer.rewardAdLoading = false;
        AppOpenManager.isInterstitialShowing = false;
        if (listener.outer.premiumDialog != null && listener.outer.premiumDialog.isShowing()) {
            if (!listener.outer.isFinishing())
                listener.outer.premiumDialog.dismiss();
            listener.outer.adAction = "rewardedadshow";
            listener.outer.proceedAfterAd();

        }
    }
}
