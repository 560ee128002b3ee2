/*
 * Runs after the ad from RewardedAdLoadCallback closes and clears adLoading. Unless the activity
 * is finishing, it dismisses askDialog if it is showing, clears
 * AppOpenManager.isInterstitialShowing and continues with the stored action, even when no dialog
 * was showing.
 */
package com.example.videomaster.activity;

import com.example.videomaster.utils.AppOpenManager;

class RewardedAdDismissRunnable implements Runnable {
    final RewardedAdDismissCallback parent;

    RewardedAdDismissRunnable(RewardedAdDismissCallback cb) {
        this.parent = cb;
    }

    @Override
    public void run() {
        this.parent.parent.outer.adLoading = false;
        if (!this.parent.parent.outer.isFinishing()) {
            if (this.parent.parent.outer.askDialog != null && this.parent.parent.outer.askDialog.isShowing()) {
                this.parent.parent.outer.askDialog.dismiss();
            }
            AppOpenManager.isInterstitialShowing = false;
            RewardedAdLoadCallback aloadCb = this.parent.parent;
            aloadCb.outer.continueAfterAd(aloadCb.action);
        }
    }
}
