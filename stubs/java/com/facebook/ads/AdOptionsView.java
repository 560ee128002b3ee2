// Stand-in for Facebook Audience Network (not usable on the JVM): AdOptionsView, the "ad choices"
// mark of a native ad, here a small "Ad" label.
package com.facebook.ads;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

public class AdOptionsView extends LinearLayout {
    public AdOptionsView(Context context, NativeAdBase nativeAd, NativeAdLayout nativeAdLayout) {
        super(context);
        TextView label = new TextView(context);
        label.setText("Ad");
        label.setTextSize(10);
        addView(label);
    }
}
