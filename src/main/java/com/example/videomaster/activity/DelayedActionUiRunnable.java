/*
 * Acts only while an ad is still loading (adLoading) and askDialog is showing. It closes the
 * dialog unless the activity is finishing, then calls continueAfterAd with the stored action;
 * otherwise it does nothing.
 */
package com.example.videomaster.activity;

class DelayedActionUiRunnable implements Runnable {
    final DelayedActionRunnable parent;

    DelayedActionUiRunnable(DelayedActionRunnable delayedActionRunnable) {
        this.parent = delayedActionRunnable;
    }

    @Override
    public void run() {
        if (this.parent.outer.adLoading && this.parent.outer.askDialog != null && this.parent.outer.askDialog.isShowing()) {
            if (!this.parent.outer.isFinishing()) {
                this.parent.outer.askDialog.dismiss();
            }
            this.parent.outer.continueAfterAd(this.parent.action);
        }
    }
}
