/*
 * Exposes a color picker view and a hue picker from one layout as final fields. The constructor
 * hands the binding component, root and local field count to ViewDataBinding and then stores both
 * views.
 */
package com.example.videomaster.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.example.videomaster.createquote.colorpicker.ColorPickerView;
import com.example.videomaster.createquote.colorpicker.HuePicker;

public abstract class ColorPickerBinding4 extends ViewDataBinding {

  @NonNull
  public final ColorPickerView colorPicker;

  @NonNull
  public final HuePicker huePicker;

  protected ColorPickerBinding4(Object _bindingComponent, View _root, int _localFieldCount,
      ColorPickerView colorPicker, HuePicker huePicker) {
    super(_bindingComponent, _root, _localFieldCount);
    this.colorPicker = colorPicker;
    this.huePicker = huePicker;
  }
}
