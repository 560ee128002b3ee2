/*
 * Listens for a Facebook interstitial that CreatedQuotesActivity loads and, on dismissal, clears
 * the shared interstitial flag and runs the activity's recorded click action through
 * handleClickAction.
 */
package com.example.videomaster.createquote.activity;

import com.example.videomaster.utils.AppOpenManager;
import com.facebook.ads.AbstractAdListener;
import com.facebook.ads.Ad;

class CreatedQuotesAdListener extends AbstractAdListener {
    final CreatedQuotesActivity owner;

    CreatedQuotesAdListener(CreatedQuotesActivity createdQuotesActivity) {
        owner = createdQuotesActivity;
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
        super.onInterstitialDisplayed(ad);
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        super.onInterstitialDismissed(ad);
        AppOpenManager.isInterstitialShowing = false;
        // The back or edit action recorded before the ad was shown runs only now, after the ad
        // closes.
        owner.handleClickAction();
    }
}
