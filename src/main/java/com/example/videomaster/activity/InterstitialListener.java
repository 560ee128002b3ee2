/*
 * Listens to an Audience Network interstitial for MoreToolsActivity: once the ad is dismissed, it
 * clears the shared showing flag and has the activity run its pending navigation.
 */
package com.example.videomaster.activity;

import com.example.videomaster.utils.AppOpenManager;
import com.facebook.ads.AbstractAdListener;
import com.facebook.ads.Ad;

class InterstitialListener extends AbstractAdListener {
    final MoreToolsActivity owner;

    InterstitialListener(MoreToolsActivity activity) {
        this.owner = activity;
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        super.onInterstitialDismissed(ad);
        AppOpenManager.isInterstitialShowing = false;
        this.owner.navigatePending();
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
        super.onInterstitialDisplayed(ad);
    }
}
