/*
 * Abstract data-binding base that holds final references to a color picker, a hex EditText, a
 * LinearLayout, a RecyclerView and a separator View. Whoever extends it looks the views up and
 * hands them to the constructor, after which the references never change.
 */
package com.example.videomaster.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jaredrummler.android.colorpicker.ColorPickerView;

public abstract class ColorPickerBinding5 extends ViewDataBinding {

    public final ColorPickerView colorPickerView;
    public final EditText etHex;
    public final LinearLayout llColors;
    public final RecyclerView rvColors;
    public final View separator;

    /**
     * Stores each argument unchecked, so a null passed here stays null in the public field;
     * localFieldCount goes straight to ViewDataBinding, which sizes its observable-field tracking
     * from it.
     */
    protected ColorPickerBinding5(Object bindingComponent, View root, int localFieldCount,
                                  ColorPickerView colorPickerView,
                                  EditText etHex,
                                  LinearLayout llColors,
                                  RecyclerView rvColors,
                                  View separator) {
        super(bindingComponent, root, localFieldCount);
        this.colorPickerView = colorPickerView;
        this.etHex = etHex;
        this.llColors = llColors;
        this.rvColors = rvColors;
        this.separator = separator;
    }

}
