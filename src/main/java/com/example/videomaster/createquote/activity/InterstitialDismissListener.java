/*
 * Relays the dismissal of a Facebook Audience Network interstitial back to the premium category
 * screen, clearing the app-wide interstitial flag and letting the activity finish if a back action
 * was waiting.
 */
package com.example.videomaster.createquote.activity;

import com.example.videomaster.utils.AppOpenManager;
import com.facebook.ads.AbstractAdListener;
import com.facebook.ads.Ad;

class InterstitialDismissListener extends AbstractAdListener {

    final PremiumCategoryActivity activity;

    InterstitialDismissListener(PremiumCategoryActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        super.onInterstitialDismissed(ad);
        AppOpenManager.isInterstitialShowing = false;
        activity.finishIfBackRequested();
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
        super.onInterstitialDisplayed(ad);
    }
}
