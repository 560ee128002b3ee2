/*
 * Runs on the UI thread after the Facebook ad loads. It clears the loading flag and, only if the
 * premium dialog is still open, marks an interstitial as showing and shows the ad.
 */
package com.example.videomaster.activity;

import com.example.videomaster.utils.AppOpenManager;

class ShowAdTask implements Runnable {
    final FbRewardAdListener listener;

    ShowAdTask(FbRewardAdListener outer) {
        this.listener = outer;
    }

    @Override
    public void run() {

        listener.outer.rewardAdLoading = false;
        if (listener.outer.premiumDialog != null && listener.outer.premiumDialog.isShowing()) {
            AppOpenManager.isInterstitialShowing = true;
            listener.ad.show();
        }
    }
}
