package com.example.videomaster.activity;

import com.google.android.gms.ads.d0.a;
import com.google.android.gms.ads.q;

/**
 * Carries the pending-show task so that callback c can reach the activity that owns the ad.
 */
class VideoMakingActivitys$AdLoadListener$DeferredAdShowTask$UiPostingAdListener implements q {
    final VideoMakingActivitys$AdLoadListener$DeferredAdShowTask deferredAdShowTask;

    VideoMakingActivitys$AdLoadListener$DeferredAdShowTask$UiPostingAdListener(VideoMakingActivitys$AdLoadListener$DeferredAdShowTask deferredAdShowTask) {
        this.deferredAdShowTask = deferredAdShowTask;
    }

    @Override
    public void c(a aVar) {
        // Moves to the UI thread before the runnable, which touches the activity's views and
        // fields, whatever thread calls c.
        deferredAdShowTask.adLoadListener.activity.runOnUiThread(new VideoMakingActivitys$AdLoadListener$DeferredAdShowTask$UiPostingAdListener$ProcessingStartRunnable(this));
    }
}
