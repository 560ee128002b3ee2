package com.example.videomaster.activity;

import com.example.videomaster.utils.AppOpenManager;
import com.facebook.ads.AbstractAdListener;
import com.facebook.ads.Ad;

/**
 * Resumes the pending export step when the interstitial closes.
 */
class InterstitialDismissListener extends AbstractAdListener {
    final VideoMakingActivitys outer;

    InterstitialDismissListener(VideoMakingActivitys activity) {
        this.outer = activity;
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        super.onInterstitialDismissed(ad);
        AppOpenManager.isInterstitialShowing = false;
        if (!this.outer.isFinishing() && this.outer.askDialog != null && this.outer.askDialog.isShowing()) {
            this.outer.askDialog.dismiss();
        }
        VideoMakingActivitys videoActivity = this.outer;
        videoActivity.continueAfterAd(videoActivity.pendingExportAction);
        // Cleared only after use, so a second dismissal continues with an empty action instead of
        // repeating the step.
        this.outer.pendingExportAction = "";
    }
}
