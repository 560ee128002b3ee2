// Stand-in for Facebook Audience Network (not usable on the JVM): NativeAd. Clicks are not
// tracked, so registering views changes nothing; the media views stay plain placeholders.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

import java.util.List;

public class NativeAd extends NativeAdBase {
    public NativeAd(Context context, String placementId) {
        super(context, placementId);
    }

    public void registerViewForInteraction(View view, MediaView mediaView, MediaView adIconView, List<View> clickableViews) {
    }
}
