/*
 * Clears the cached rewardedAd and uses adDialogPending as a toggle. A run that finds it false
 * only sets it to true; a run that finds it true clears it, sets nextScreen to "rewardedadshow"
 * and calls showAdBeforeExport with the action.
 */
package com.example.videomaster.activity;

class RewardedAdRetryRunnable implements Runnable {
    final AdLoadListener parent;

    RewardedAdRetryRunnable(AdLoadListener adLoadListener) {
        this.parent = adLoadListener;
    }

    @Override
    public void run() {
        this.parent.outer.rewardedAd = null;
        if (this.parent.outer.adDialogPending) {
            this.parent.outer.nextScreen = "rewardedadshow";
            this.parent.outer.adDialogPending = false;
            this.parent.outer.showAdBeforeExport(this.parent.action);
            return;
        }
        this.parent.outer.adDialogPending = true;
    }
}
