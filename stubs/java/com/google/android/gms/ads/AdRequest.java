// Stand-in for Google Mobile Ads (not usable on the JVM): AdRequest and its Builder.
package com.google.android.gms.ads;

public class AdRequest {
    AdRequest() {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
