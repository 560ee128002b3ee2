package com.example.videomaster.activity;

import com.google.android.gms.ads.j_2;

class RewardedAdDismissCallback extends j_2 {
    final RewardedAdLoadCallback parent;

    RewardedAdDismissCallback(RewardedAdLoadCallback aloadCb) {
        this.parent = aloadCb;
    }

    @Override
    public void b() {
        super.b();
        // Work continues on the UI thread through RewardedAdDismissRunnable.
        this.parent.outer.runOnUiThread(new RewardedAdDismissRunnable(this));
    }
}
