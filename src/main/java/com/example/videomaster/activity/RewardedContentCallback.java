package com.example.videomaster.activity;

import com.google.android.gms.ads.j_2;

class RewardedContentCallback extends j_2 {
    final RewardedLoadCallback callback;

    RewardedContentCallback(RewardedLoadCallback outer) {
        this.callback = outer;
    }

    @Override
    public void b() {
        super.b();

        callback.outer.runOnUiThread(new DismissRewardTask(this));

    }

}
