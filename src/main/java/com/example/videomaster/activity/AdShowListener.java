/*
 * Reward listener for an ad shown from RewardAdClickListener: once the reward is earned, it posts
 * WatermarkRemovalTask to the activity's UI thread.
 */
package com.example.videomaster.activity;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

class AdShowListener implements OnUserEarnedRewardListener {
    final RewardAdClickListener rewardAdClickListener;

    AdShowListener(RewardAdClickListener rewardAdClickListener) {
        this.rewardAdClickListener = rewardAdClickListener;
    }

    @Override
    public void onUserEarnedReward(RewardItem aVar) {
        this.rewardAdClickListener.activity.runOnUiThread(new WatermarkRemovalTask(this));
    }
}
