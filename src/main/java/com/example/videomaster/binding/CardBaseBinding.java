/*
 * Exposes a card layout's views as public final fields, set once by a constructor that passes the
 * binding component, root and local field count up to ViewDataBinding.
 */
package com.example.videomaster.binding;

import android.view.View;

public abstract class CardBaseBinding extends androidx.databinding.ViewDataBinding {
  protected CardBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, 
      androidx.cardview.widget.CardView btnRetry, android.widget.LinearLayout container,
      android.widget.TextView tvText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRetry = btnRetry;
    // llTop and cvFirst alias btnRetry, and llBottom, llRoot and cvSecond alias container, so each
    // group is one view under several names.
    this.llTop = this.btnRetry;
    this.cvFirst = this.btnRetry;
    this.container = container;
    this.llBottom = this.container;
    this.llRoot = this.container;
    this.cvSecond = this.container;
    this.tvText = tvText;
  }
  public final androidx.cardview.widget.CardView btnRetry;
  public final androidx.cardview.widget.CardView llTop;
  public final androidx.cardview.widget.CardView cvFirst;
  public final android.widget.LinearLayout container;
  public final android.widget.LinearLayout llBottom;
  public final android.widget.LinearLayout llRoot;
  public final android.widget.LinearLayout cvSecond;
  public final android.widget.TextView tvText;
}
