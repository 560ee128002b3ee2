package com.example.videomaster.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Exposes only a single LinearLayout, which subclasses must supply at construction.
 */
public abstract class LinearContainerBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout rootLayout;

  protected LinearContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
  }
}
