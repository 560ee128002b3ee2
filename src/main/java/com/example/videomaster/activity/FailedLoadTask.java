/*
 * Runs on the UI thread after a Google interstitial fails to load. It clears the loading flag and,
 * if the premium dialog is open, closes it and proceeds with "rewardedadshow".
 */
package com.example.videomaster.activity;

class FailedLoadTask implements Runnable {
    final RewardedLoadCallback callback;

    FailedLoadTask(RewardedLoadCallback outer) {
        this.callback = outer;
    }

    @Override
    public void run() {

        callback.outer.rewardAdLoading = false;

        if (callback.outer.premiumDialog != null && callback.outer.premiumDialog.isShowing()) {
            if (!callback.outer.isFinishing())
                callback.outer.premiumDialog.dismiss();

            callback.outer.adAction = "rewardedadshow";
            callback.outer.proceedAfterAd();

        }
    }
}
