/*
 * Keeps final references to a FrameLayout, a LinearLayout and a RecyclerView from one layout. The
 * constructor forwards the binding component, root and local field count to ViewDataBinding and
 * then stores the three views.
 */
package com.example.videomaster.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerContainerBinding extends ViewDataBinding {

  @NonNull
  public final FrameLayout closeButton;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final RecyclerView recyclerView;

  protected RecyclerContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout closeButton, LinearLayout contentLayout, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.contentLayout = contentLayout;
    this.recyclerView = recyclerView;
  }
}
