/*
 * Listens to a Facebook interstitial for PlayVideoActivityss and moves each event onto the UI
 * thread. A load shows the ad through ShowAdTask, an error goes to ErrorDismissTask, and a
 * dismissal goes to RewardDismissTask. All three tasks read the activity's premium dialog and
 * loading flag.
 */
package com.example.videomaster.activity;

import com.facebook.ads.AbstractAdListener;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;

class FbRewardAdListener extends AbstractAdListener {
    /**
     * Kept so that ShowAdTask can show this same ad once it has loaded.
     */
    final InterstitialAd ad;
    final PlayVideoActivityss outer;

    FbRewardAdListener(PlayVideoActivityss outer, InterstitialAd ad) {
        this.outer = outer;
        this.ad = ad;
    }

    @Override
    public void onAdLoaded(Ad ad) {
        super.onAdLoaded(ad);
        outer.runOnUiThread(new ShowAdTask(this));
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        super.onError(ad, adError);
        outer.runOnUiThread(new ErrorDismissTask(this));
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        super.onInterstitialDismissed(ad);
        outer.runOnUiThread(new RewardDismissTask(this));
    }
}
