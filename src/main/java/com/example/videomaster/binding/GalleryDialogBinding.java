package com.example.videomaster.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

/**
 * Gives fixed references to the gallery dialog's close area and its three option rows.
 * btnClose is a plain View, so only View methods are available without a cast.
 */
public abstract class GalleryDialogBinding extends ViewDataBinding {
  public final View btnClose;
  public final LinearLayout btnGradient;
  public final LinearLayout btnGallery;
  public final LinearLayout btnCategory;

  protected GalleryDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View btnClose, LinearLayout btnGradient, LinearLayout btnGallery,
      LinearLayout btnCategory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnGradient = btnGradient;
    this.btnGallery = btnGallery;
    this.btnCategory = btnCategory;
  }
}
