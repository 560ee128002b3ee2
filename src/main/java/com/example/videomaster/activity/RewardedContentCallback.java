/*
 * Full-screen callback that RewardedLoadCallback attaches to each loaded Google interstitial. It
 * handles only dismissal, by posting DismissRewardTask to the UI thread.
 */
package com.example.videomaster.activity;

import com.google.android.gms.ads.FullScreenContentCallback;

class RewardedContentCallback extends FullScreenContentCallback {
    final RewardedLoadCallback callback;

    RewardedContentCallback(RewardedLoadCallback outer) {
        this.callback = outer;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        super.onAdDismissedFullScreenContent();

        callback.outer.runOnUiThread(new DismissRewardTask(this));

    }

}
