// Stand-in for Google Mobile Ads (not usable on the JVM): MediaContent of a native ad; the
// placeholder ad's content is a plain image.
package com.google.android.gms.ads;

import android.graphics.drawable.Drawable;

public class MediaContent {
    private final Drawable mainImage;

    public MediaContent(Drawable mainImage) {
        this.mainImage = mainImage;
    }

    public Drawable getMainImage() {
        return mainImage;
    }
}
