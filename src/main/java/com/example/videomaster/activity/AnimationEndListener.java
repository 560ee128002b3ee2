/*
 * Waits for the exit dialog's fade-in animation to end, then calls exitApp on the MainActivity
 * held by the owning InterstitialAdListener 250 ms later.
 */
package com.example.videomaster.activity;

import android.os.Handler;
import android.view.animation.Animation;

class AnimationEndListener implements Animation.AnimationListener {

    final InterstitialAdListener listener;

    AnimationEndListener(InterstitialAdListener interstitialAdListener) {
        listener = interstitialAdListener;
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {
        new Handler().postDelayed(() -> listener.activity.exitApp(), 250);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
