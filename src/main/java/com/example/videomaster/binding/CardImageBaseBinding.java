/*
 * Exposes the views of a card with an image and a label as public final fields; the constructor
 * forwards the binding component, root and local field count to ViewDataBinding and stores each
 * view under its parameter name.
 */
package com.example.videomaster.binding;

import android.view.View;

public abstract class CardImageBaseBinding extends androidx.databinding.ViewDataBinding {
  protected CardImageBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, 
      androidx.cardview.widget.CardView cardView, android.widget.ImageView ivImage,
      android.widget.LinearLayout llContainer,
      android.widget.TextView tvLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.ivImage = ivImage;
    this.llContainer = llContainer;
    this.tvLabel = tvLabel;
  }
  public final androidx.cardview.widget.CardView cardView;
  public final android.widget.ImageView ivImage;
  public final android.widget.LinearLayout llContainer;
  public final android.widget.TextView tvLabel;
}
