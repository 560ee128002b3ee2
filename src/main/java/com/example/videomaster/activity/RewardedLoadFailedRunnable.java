/*
 * After a failed load, it clears adLoading. Only if the activity is not finishing and askDialog is
 * showing does it dismiss the dialog and continue with the stored action; otherwise nothing
 * further runs here.
 */
package com.example.videomaster.activity;

class RewardedLoadFailedRunnable implements Runnable {
    final RewardedAdLoadCallback parent;

    RewardedLoadFailedRunnable(RewardedAdLoadCallback aloadCb) {
        this.parent = aloadCb;
    }

    @Override
    public void run() {
        this.parent.outer.adLoading = false;
        if (!this.parent.outer.isFinishing() && this.parent.outer.askDialog != null && this.parent.outer.askDialog.isShowing()) {
            this.parent.outer.askDialog.dismiss();
            this.parent.outer.continueAfterAd(this.parent.action);
        }
    }
}
