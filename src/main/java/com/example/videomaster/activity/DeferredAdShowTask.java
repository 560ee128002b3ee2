package com.example.videomaster.activity;

import com.example.videomaster.utils.AppOpenManager;

/**
 * Runs on the UI thread after an ad loads. It shows the ad only if a click came earlier and set
 * adDialogPending.
 */
class DeferredAdShowTask implements Runnable {

    final AdLoadListener parent;

    DeferredAdShowTask(AdLoadListener adLoadListener) {
        this.parent = adLoadListener;
    }

    @Override
    public void run() {
        // Shows the ad right away if the user asked for it while it was still loading.
        if (parent.outer.adDialogPending) {
            // The flag is cleared before showing, so a later run of this task cannot show the ad a
            // second time.
            parent.outer.adDialogPending = false;
            AppOpenManager.isInterstitialShowing = true;
            parent.outer.rewardedAd.show(parent.outer, new UiPostingAdListener(this));
        }
    }
}
