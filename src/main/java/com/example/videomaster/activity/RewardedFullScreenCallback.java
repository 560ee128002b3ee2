package com.example.videomaster.activity;

import com.google.android.gms.ads.a;
import com.google.android.gms.ads.j_2;

/**
 * Each callback posts its work to the UI thread; e() adds nothing beyond the base class.
 */
class RewardedFullScreenCallback extends j_2 {
    final AdLoadListener parent;

    RewardedFullScreenCallback(AdLoadListener al) {
        this.parent = al;
    }

    @Override
    public void b() {
        super.b();
        this.parent.outer.runOnUiThread(new RewardedAdEarnedRunnable(this));
    }

    @Override
    public void c(a adError) {
        super.c(adError);
        this.parent.outer.runOnUiThread(new RewardedAdShowFailedRunnable(this));
    }

    @Override
    public void e() {
        super.e();
    }
}
