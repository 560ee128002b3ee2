package com.example.videomaster.activity;

import com.google.android.gms.ads.d0.a;
import com.google.android.gms.ads.q;

class VideoMakingActivitys$RewardAdClickListener$AdShowListener implements q {
    final VideoMakingActivitys$RewardAdClickListener rewardAdClickListener;

    VideoMakingActivitys$RewardAdClickListener$AdShowListener(VideoMakingActivitys$RewardAdClickListener rewardAdClickListener) {
        this.rewardAdClickListener = rewardAdClickListener;
    }

    @Override
    public void c(a aVar) {
        // Hands off to the UI thread, where WatermarkRemovalTask changes views and starts export
        // with the outputPath captured at click time.
        this.rewardAdClickListener.activity.runOnUiThread(new VideoMakingActivitys$RewardAdClickListener$AdShowListener$WatermarkRemovalTask(this));
    }
}
