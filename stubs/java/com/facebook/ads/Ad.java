// Stand-in for Facebook Audience Network (needs its runtime dex, not usable on the JVM): Ad.
package com.facebook.ads;

public interface Ad {
    void destroy();
}
