/*
 * Handles a Facebook ads interstitial closing or showing on MainActivity, branching on the
 * activity's strClickButton. On dismissal it clears the shared
 * AppOpenManager.isInterstitialShowing flag. It then either opens the pending screen or, for an
 * exit request, fades in the exit layout and hands off to AnimationEndListener, which quits the
 * app. If the ad appears during an exit request, the exit dialog swaps its loading view for its
 * content half a second later.
 */
package com.example.videomaster.activity;

import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import buzo.particle.ly.mbit.video.status.maker.R;

import com.example.videomaster.utils.AppOpenManager;
import com.facebook.ads.AbstractAdListener;
import com.facebook.ads.Ad;

class InterstitialAdListener extends AbstractAdListener {

    final MainActivity activity;

    InterstitialAdListener(MainActivity mainActivity) {
        activity = mainActivity;
    }

    @Override
    public void onInterstitialDismissed(Ad adInstance) {
        super.onInterstitialDismissed(adInstance);

        AppOpenManager.isInterstitialShowing = false;
        // Any value other than ExitApp, compared ignoring case, goes on to the screen MainActivity
        // has pending.
        if (!activity.strClickButton.equalsIgnoreCase("ExitApp")) {
            activity.openPendingScreen();
        } else {
            // Cleared before the animation so that a later dismissal does not take the exit branch
            // again.
            activity.strClickButton = "";
            if (activity.exitDialog != null && activity.exitDialogBinding != null) {
                Animation nativeTranslate = AnimationUtils.loadAnimation(activity.activity, R.anim.transparent_to_visible);
                activity.exitDialogBinding.layoutExit.startAnimation(nativeTranslate);
                activity.exitDialogBinding.layoutExit.setVisibility(View.VISIBLE);
                // The listener is set after startAnimation but still gets the end callback, which
                // exits the app 250 ms later.
                nativeTranslate.setAnimationListener(new AnimationEndListener(this));
            }
        }
    }

    @Override
    public void onInterstitialDisplayed(Ad adInstance) {
        super.onInterstitialDisplayed(adInstance);

        if (activity.strClickButton.equalsIgnoreCase("ExitApp")) {
            // After 500 ms the exit dialog's loading animation and progress layout are hidden and
            // its content is shown.
            new Handler().postDelayed(this::revealAdView, 500);
        }
    }

    private void revealAdView() {
        activity.exitDialogBinding.animationView.smoothToHide();
        activity.exitDialogBinding.layoutProgress.setVisibility(View.GONE);
        activity.exitDialogBinding.layoutContent.setVisibility(View.VISIBLE);
    }
}
