package com.example.videomaster.activity;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Attached at click time. The dismissed and failed-to-show callbacks each call super first and
 * then post a UI-thread task that carries the click's outputPath.
 */
class RewardFullScreenCallback extends FullScreenContentCallback {
    final RewardAdClickListener rewardAdClickListener;

    RewardFullScreenCallback(RewardAdClickListener rewardAdClickListener) {
        this.rewardAdClickListener = rewardAdClickListener;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        super.onAdDismissedFullScreenContent();
        rewardAdClickListener.activity.runOnUiThread(new RewardCallbackTask(this));
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        super.onAdFailedToShowFullScreenContent(adError);
        rewardAdClickListener.activity.runOnUiThread(new RewardAdClosedTask(this));
    }

    @Override
    public void onAdShowedFullScreenContent() {
        // Only defers to super, with no extra handling.
        super.onAdShowedFullScreenContent();
    }
}
