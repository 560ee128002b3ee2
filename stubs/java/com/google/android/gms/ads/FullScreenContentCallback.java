// Stand-in for Google Mobile Ads (not usable on the JVM): FullScreenContentCallback of the
// full-screen ads (interstitial, app open, rewarded).
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {
    public void onAdShowedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }

    public void onAdDismissedFullScreenContent() {
    }
}
