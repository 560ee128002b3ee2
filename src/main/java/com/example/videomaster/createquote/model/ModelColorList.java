package com.example.videomaster.createquote.model;

/**
 * One swatch of a colour palette.
 */
public class ModelColorList {
    private int color;

    public ModelColorList(int color) {
        this.color = color;
    }

    public int getColor() { return color; }
}
