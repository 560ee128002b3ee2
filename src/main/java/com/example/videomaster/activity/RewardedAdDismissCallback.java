/*
 * Attached to an ad loaded by RewardedAdLoadCallback. When the ad closes, it posts
 * RewardedAdDismissRunnable to the UI thread.
 */
package com.example.videomaster.activity;

import com.google.android.gms.ads.FullScreenContentCallback;

class RewardedAdDismissCallback extends FullScreenContentCallback {
    final RewardedAdLoadCallback parent;

    RewardedAdDismissCallback(RewardedAdLoadCallback aloadCb) {
        this.parent = aloadCb;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        super.onAdDismissedFullScreenContent();
        this.parent.outer.runOnUiThread(new RewardedAdDismissRunnable(this));
    }
}
