package com.example.videomaster.activity;

import com.example.videomaster.utils.AppOpenManager;
import com.facebook.ads.AbstractAdListener;
import com.facebook.ads.Ad;

/**
 * Facebook interstitial listener. On dismissal it clears the showing flag and hands control back
 * to navigateAfterAd.
 */
class InterstitialDismissListener extends AbstractAdListener {
    final FavouriteVideoListActivity activity;

    InterstitialDismissListener(FavouriteVideoListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        super.onInterstitialDismissed(ad);
        // Interstitial ad dismissed.
        AppOpenManager.isInterstitialShowing = false;
        activity.navigateAfterAd();
    }
}
