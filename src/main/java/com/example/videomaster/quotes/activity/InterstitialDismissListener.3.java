package com.example.videomaster.quotes.activity;

import com.example.videomaster.utils.AppOpenManager;
import com.facebook.ads.AbstractAdListener;
import com.facebook.ads.Ad;

/**
 * Facebook listener for the timed interstitial that runs the activity's pending action when the ad
 * closes.
 */
class InterstitialDismissListener extends AbstractAdListener {
  final TodaysQuoteActivity quoteActivity;

  InterstitialDismissListener(TodaysQuoteActivity activity) {
    this.quoteActivity = activity;
  }

  @Override
  public void onInterstitialDismissed(Ad ad) {
    super.onInterstitialDismissed(ad);
    // The flag is cleared before the pending action runs, so the next screen does not see an ad
    // still marked as showing.
    AppOpenManager.isInterstitialShowing = false;
    quoteActivity.performPendingAction();
  }

  @Override
  public void onInterstitialDisplayed(Ad ad) {
    super.onInterstitialDisplayed(ad);
  }
}
