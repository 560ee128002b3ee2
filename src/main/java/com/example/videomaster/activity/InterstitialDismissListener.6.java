package com.example.videomaster.activity;

import com.example.videomaster.utils.AppOpenManager;
import com.facebook.ads.AbstractAdListener;
import com.facebook.ads.Ad;

/**
 * Facebook interstitial listener for SearchActivity that resumes the held-back action after the ad
 * closes.
 */
class InterstitialDismissListener extends AbstractAdListener {

    final SearchActivity searchActivity;

    InterstitialDismissListener(SearchActivity searchActivity) {
        this.searchActivity = searchActivity;
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        super.onInterstitialDismissed(ad);

        // Mirrors the AdMob dismissal path: clear the shared flag, then continue.
        AppOpenManager.isShowingAd = false;
        searchActivity.continueAfterAd();
    }
}
