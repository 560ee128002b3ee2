/*
 * Clears adLoading and shows the loaded interstitial only if askDialog is still open, setting
 * AppOpenManager.isInterstitialShowing first. If the dialog has gone, the ad is never shown.
 */
package com.example.videomaster.activity;

import com.example.videomaster.utils.AppOpenManager;

class InterstitialShowRunnable implements Runnable {
    final InterstitialLoadListener parent;

    InterstitialShowRunnable(InterstitialLoadListener interstitialLoadListener) {
        this.parent = interstitialLoadListener;
    }

    @Override
    public void run() {
        this.parent.outer.adLoading = false;
        if (this.parent.outer.askDialog != null && this.parent.outer.askDialog.isShowing()) {
            AppOpenManager.isInterstitialShowing = true;
            this.parent.ad.show();
        }
    }
}
