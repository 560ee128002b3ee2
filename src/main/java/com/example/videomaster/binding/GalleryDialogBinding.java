package com.example.videomaster.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

/**
 * Gives fixed references to the gallery dialog's close area and its three option rows.
 * layoutCloseDialog is a plain View, so only View methods are available without a cast.
 */
public abstract class GalleryDialogBinding extends ViewDataBinding {
  public final View layoutCloseDialog;
  public final LinearLayout llColorPicker;
  public final LinearLayout llFromGallery;
  public final LinearLayout llPremiumImages;

  protected GalleryDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View layoutCloseDialog, LinearLayout llColorPicker, LinearLayout llFromGallery,
      LinearLayout llPremiumImages) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutCloseDialog = layoutCloseDialog;
    this.llColorPicker = llColorPicker;
    this.llFromGallery = llFromGallery;
    this.llPremiumImages = llPremiumImages;
  }
}
