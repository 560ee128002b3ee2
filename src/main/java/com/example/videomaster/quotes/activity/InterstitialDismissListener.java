/*
 * Listens to a Facebook interstitial loaded by the categories screen and resumes that screen's
 * deferred navigation once the ad closes.
 */
package com.example.videomaster.quotes.activity;

import com.example.videomaster.utils.AppOpenManager;
import com.facebook.ads.AbstractAdListener;
import com.facebook.ads.Ad;

class InterstitialDismissListener extends AbstractAdListener {
    final QuotesCategoriesActivity activity;
    InterstitialDismissListener(QuotesCategoriesActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        super.onInterstitialDismissed(ad);
        // Resets the shared flag that showInterstitialAd set to true just before showing.
        AppOpenManager.isInterstitialShowing = false;
        activity.handlePendingClick();
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
        super.onInterstitialDisplayed(ad);
    }
}
