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

/**
 * Base for the colour picker layout. The picker, hue and opacity controls and the list are held as
 * final references set at construction.
 */
public abstract class ColorPickerBinding3 extends ViewDataBinding {
   
    public final ColorPickerView colorPickerView;
   
    public final CardView cardView;
  
    public final HuePicker huePicker;
    
    public final ImageView pickerIcon;
   
    public final View pickerDivider;
   
    public final LinearLayout pickerLayout;
    
    public final OpacityPicker opacityPicker;
    
    public final RecyclerView pickerList;
   
    public final TextView pickerTitle;
    
    /**
     * Types differ for most parameters, so a wrong order usually fails to compile. pickerIcon and
     * pickerDivider are the exception, since an ImageView also fits a View.
     */
    protected ColorPickerBinding3(Object bindingComponent, View root, int localFieldCount, ColorPickerView colorPickerView, CardView cardView, HuePicker huePicker, ImageView pickerIcon, View pickerDivider, LinearLayout pickerLayout, OpacityPicker opacityPicker, RecyclerView pickerList, TextView pickerTitle) {
        super(bindingComponent, root, localFieldCount);
        this.colorPickerView = colorPickerView;
        this.cardView = cardView;
        this.huePicker = huePicker;
        this.pickerIcon = pickerIcon;
        this.pickerDivider = pickerDivider;
        this.pickerLayout = pickerLayout;
        this.opacityPicker = opacityPicker;
        this.pickerList = pickerList;
        this.pickerTitle = pickerTitle;
    }
}
