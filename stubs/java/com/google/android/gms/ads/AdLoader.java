// Stand-in for Google Mobile Ads (not usable on the JVM): AdLoader for native ads. loadAd hands a
// placeholder NativeAd to the native-ad listener, then reports onAdLoaded, on the main looper.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.nativead.NativeAd;

public class AdLoader {
    private final Builder builder;

    AdLoader(Builder builder) {
        this.builder = builder;
    }

    /**
     * Every load succeeds with a placeholder NativeAd, and onAdFailedToLoad is never called; the
     * adUnitId is not used.
     */
    public void loadAd(AdRequest adRequest) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (builder.onNativeAdLoadedListener != null) {
                builder.onNativeAdLoadedListener.onNativeAdLoaded(new NativeAd(builder.context));
            }
            if (builder.adListener != null) builder.adListener.onAdLoaded();
        });
    }

    public static class Builder {
        final Context context;
        final String adUnitId;
        NativeAd.OnNativeAdLoadedListener onNativeAdLoadedListener;
        AdListener adListener;

        public Builder(Context context, String adUnitId) {
            this.context = context;
            this.adUnitId = adUnitId;
        }

        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener listener) {
            this.onNativeAdLoadedListener = listener;
            return this;
        }

        public Builder withAdListener(AdListener listener) {
            this.adListener = listener;
            return this;
        }

        /**
         * The options are ignored, whereas the library applies them to the native ad request.
         */
        public Builder withNativeAdOptions(com.google.android.gms.ads.formats.NativeAdOptions options) {
            return this;
        }

        public AdLoader build() {
            return new AdLoader(this);
        }
    }
}
