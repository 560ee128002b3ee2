package com.example.videomaster.activity;

import com.google.android.gms.ads.d0.b_2;
import com.google.android.gms.ads.d0.c_2;
import com.google.android.gms.ads.k_2;

class VideoMakingActivitys$AdLoadListener extends c_2 {
    final String adUnitId;
    final VideoMakingActivitys activity;

    VideoMakingActivitys$AdLoadListener(VideoMakingActivitys tupeDisplayActivity, String str) {
        this.activity = tupeDisplayActivity;
        this.adUnitId = str;
    }

    @Override
    public void a(k_2 loadAdError) {
        // On a failed load, the next step is posted to the UI thread instead of running here.
        this.activity.runOnUiThread(new VideoMakingActivitys$AdLoadListener$RewardedAdRetryRunnable(this));
    }

    @Override
    public void b(b_2 ad) {
        // The ad is stored and its callback attached before the deferred show is posted, so a
        // pending click shows an ad whose callback is already in place.
        this.activity.rewardedAd = ad;
        this.activity.rewardedAd.b(new VideoMakingActivitys$AdLoadListener$RewardedFullScreenCallback(this));
        this.activity.runOnUiThread(new VideoMakingActivitys$AdLoadListener$DeferredAdShowTask(this));
    }
}
