// Stand-in for Google Mobile Ads (not usable on the JVM): MobileAds, the SDK entry point.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
    private MobileAds() {
    }

    /** Nothing to set up: the stand-in serves placeholder ads without a network. */
    public static void initialize(Context context) {
    }
}
