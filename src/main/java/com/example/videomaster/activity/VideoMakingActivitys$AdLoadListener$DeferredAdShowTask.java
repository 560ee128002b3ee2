package com.example.videomaster.activity;

import com.example.videomaster.utils.AppOpenManager;

/**
 * Runs on the UI thread after an ad loads. It shows the ad only if a click came earlier and set
 * adDialogPending.
 */
class VideoMakingActivitys$AdLoadListener$DeferredAdShowTask implements Runnable {

    final VideoMakingActivitys$AdLoadListener adLoadListener;

    VideoMakingActivitys$AdLoadListener$DeferredAdShowTask(VideoMakingActivitys$AdLoadListener videoMakingActivitys$AdLoadListener) {
        this.adLoadListener = videoMakingActivitys$AdLoadListener;
    }

    @Override
    public void run() {
        // Shows the ad right away if the user asked for it while it was still loading.
        if (adLoadListener.activity.adDialogPending) {
            // The flag is cleared before showing, so a later run of this task cannot show the ad a
            // second time.
            adLoadListener.activity.adDialogPending = false;
            AppOpenManager.isInterstitialShowing = true;
            adLoadListener.activity.rewardedAd.c(adLoadListener.activity, new VideoMakingActivitys$AdLoadListener$DeferredAdShowTask$UiPostingAdListener(this));
        }
    }
}
