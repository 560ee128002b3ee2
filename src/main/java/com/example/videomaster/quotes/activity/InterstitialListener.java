/*
 * Relays interstitial events from the com.facebook.ads SDK to the quotes list screen: once an
 * interstitial is dismissed, it clears the shared showing flag and lets that screen run its
 * pending click action.
 */
package com.example.videomaster.quotes.activity;

import com.example.videomaster.utils.AppOpenManager;
import com.facebook.ads.AbstractAdListener;
import com.facebook.ads.Ad;

class InterstitialListener extends AbstractAdListener {
    final QuotesListActivity quotesActivity;

    InterstitialListener(QuotesListActivity quotesActivity) {
        this.quotesActivity = quotesActivity;
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        super.onInterstitialDismissed(ad);
        AppOpenManager.isInterstitialShowing = false;
        quotesActivity.handleClickAction();
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
        super.onInterstitialDisplayed(ad);
    }
}
