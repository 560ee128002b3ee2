/*
 * A rectangle drawable that fills its bounds with a left-to-right gradient through the given
 * colors, in array order.
 */
package com.example.videomaster.quotes.utils;

import android.graphics.drawable.GradientDrawable;

public class GradientBackgroundDrawable extends GradientDrawable {
    public GradientBackgroundDrawable(int colors[]) {
        super();

        this.setShape(GradientDrawable.RECTANGLE);
        this.setColors(colors);
        this.setOrientation(Orientation.LEFT_RIGHT);
    }
}
