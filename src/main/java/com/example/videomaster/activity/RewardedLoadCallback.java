/*
 * Receives the result of a Google interstitial load for PlayVideoActivityss. On failure it clears
 * rewardedInterstitial and posts FailedLoadTask. On success it stores the ad, attaches
 * RewardedContentCallback and clears the loading flag.
 */
package com.example.videomaster.activity;

import com.example.videomaster.utils.AppOpenManager;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.LoadAdError;

class RewardedLoadCallback extends InterstitialAdLoadCallback {
    final PlayVideoActivityss outer;

    RewardedLoadCallback(PlayVideoActivityss outer) {
        this.outer = outer;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        // Handle the error.

        outer.rewardedInterstitial = null;

        outer.runOnUiThread(new FailedLoadTask(this));
    }

    @Override
    public void onAdLoaded(InterstitialAd rewardedAd) {


        outer.rewardedInterstitial = rewardedAd;

        outer.rewardedInterstitial.setFullScreenContentCallback(new RewardedContentCallback(this));

        outer.rewardAdLoading = false;
        // The ad is shown only while the premium dialog is still open. If the dialog was closed
        // during loading, the ad stays stored but unshown.
        if (outer.premiumDialog != null && outer.premiumDialog.isShowing()) {
            AppOpenManager.isInterstitialShowing = true;
            outer.rewardedInterstitial.show(outer.activity);
        }

    }
}
