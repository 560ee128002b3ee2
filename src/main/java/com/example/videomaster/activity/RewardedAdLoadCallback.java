/*
 * Loads a Google Mobile Ads interstitial for the activity and keeps the action to resume. A failed
 * load posts RewardedLoadFailedRunnable. A successful load is handled right here: the ad is shown
 * only while askDialog is open, and then RewardedAdDismissCallback is attached.
 */
package com.example.videomaster.activity;

import com.example.videomaster.utils.AppOpenManager;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

class RewardedAdLoadCallback extends InterstitialAdLoadCallback {
    final VideoMakingActivitys outer;
    final String action;

    RewardedAdLoadCallback(VideoMakingActivitys activity, String str) {
        this.outer = activity;
        this.action = str;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        this.outer.runOnUiThread(new RewardedLoadFailedRunnable(this));
    }

    @Override
    public void onAdLoaded(InterstitialAd rewardedAd) {
        this.outer.adLoading = false;
        if (this.outer.askDialog != null && this.outer.askDialog.isShowing()) {
            AppOpenManager.isInterstitialShowing = true;
            rewardedAd.show(this.outer.activity);
        }
        // The dismiss callback is attached whether or not the ad was shown above.
        rewardedAd.setFullScreenContentCallback(new RewardedAdDismissCallback(this));
    }
}
