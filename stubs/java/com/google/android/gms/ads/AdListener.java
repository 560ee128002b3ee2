// Stand-in for Google Mobile Ads (not usable on the JVM): AdListener for banners and AdLoader.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
