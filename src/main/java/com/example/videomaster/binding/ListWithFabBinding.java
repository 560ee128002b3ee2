/*
 * Gives a list screen its floating action button, its RecyclerView and the binding of an included
 * toolbar layout, all stored once by the constructor.
 */
package com.example.videomaster.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class ListWithFabBinding extends ViewDataBinding {
  public final FloatingActionButton fab;

  public final RecyclerView recyclerView;

  /**
   * This is a nested binding object, not a View, so the toolbar's views are reached through it.
   */
  public final ToolbarSpinnerBinding includedLayout;

  protected ListWithFabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton fab, RecyclerView recyclerView, ToolbarSpinnerBinding includedLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fab = fab;
    this.recyclerView = recyclerView;
    this.includedLayout = includedLayout;
  }
}
