/*
 * Runs on the UI thread after the interstitial closes. It clears adLoading; if askDialog is still
 * showing, it dismisses it (unless finishing) and continues with the stored action.
 */
package com.example.videomaster.activity;

import com.example.videomaster.utils.AppOpenManager;

class InterstitialDismissRunnable implements Runnable {
    final InterstitialLoadListener parent;

    InterstitialDismissRunnable(InterstitialLoadListener interstitialLoadListener) {
        this.parent = interstitialLoadListener;
    }

    @Override
    public void run() {
        this.parent.outer.adLoading = false;
        if (this.parent.outer.askDialog != null && this.parent.outer.askDialog.isShowing()) {
            if (!this.parent.outer.isFinishing()) {
                this.parent.outer.askDialog.dismiss();
            }
            // The flag is reset only on this branch; with no dialog showing, it keeps the true
            // value set by InterstitialShowRunnable.
            AppOpenManager.isInterstitialShowing = false;
            VideoMakingActivitys videoActivity = this.parent.outer;
            videoActivity.continueAfterAd(this.parent.action);
        }
    }
}
