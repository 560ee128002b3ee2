/*
 * Runs on the UI thread after the click listener's rewarded ad is dismissed, and passes that
 * click's output path to the activity's onRewardedAdClosed.
 */
package com.example.videomaster.activity;

class RewardCallbackTask implements Runnable {
    final RewardFullScreenCallback rewardFullScreenCallback;

    RewardCallbackTask(RewardFullScreenCallback rewardFullScreenCallback) {
        this.rewardFullScreenCallback = rewardFullScreenCallback;
    }

    @Override
    public void run() {
        this.rewardFullScreenCallback.rewardAdClickListener.activity.onRewardedAdClosed(this.rewardFullScreenCallback.rewardAdClickListener.outputPath);
    }
}
