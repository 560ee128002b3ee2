/*
 * Handles the result of loading a rewarded ad for VideoMakingActivitys. A failed load posts a
 * retry runnable to the UI thread. A loaded ad is stored on the activity and given a full-screen
 * callback, and a UI task then shows it if the user already asked.
 */
package com.example.videomaster.activity;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

class AdLoadListener extends RewardedAdLoadCallback {
    final String action;
    final VideoMakingActivitys outer;

    AdLoadListener(VideoMakingActivitys activity, String str) {
        this.outer = activity;
        this.action = str;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        this.outer.runOnUiThread(new RewardedAdRetryRunnable(this));
    }

    @Override
    public void onAdLoaded(RewardedAd ad) {
        this.outer.rewardedAd = ad;
        this.outer.rewardedAd.setFullScreenContentCallback(new RewardedFullScreenCallback(this));
        this.outer.runOnUiThread(new DeferredAdShowTask(this));
    }
}
