package com.example.videomaster.activity;

import com.google.android.gms.ads.a;
import com.google.android.gms.ads.j_2;

/**
 * Attached at click time. Callbacks b and c each call super first and then post a UI-thread task
 * that carries the click's outputPath.
 */
class VideoMakingActivitys$RewardAdClickListener$RewardFullScreenCallback extends j_2 {
    final VideoMakingActivitys$RewardAdClickListener rewardAdClickListener;

    VideoMakingActivitys$RewardAdClickListener$RewardFullScreenCallback(VideoMakingActivitys$RewardAdClickListener rewardAdClickListener) {
        this.rewardAdClickListener = rewardAdClickListener;
    }

    @Override
    public void b() {
        super.b();
        rewardAdClickListener.activity.runOnUiThread(new VideoMakingActivitys$RewardAdClickListener$RewardFullScreenCallback$RewardCallbackTask(this));
    }

    @Override
    public void c(a adError) {
        super.c(adError);
        rewardAdClickListener.activity.runOnUiThread(new VideoMakingActivitys$RewardAdClickListener$RewardFullScreenCallback$RewardAdClosedTask(this));
    }

    @Override
    public void e() {
        // Only defers to super, with no extra handling.
        super.e();
    }
}
