/*
 * Abstract data-binding holder that exposes eight views as public final fields: a ColorPickerView,
 * a HuePicker, a preview CardView, an ImageView, a swatch View, a LinearLayout, a RecyclerView and
 * a hex-code TextView. The constructor hands the binding component, root and local field count to
 * ViewDataBinding first, then stores each view in declaration order.
 */
package com.example.videomaster.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.videomaster.createquote.colorpicker.ColorPickerView;
import com.example.videomaster.createquote.colorpicker.HuePicker;

public abstract class ColorPickerBinding extends ViewDataBinding {

    public final ColorPickerView colorPickerView;
    public final CardView cvPreview;
    public final HuePicker huePicker;
    public final ImageView ivColor;
    /**
     * Typed as plain View, so only View methods are available on it without a cast.
     */
    public final View viewSwatch;
    public final LinearLayout llContainer;
    public final RecyclerView rvColors;
    public final TextView tvHexCode;

    protected ColorPickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 ColorPickerView _colorPickerView,
                                 CardView _cvPreview,
                                 HuePicker _huePicker,
                                 ImageView _ivColor,
                                 View _viewSwatch,
                                 LinearLayout _llContainer,
                                 RecyclerView _rvColors,
                                 TextView _tvHexCode) {
        // Java requires the super call to come before the field assignments. ViewDataBinding uses
        // the local field count to size its storage for observable listeners.
        super(_bindingComponent, _root, _localFieldCount);
        this.colorPickerView = _colorPickerView;
        this.cvPreview = _cvPreview;
        this.huePicker = _huePicker;
        this.ivColor = _ivColor;
        this.viewSwatch = _viewSwatch;
        this.llContainer = _llContainer;
        this.rvColors = _rvColors;
        this.tvHexCode = _tvHexCode;
    }
}
