/*
 * Holds a root LinearLayout and one ImageView, and the image view is reachable under two field
 * names.
 */
package com.example.videomaster.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class LinearContainerBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout rootLayout;
  public final android.widget.ImageView ivPlay;
  /**
   * Not a separate view: the constructor points it at the same ImageView as ivPlay. A change made
   * through either field therefore shows on that one view.
   */
  public final android.widget.ImageView retryView;

  protected LinearContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout, android.widget.ImageView ivPlay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.ivPlay = ivPlay;
    this.retryView = this.ivPlay;
  }
}
