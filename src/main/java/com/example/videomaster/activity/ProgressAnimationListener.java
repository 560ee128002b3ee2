/*
 * Links a progress animation to the watermark-removal step. It pauses the player when the
 * animation starts and, when it ends, posts WatermarkRemovedRunnable with the stored action.
 * Android's Animator also calls onAnimationEnd after a cancel, so a cancelled animation takes the
 * same path.
 */
package com.example.videomaster.activity;

import android.animation.Animator;

class ProgressAnimationListener implements Animator.AnimatorListener {
    final VideoMakingActivitys outer;
    final String action;

    ProgressAnimationListener(VideoMakingActivitys activity, String str) {
        this.outer = activity;
        this.action = str;
    }

    @Override
    public void onAnimationStart(Animator animator) {
        this.outer.playPausePlayer(false);
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        try {
            this.outer.runOnUiThread(new WatermarkRemovedRunnable(this));
        } catch (Exception e) {
            e.toString();
        }
    }

    @Override
    public void onAnimationCancel(Animator animator) {
    }

    @Override
    public void onAnimationRepeat(Animator animator) {
    }
}
