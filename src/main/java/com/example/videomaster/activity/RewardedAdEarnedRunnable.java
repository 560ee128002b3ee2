/*
 * Runs on the UI thread once the rewarded ad closes and hands the stored action to
 * onRewardedAdClosed.
 */
package com.example.videomaster.activity;

class RewardedAdEarnedRunnable implements Runnable {
    final RewardedFullScreenCallback parent;

    RewardedAdEarnedRunnable(RewardedFullScreenCallback cb) {
        this.parent = cb;
    }

    @Override
    public void run() {
        this.parent.parent.outer.onRewardedAdClosed(this.parent.parent.action);
    }
}
