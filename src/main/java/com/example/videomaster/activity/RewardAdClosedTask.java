/*
 * Runs on the UI thread when the rewarded ad from the click listener fails to show. It drops the
 * unusable ad, clears AppOpenManager.isInterstitialShowing, and falls back to showAdBeforeExport
 * with the click's output path.
 */
package com.example.videomaster.activity;

import com.example.videomaster.utils.AppOpenManager;

class RewardAdClosedTask implements Runnable {
    final RewardFullScreenCallback rewardFullScreenCallback;

    RewardAdClosedTask(RewardFullScreenCallback rewardFullScreenCallback) {
        this.rewardFullScreenCallback = rewardFullScreenCallback;
    }

    @Override
    public void run() {
            this.rewardFullScreenCallback.rewardAdClickListener.activity.rewardedAd = null;
            AppOpenManager.isInterstitialShowing = false;
            this.rewardFullScreenCallback.rewardAdClickListener.activity.nextScreen = "rewardedadshow";
            this.rewardFullScreenCallback.rewardAdClickListener.activity.showAdBeforeExport(this.rewardFullScreenCallback.rewardAdClickListener.outputPath);
    }
}
