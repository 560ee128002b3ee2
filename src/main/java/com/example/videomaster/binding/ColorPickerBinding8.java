/*
 * Holds typed references to a color-editing layout: a ColorPickerView, two EditTexts with matching
 * ImageViews, two LinearLayouts, a RecyclerView, two plain Views, a Spinner and a TextView. A
 * concrete subclass resolves these from the inflated tree and passes them in. Callers then read
 * and change the widgets through the public final fields, and the class adds no logic of its own.
 */
package com.example.videomaster.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jaredrummler.android.colorpicker.ColorPickerView;

public abstract class ColorPickerBinding8 extends ViewDataBinding {

    @NonNull
    public final ColorPickerView colorPickerView;
    @NonNull
    public final EditText editTextPrimary;
    @NonNull
    public final EditText editTextSecondary;
    @NonNull
    public final ImageView imageViewPrimary;
    @NonNull
    public final ImageView imageViewSecondary;
    @NonNull
    public final LinearLayout layoutFirst;
    @NonNull
    public final LinearLayout layoutSecond;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final View viewFirst;
    @NonNull
    public final View viewSecond;
    @NonNull
    public final Spinner spinner;
    @NonNull
    public final TextView textLabel;

    /**
     * Takes twelve views after the three ViewDataBinding arguments; several pairs share a type
     * (EditText, ImageView, LinearLayout, View), so a subclass that swaps two of them still
     * compiles but wires the fields to the wrong widgets.
     */
    protected ColorPickerBinding8(Object _bindingComponent, View _root, int _localFieldCount,
        ColorPickerView colorPickerView, EditText editTextPrimary, EditText editTextSecondary,
        ImageView imageViewPrimary, ImageView imageViewSecondary, LinearLayout layoutFirst,
        LinearLayout layoutSecond, RecyclerView recyclerView, View viewFirst, View viewSecond,
        Spinner spinner, TextView textLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.colorPickerView = colorPickerView;
        this.editTextPrimary = editTextPrimary;
        this.editTextSecondary = editTextSecondary;
        this.imageViewPrimary = imageViewPrimary;
        this.imageViewSecondary = imageViewSecondary;
        this.layoutFirst = layoutFirst;
        this.layoutSecond = layoutSecond;
        this.recyclerView = recyclerView;
        this.viewFirst = viewFirst;
        this.viewSecond = viewSecond;
        this.spinner = spinner;
        this.textLabel = textLabel;
    }
}
