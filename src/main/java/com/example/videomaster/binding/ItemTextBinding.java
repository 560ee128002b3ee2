/*
 * Holds a LinearLayout and a TextView for a text item. A subclass passes both to the protected
 * constructor, which stores them after ViewDataBinding setup.
 */
package com.example.videomaster.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ItemTextBinding extends ViewDataBinding {

  public final LinearLayout layout;

  public final TextView text;

  protected ItemTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layout, TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layout = layout;
    this.text = text;
  }
}
