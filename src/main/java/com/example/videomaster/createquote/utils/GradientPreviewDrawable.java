package com.example.videomaster.createquote.utils;

import android.graphics.drawable.GradientDrawable;

/**
 * Rectangle filled with a gradient of the given type (GradientDrawable.LINEAR_GRADIENT is 0),
 * colours and direction; used for gradient backgrounds and their previews.
 */
public class GradientPreviewDrawable extends GradientDrawable {

    public GradientPreviewDrawable(int gradientType, int[] colors, Orientation orientation) {
        super(orientation, colors);
        setShape(RECTANGLE);
        setGradientType(gradientType);
    }
}
