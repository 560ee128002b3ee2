/*
 * Shows the just-loaded Facebook interstitial of the watermark flow on the UI thread, but only
 * while the watermark dialog is still open. If the user has already left that dialog, the ad is
 * never shown and only the loading flag is cleared.
 */
package com.example.videomaster.activity;

import com.example.videomaster.utils.AppOpenManager;

class ShowOnLoadedRunnable implements Runnable {
    final VideoPreviewActivity.InterstitialLoadListener listener;

    ShowOnLoadedRunnable(VideoPreviewActivity.InterstitialLoadListener interstitialLoadListener) {
        this.listener = interstitialLoadListener;
    }

    public void run() {
        this.listener.previewActivity.interstitialLoading = false;
        if (this.listener.previewActivity.watermarkDialog != null && this.listener.previewActivity.watermarkDialog.isShowing()) {
            AppOpenManager.isInterstitialShowing = true;
            this.listener.ad.show();
        }
    }
}
