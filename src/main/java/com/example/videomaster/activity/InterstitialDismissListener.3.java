package com.example.videomaster.activity;

import com.example.videomaster.utils.AppOpenManager;
import com.facebook.ads.AbstractAdListener;
import com.facebook.ads.Ad;

/**
 * Facebook interstitial listener that resumes the screen's deferred back or play action when the
 * ad closes.
 */
class InterstitialDismissListener extends AbstractAdListener {
    final MyVideoActivity activity;

    InterstitialDismissListener(MyVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        super.onInterstitialDismissed(ad);
        // Cleared before navigating, so the next screen sees no interstitial showing.
        AppOpenManager.isInterstitialShowing = false;
        activity.finishOrPlayVideo();
    }
}
