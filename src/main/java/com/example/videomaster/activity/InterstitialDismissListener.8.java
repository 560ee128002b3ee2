package com.example.videomaster.activity;

import com.example.videomaster.utils.AppOpenManager;
import com.facebook.ads.AbstractAdListener;
import com.facebook.ads.Ad;

/**
 * Listener for the regular Facebook interstitial. On dismissal, an open watermark dialog becomes
 * the reward dialog; otherwise the navigation stored in mClickButton runs.
 */
class InterstitialDismissListener extends AbstractAdListener {
    final VideoPreviewActivity previewActivity;

    InterstitialDismissListener(VideoPreviewActivity videoPreviewActivity) {
        super();
        this.previewActivity = videoPreviewActivity;
    }

    public void onInterstitialDismissed(Ad ad) {
        super.onInterstitialDismissed(ad);
        AppOpenManager.isInterstitialShowing = false;
        if (this.previewActivity.watermarkDialog != null && this.previewActivity.watermarkDialog.isShowing()) {
            this.previewActivity.watermarkDialog.dismiss();
            this.previewActivity.showRewardDialog();
            return;
        }
        this.previewActivity.handleBackNavigation();
    }
}
