// Stand-in for Facebook Audience Network (not usable on the JVM): NativeAdListener.
package com.facebook.ads;

public interface NativeAdListener extends AdListener {
    void onMediaDownloaded(Ad ad);
}
