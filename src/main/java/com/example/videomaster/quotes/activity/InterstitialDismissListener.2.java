package com.example.videomaster.quotes.activity;

import com.example.videomaster.utils.AppOpenManager;
import com.facebook.ads.AbstractAdListener;
import com.facebook.ads.Ad;

/**
 * Runs QuotesMainActivity's recorded action once a Facebook interstitial is dismissed.
 */
class InterstitialDismissListener extends AbstractAdListener {
    final QuotesMainActivity mainActivity;

    InterstitialDismissListener(QuotesMainActivity activity) {
        mainActivity = activity;
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        super.onInterstitialDismissed(ad);

        AppOpenManager.isInterstitialShowing = false;
        mainActivity.openNextScreen();
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
        super.onInterstitialDisplayed(ad);
    }
}
