package com.example.videomaster.activity;

class VideoMakingActivitys$RewardAdClickListener$RewardFullScreenCallback$RewardCallbackTask implements Runnable {
    final VideoMakingActivitys$RewardAdClickListener$RewardFullScreenCallback rewardFullScreenCallback;

    VideoMakingActivitys$RewardAdClickListener$RewardFullScreenCallback$RewardCallbackTask(VideoMakingActivitys$RewardAdClickListener$RewardFullScreenCallback rewardFullScreenCallback) {
        this.rewardFullScreenCallback = rewardFullScreenCallback;
    }

    @Override
    public void run() {
        // Runs on the UI thread and passes the outputPath captured at click time to
        // onRewardedAdClosed.
        this.rewardFullScreenCallback.rewardAdClickListener.activity.onRewardedAdClosed(this.rewardFullScreenCallback.rewardAdClickListener.outputPath);
    }
}
