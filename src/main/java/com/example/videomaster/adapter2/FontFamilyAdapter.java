package com.example.videomaster.adapter2;

import android.app.Activity;

import com.example.videomaster.model.ModelTemplateCategory;

import java.util.ArrayList;

/**
 * Holds the editor's template categories; selectedIndex is the static index of the chosen one.
 */
public class FontFamilyAdapter {
    public static int selectedIndex = 0;
    private final ArrayList<ModelTemplateCategory> categories;
    private final Activity activity;

    public FontFamilyAdapter(ArrayList<ModelTemplateCategory> categories, Activity activity) {
        this.categories = categories;
        this.activity = activity;
    }
}
