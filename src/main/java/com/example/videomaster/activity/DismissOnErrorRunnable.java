/*
 * Runs on the UI thread when the one-off Facebook interstitial of the watermark flow fails to
 * load. It clears the loading flag and, if the watermark dialog is still open, replaces it with
 * the reward dialog, so removal goes ahead without an ad.
 */
package com.example.videomaster.activity;

class DismissOnErrorRunnable implements Runnable {
    final VideoPreviewActivity.InterstitialLoadListener listener;

    DismissOnErrorRunnable(VideoPreviewActivity.InterstitialLoadListener interstitialLoadListener) {
        this.listener = interstitialLoadListener;
    }

    public void run() {
        this.listener.previewActivity.interstitialLoading = false;
        if (this.listener.previewActivity.watermarkDialog != null && this.listener.previewActivity.watermarkDialog.isShowing()) {
            this.listener.previewActivity.watermarkDialog.dismiss();
            this.listener.previewActivity.showRewardDialog();
        }
    }
}
