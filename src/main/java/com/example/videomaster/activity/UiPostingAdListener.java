package com.example.videomaster.activity;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

/**
 * Carries the pending-show task so that onUserEarnedReward can reach the activity that owns the ad.
 */
class UiPostingAdListener implements OnUserEarnedRewardListener {
    final DeferredAdShowTask parent;

    UiPostingAdListener(DeferredAdShowTask deferredAdShowTask) {
        this.parent = deferredAdShowTask;
    }

    @Override
    public void onUserEarnedReward(RewardItem aVar) {
        // Moves to the UI thread before the runnable, which touches the activity's views and
        // fields, whatever thread calls onUserEarnedReward.
        parent.parent.outer.runOnUiThread(new ProcessingStartRunnable(this));
    }
}
