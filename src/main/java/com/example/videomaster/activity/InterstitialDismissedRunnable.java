/*
 * UI-thread step run when the one-off Facebook interstitial of the watermark flow is closed. It
 * clears the loading and showing flags and, if the watermark dialog is still up, moves on to the
 * reward dialog, whose animation end starts the removal.
 */
package com.example.videomaster.activity;

import com.example.videomaster.utils.AppOpenManager;

class InterstitialDismissedRunnable implements Runnable {
    final VideoPreviewActivity.InterstitialLoadListener listener;

    InterstitialDismissedRunnable(VideoPreviewActivity.InterstitialLoadListener interstitialLoadListener) {
        this.listener = interstitialLoadListener;
    }

    public void run() {
        this.listener.previewActivity.interstitialLoading = false;
        AppOpenManager.isInterstitialShowing = false;
        // Exceptions from the dialog calls are swallowed; both flags have already been cleared
        // above, so they stay false either way.
        try
        {
            if (this.listener.previewActivity.watermarkDialog != null && this.listener.previewActivity.watermarkDialog.isShowing()) {
                this.listener.previewActivity.watermarkDialog.dismiss();
                AppOpenManager.isInterstitialShowing = false;
                this.listener.previewActivity.showRewardDialog();
            }
        } catch (Exception e) {
        }
    }
}
