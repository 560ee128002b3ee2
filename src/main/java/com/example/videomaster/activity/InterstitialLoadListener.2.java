package com.example.videomaster.activity;

import com.facebook.ads.AbstractAdListener;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;

/**
 * Listener for the one-off reward fallback interstitial. Each callback is posted to the UI thread,
 * because the handlers read dialog state and open dialogs.
 */
class InterstitialLoadListener extends AbstractAdListener {
    final VideoPreviewActivity previewActivity;
    final InterstitialAd ad;

    InterstitialLoadListener(VideoPreviewActivity videoPreviewActivity, InterstitialAd interstitialAd) {
        super();
        this.previewActivity = videoPreviewActivity;
        this.ad = interstitialAd;
    }

    public void onAdLoaded(Ad ad) {
        super.onAdLoaded(ad);
        this.previewActivity.runOnUiThread(new ShowOnLoadedRunnable(this));
    }

    public void onError(Ad ad, AdError adError) {
        super.onError(ad, adError);
        this.previewActivity.runOnUiThread(new DismissOnErrorRunnable(this));
    }

    public void onInterstitialDismissed(Ad ad) {
        super.onInterstitialDismissed(ad);
        this.previewActivity.runOnUiThread(new InterstitialDismissedRunnable(this));
    }
}
