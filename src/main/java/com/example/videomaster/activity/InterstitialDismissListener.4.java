package com.example.videomaster.activity;

import com.example.videomaster.utils.AppOpenManager;
import com.facebook.ads.AbstractAdListener;
import com.facebook.ads.Ad;

/**
 * Ends the deferred back exit once a Facebook interstitial is dismissed.
 */
class InterstitialDismissListener extends AbstractAdListener {

    final NewsActivity newsActivity;

    InterstitialDismissListener(NewsActivity newsActivity){
        super();
        this.newsActivity = newsActivity;
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        super.onInterstitialDismissed(ad);
        // Clears the flag set when the ad was shown, then exits.
        AppOpenManager.isInterstitialShowing = false;
        newsActivity.exitToMain();
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
        super.onInterstitialDisplayed(ad);
    }
}
