/*
 * Listens to the Facebook interstitial. When it is dismissed, it clears the app-wide showing flag
 * and hands control back to the dashboard's exitOrOpenFile.
 */
package com.example.videomaster.activity;

import com.example.videomaster.utils.AppOpenManager;
import com.facebook.ads.AbstractAdListener;
import com.facebook.ads.Ad;

class InterstitialDismissListener extends AbstractAdListener {
    final DashboardSDActivity activity;

    InterstitialDismissListener(DashboardSDActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        super.onInterstitialDismissed(ad);
        AppOpenManager.isInterstitialShowing = false;
        activity.exitOrOpenFile();
    }
}
