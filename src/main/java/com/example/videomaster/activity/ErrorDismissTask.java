/*
 * Posted to the UI thread when the Facebook ad fails. It clears the loading flag and, if the
 * premium dialog is open, closes it and still proceeds with "rewardedadshow".
 */
package com.example.videomaster.activity;

class ErrorDismissTask implements Runnable {
    final FbRewardAdListener listener;

    ErrorDismissTask(FbRewardAdListener outer) {
        this.listener = outer;
    }

    @Override
    public void run() {

        listener.outer.rewardAdLoading = false;

        if (listener.outer.premiumDialog != null && listener.outer.premiumDialog.isShowing()) {
            if (!listener.outer.isFinishing())
                listener.outer.premiumDialog.dismiss();
            listener.outer.adAction = "rewardedadshow";
            listener.outer.proceedAfterAd();

        }
    }
}
