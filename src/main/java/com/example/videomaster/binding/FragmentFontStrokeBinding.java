/*
 * Abstract ViewDataBinding base that holds nine views of one layout as public final fields, for a
 * subclass that finds those views and passes them up through the constructor.
 */
package com.example.videomaster.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.videomaster.createquote.colorpicker.ColorPickerView;
import com.example.videomaster.createquote.colorpicker.HuePicker;

/**
 * Binding for the font stroke dialog: stroke size, the colour list and the colour picker with
 * its hue bar.
 */
public abstract class FragmentFontStrokeBinding extends ViewDataBinding {
    public final ImageView closeButton;
    public final ColorPickerView colorPicker;
    public final LinearLayout colorPickerLayout;
    public final RecyclerView colorRecyclerView;
    public final LinearLayout colorToggleButton;
    public final ImageView colorToggleIcon;
    public final LinearLayout contentLayout;
    public final HuePicker huePicker;
    public final SeekBar strokeSizeSeekBar;

    /**
     * Hands the binding component, root and local field count straight to ViewDataBinding, then
     * stores each view argument unchanged in the field of the same name. No argument is checked,
     * so a null view stays null in its field, and each field is set only here.
     */
    protected FragmentFontStrokeBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView closeButton, ColorPickerView colorPicker, LinearLayout colorPickerLayout, RecyclerView colorRecyclerView, LinearLayout colorToggleButton, ImageView colorToggleIcon, LinearLayout contentLayout, HuePicker huePicker, SeekBar strokeSizeSeekBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
        this.colorPicker = colorPicker;
        this.colorPickerLayout = colorPickerLayout;
        this.colorRecyclerView = colorRecyclerView;
        this.colorToggleButton = colorToggleButton;
        this.colorToggleIcon = colorToggleIcon;
        this.contentLayout = contentLayout;
        this.huePicker = huePicker;
        this.strokeSizeSeekBar = strokeSizeSeekBar;
    }
}
