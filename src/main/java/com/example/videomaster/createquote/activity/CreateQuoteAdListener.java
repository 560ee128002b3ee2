/*
 * Listens for a Facebook interstitial shown by CreateQuoteActivity and, once it is dismissed,
 * clears the shared interstitial flag and calls the activity's handleClickButton.
 */
package com.example.videomaster.createquote.activity;

import com.example.videomaster.utils.AppOpenManager;
import com.facebook.ads.AbstractAdListener;
import com.facebook.ads.Ad;

class CreateQuoteAdListener extends AbstractAdListener {
    final CreateQuoteActivity owner;

    CreateQuoteAdListener(CreateQuoteActivity createQuoteActivity) {
        owner = createQuoteActivity;
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
        super.onInterstitialDisplayed(ad);
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        super.onInterstitialDismissed(ad);
        // Cleared before calling the owner, so code run from there already sees no interstitial on
        // screen.
        AppOpenManager.isInterstitialShowing = false;
        owner.handleClickButton();
    }
}
