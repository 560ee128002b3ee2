/*
 * Handles a failed interstitial on the UI thread. It clears adLoading and, if askDialog is still
 * up, dismisses it (skipped while finishing) and continues with the stored action.
 */
package com.example.videomaster.activity;

class InterstitialErrorRunnable implements Runnable {
    final InterstitialLoadListener parent;

    InterstitialErrorRunnable(InterstitialLoadListener interstitialLoadListener) {
        this.parent = interstitialLoadListener;
    }

    @Override
    public void run() {
        // Unlike the dismiss path, AppOpenManager.isInterstitialShowing is not touched here.
        this.parent.outer.adLoading = false;
        if (this.parent.outer.askDialog != null && this.parent.outer.askDialog.isShowing()) {
            if (!this.parent.outer.isFinishing()) {
                this.parent.outer.askDialog.dismiss();
            }
            VideoMakingActivitys videoActivity = this.parent.outer;
            videoActivity.continueAfterAd(this.parent.action);
        }
    }
}
