package com.example.videomaster.quotestyle;

import android.graphics.Color;

import java.util.ArrayList;
import java.util.List;

/**
 * Solid backgrounds the quote cards cycle through: 59 hues with 17 shades each, 1003 colours in
 * all. Within a hue the shades run from deep to bright, and the last one (index 16 + 17k) is a
 * pale tint; those are the light colours the cards give dark text.
 */
public class ColorPalette {
    private static final int HUES = 59, SHADES = 17;

    public static final List<Integer> colors = buildColors();

    private static List<Integer> buildColors() {
        List<Integer> colors = new ArrayList<>();
        for (int hue = 0; hue < HUES; hue++) {
            float degrees = hue * 360f / HUES;
            for (int shade = 0; shade < SHADES - 1; shade++) {
                colors.add(Color.HSVToColor(new float[]{degrees, 0.85f, 0.3f + 0.6f * shade / (SHADES - 2)}));
            }
            colors.add(Color.HSVToColor(new float[]{degrees, 0.12f, 1f}));
        }
        return colors;
    }
}
