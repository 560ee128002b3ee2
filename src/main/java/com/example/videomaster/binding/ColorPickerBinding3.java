/*
 * Abstract binding base for a colour picker panel: the picker surface, hue and opacity sliders, a
 * palette list, a toggle button with its icon and label, and a close button. Each view is handed
 * in once through the constructor and kept in a public final field for the code that uses the
 * binding.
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
import com.example.videomaster.createquote.colorpicker.OpacityPicker;

public abstract class ColorPickerBinding3 extends ViewDataBinding {
   
    public final ColorPickerView colorPicker;
   
    public final CardView cardView;
  
    public final HuePicker huePicker;
    
    public final ImageView imgToggle;
   
    public final View pickerDivider;
   
    public final LinearLayout btnTogglePalette;
    
    public final OpacityPicker opacityPicker;
    
    /**
     * The binding only holds the list view; it shows no colours until an adapter and a layout
     * manager are set on it elsewhere.
     */
    public final RecyclerView rvColorPalette;
   
    public final TextView tvToggle;
    /**
     * btnClose has the same type as imgToggle. The fully qualified name is the same
     * android.widget.ImageView class imported above.
     */
    public final android.widget.ImageView btnClose;
    
    /**
     * Types differ for most parameters, so a wrong order usually fails to compile. imgToggle and
     * pickerDivider are the exception, since an ImageView also fits a View.
     */
    protected ColorPickerBinding3(Object bindingComponent, View root, int localFieldCount, ColorPickerView colorPicker, CardView cardView, HuePicker huePicker, ImageView imgToggle, View pickerDivider, LinearLayout btnTogglePalette, OpacityPicker opacityPicker, RecyclerView rvColorPalette, TextView tvToggle, android.widget.ImageView btnClose) {
        super(bindingComponent, root, localFieldCount);
        this.colorPicker = colorPicker;
        this.cardView = cardView;
        this.huePicker = huePicker;
        this.imgToggle = imgToggle;
        this.pickerDivider = pickerDivider;
        this.btnTogglePalette = btnTogglePalette;
        this.opacityPicker = opacityPicker;
        this.rvColorPalette = rvColorPalette;
        this.tvToggle = tvToggle;
        this.btnClose = btnClose;
    }
}
