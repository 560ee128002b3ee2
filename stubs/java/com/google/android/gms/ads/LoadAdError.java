// Stand-in for Google Mobile Ads (not usable on the JVM): LoadAdError, passed to onAdFailedToLoad.
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }
}
