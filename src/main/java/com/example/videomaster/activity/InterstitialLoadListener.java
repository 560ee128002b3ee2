/*
 * Listens to one Facebook Audience Network interstitial and keeps the action to resume afterwards.
 * Each callback only posts a runnable to the UI thread: a load goes to InterstitialShowRunnable,
 * which shows the ad; an error goes to InterstitialErrorRunnable; a dismissal goes to
 * InterstitialDismissRunnable. The last two both call continueAfterAd with the action.
 */
package com.example.videomaster.activity;

import com.facebook.ads.AbstractAdListener;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;

class InterstitialLoadListener extends AbstractAdListener {
    final VideoMakingActivitys outer;
    final String action;
    final InterstitialAd ad;

    InterstitialLoadListener(VideoMakingActivitys activity, String next, InterstitialAd interstitialAd) {
        this.outer = activity;
        this.action = next;
        this.ad = interstitialAd;
    }

    @Override
    public void onAdLoaded(Ad ad) {
        super.onAdLoaded(ad);
        outer.runOnUiThread(new InterstitialShowRunnable(this));
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        super.onError(ad, adError);
        outer.runOnUiThread(new InterstitialErrorRunnable(this));
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        super.onInterstitialDismissed(ad);
        outer.runOnUiThread(new InterstitialDismissRunnable(this));
    }
}
