package com.example.videomaster.binding;

import android.view.View;

/**
 * Base for a card holding one text view in a LinearLayout. All references are final and set once.
 */
public abstract class CardBaseBinding extends androidx.databinding.ViewDataBinding {
  protected CardBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, 
      androidx.cardview.widget.CardView cardView, android.widget.LinearLayout llContainer,
      android.widget.TextView tvText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.llContainer = llContainer;
    this.tvText = tvText;
  }
  public final androidx.cardview.widget.CardView cardView;
  public final android.widget.LinearLayout llContainer;
  public final android.widget.TextView tvText;
}
