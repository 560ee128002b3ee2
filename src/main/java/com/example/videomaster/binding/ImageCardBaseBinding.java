/*
 * Exposes a card's views as public final fields: a CardView, thumbnail, icon and overlay images,
 * and a title text. The constructor forwards the binding component, root and local field count to
 * ViewDataBinding, then stores each view.
 */
package com.example.videomaster.binding;

import android.view.View;

public abstract class ImageCardBaseBinding extends androidx.databinding.ViewDataBinding {
  protected ImageCardBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, 
      androidx.cardview.widget.CardView cardView, android.widget.ImageView ivThumb,
      android.widget.ImageView ivIcon,
      android.widget.ImageView ivOverlay,
      android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.ivThumb = ivThumb;
    this.ivIcon = ivIcon;
    this.ivOverlay = ivOverlay;
    this.tvTitle = tvTitle;
  }
  public final androidx.cardview.widget.CardView cardView;
  public final android.widget.ImageView ivThumb;
  public final android.widget.ImageView ivIcon;
  public final android.widget.ImageView ivOverlay;
  public final android.widget.TextView tvTitle;
}
