/*
 * When a Facebook interstitial for PlayVideoActivityss is dismissed, this clears the global
 * showing flag and closes the premium dialog if it is open. It calls proceedAfterAd in every case,
 * without changing adAction and without posting to the UI thread.
 */
package com.example.videomaster.activity;

import com.example.videomaster.utils.AppOpenManager;
import com.facebook.ads.AbstractAdListener;
import com.facebook.ads.Ad;

class PlayVideoDismissListener extends AbstractAdListener {
    final PlayVideoActivityss outer;

    PlayVideoDismissListener(PlayVideoActivityss outer) {
        this.outer = outer;
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        super.onInterstitialDismissed(ad);
        AppOpenManager.isInterstitialShowing = false;

        if (outer.premiumDialog != null && outer.premiumDialog.isShowing()) {
            if (!outer.isFinishing())
                outer.premiumDialog.dismiss();

        }

        outer.proceedAfterAd();

    }
}
