/*
 * Exposes the views of a color picker layout (a tab bar, a NonSwipeableViewPager and two text
 * views) as public final fields; the constructor forwards the binding component, root and local
 * field count to ViewDataBinding before storing each view.
 */
package com.example.videomaster.binding;

import android.view.View;

import com.example.videomaster.createquote.utils.NonSwipeableViewPager;

public abstract class ColorPickerBaseBinding extends androidx.databinding.ViewDataBinding {
  protected ColorPickerBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, 
      com.google.android.material.tabs.TabLayout tabColorPicker, android.widget.TextView tvCustom,
      android.widget.TextView tvSelect,
      NonSwipeableViewPager vpColorPicker) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabColorPicker = tabColorPicker;
    this.tvCustom = tvCustom;
    this.tvSelect = tvSelect;
    this.vpColorPicker = vpColorPicker;
  }
  public final com.google.android.material.tabs.TabLayout tabColorPicker;
  public final android.widget.TextView tvCustom;
  public final android.widget.TextView tvSelect;
  public final NonSwipeableViewPager vpColorPicker;
}
