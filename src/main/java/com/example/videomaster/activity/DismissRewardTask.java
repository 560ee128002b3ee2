/*
 * Runs on the UI thread after the Google interstitial loaded through RewardedLoadCallback is
 * dismissed. It clears the global showing flag and, only if the premium dialog is still open,
 * closes it, sets adAction to "rewardedadshow" and calls proceedAfterAd.
 */
package com.example.videomaster.activity;

import com.example.videomaster.utils.AppOpenManager;

class DismissRewardTask implements Runnable {
    final RewardedContentCallback contentCallback;

    DismissRewardTask(RewardedContentCallback outer) {
        this.contentCallback = outer;
    }

    @Override
    public void run() {
        AppOpenManager.isInterstitialShowing = false;
        if (contentCallback.callback.outer.premiumDialog != null && contentCallback.callback.outer.premiumDialog.isShowing()) {
            if (!contentCallback.callback.outer.isFinishing())
                contentCallback.callback.outer.premiumDialog.dismiss();
            contentCallback.callback.outer.adAction = "rewardedadshow";
            contentCallback.callback.outer.proceedAfterAd();
        }


    }
}
