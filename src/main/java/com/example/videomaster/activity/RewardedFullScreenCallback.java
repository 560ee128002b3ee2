/*
 * Tracks how a rewarded ad loaded through AdLoadListener is displayed. Closing the ad leads to
 * onRewardedAdClosed through RewardedAdEarnedRunnable. A failure to show leads to
 * RewardedAdShowFailedRunnable, which drops the ad and calls showAdBeforeExport again.
 */
package com.example.videomaster.activity;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Each callback posts its work to the UI thread; onAdShowedFullScreenContent() adds nothing
 * beyond the base class.
 */
class RewardedFullScreenCallback extends FullScreenContentCallback {
    final AdLoadListener parent;

    RewardedFullScreenCallback(AdLoadListener al) {
        this.parent = al;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        super.onAdDismissedFullScreenContent();
        // The close event alone triggers onRewardedAdClosed; no separate reward check is made
        // here.
        this.parent.outer.runOnUiThread(new RewardedAdEarnedRunnable(this));
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        super.onAdFailedToShowFullScreenContent(adError);
        this.parent.outer.runOnUiThread(new RewardedAdShowFailedRunnable(this));
    }

    @Override
    public void onAdShowedFullScreenContent() {
        super.onAdShowedFullScreenContent();
    }
}
