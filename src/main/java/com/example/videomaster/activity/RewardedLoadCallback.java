package com.example.videomaster.activity;

import com.example.videomaster.utils.AppOpenManager;
import com.google.android.gms.ads.a0.a;
import com.google.android.gms.ads.a0.b_2;
import com.google.android.gms.ads.k_2;

class RewardedLoadCallback extends b_2 {
    final PlayVideoActivityss outer;

    RewardedLoadCallback(PlayVideoActivityss outer) {
        this.outer = outer;
    }

    @Override
    public void a(k_2 loadAdError) {
        // Handle the error.

        outer.rewardedInterstitial = null;

        outer.runOnUiThread(new FailedLoadTask(this));
    }

    @Override
    public void b(a rewardedAd) {


        outer.rewardedInterstitial = rewardedAd;

        outer.rewardedInterstitial.b(new RewardedContentCallback(this));

        outer.rewardAdLoading = false;
        if (outer.premiumDialog != null && outer.premiumDialog.isShowing()) {
            AppOpenManager.isInterstitialShowing = true;
            outer.rewardedInterstitial.d(outer.activity);
        }

    }
}
