/*
 * When the ad cannot be displayed, it drops the cached rewardedAd and clears
 * AppOpenManager.isInterstitialShowing. It then sets nextScreen to "rewardedadshow" and goes
 * straight back to showAdBeforeExport with the stored action.
 */
package com.example.videomaster.activity;

import com.example.videomaster.utils.AppOpenManager;

class RewardedAdShowFailedRunnable implements Runnable {
    final RewardedFullScreenCallback parent;

    RewardedAdShowFailedRunnable(RewardedFullScreenCallback cb) {
        this.parent = cb;
    }

    @Override
    public void run() {
        this.parent.parent.outer.rewardedAd = null;
        AppOpenManager.isInterstitialShowing = false;
        this.parent.parent.outer.nextScreen = "rewardedadshow";
        this.parent.parent.outer.showAdBeforeExport(this.parent.parent.action);
    }
}
