// Stand-in for Google Mobile Ads (not usable on the JVM): formats.NativeAdOptions and its Builder.
package com.google.android.gms.ads.formats;

import com.google.android.gms.ads.VideoOptions;

/**
 * Holds the video options and the custom-mute flag set through its Builder, and gives no public
 * getter for either.
 */
public final class NativeAdOptions {
    final VideoOptions videoOptions;
    final boolean requestCustomMuteThisAd;

    NativeAdOptions(Builder builder) {
        videoOptions = builder.videoOptions;
        requestCustomMuteThisAd = builder.requestCustomMuteThisAd;
    }

    public static final class Builder {
        private VideoOptions videoOptions;
        private boolean requestCustomMuteThisAd;

        public Builder setVideoOptions(VideoOptions videoOptions) {
            this.videoOptions = videoOptions;
            return this;
        }

        public Builder setRequestCustomMuteThisAd(boolean requestCustomMuteThisAd) {
            this.requestCustomMuteThisAd = requestCustomMuteThisAd;
            return this;
        }

        public NativeAdOptions build() {
            return new NativeAdOptions(this);
        }
    }
}
