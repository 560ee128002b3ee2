package com.example.videomaster.activity;

import com.example.videomaster.utils.AppOpenManager;
import com.google.android.gms.ads.a0.a;
import com.google.android.gms.ads.a0.b_2;
import com.google.android.gms.ads.k_2;

class RewardedAdLoadCallback extends b_2 {
    final VideoMakingActivitys outer;
    final String action;

    RewardedAdLoadCallback(VideoMakingActivitys activity, String str) {
        this.outer = activity;
        this.action = str;
    }

    @Override
    public void a(k_2 loadAdError) {
        // Hands off to RewardedLoadFailedRunnable on the UI thread.
        this.outer.runOnUiThread(new RewardedLoadFailedRunnable(this));
    }

    @Override
    public void b(a rewardedAd) {
        this.outer.adLoading = false;
        if (this.outer.askDialog != null && this.outer.askDialog.isShowing()) {
            AppOpenManager.isInterstitialShowing = true;
            rewardedAd.d(this.outer.activity);
        }
        // Attached after the call above, and attached even when the dialog was closed and that
        // call was skipped.
        rewardedAd.b(new RewardedAdDismissCallback(this));
    }
}
