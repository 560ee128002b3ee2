/*
 * Holds the views of a quote list item: a CardView root, an inner CardView and three ImageViews,
 * each stored once in a final field by the constructor.
 */
package com.example.videomaster.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class QuoteItemBinding extends ViewDataBinding {
  public final CardView rootView;

  public final ImageView ivQuotesList;

  public final ImageView ivStar;

  public final ImageView ivUsed;

  /**
   * rlQuotesList is a second CardView, separate from rootView even though the two share a type.
   */
  public final CardView rlQuotesList;

  protected QuoteItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView rootView, ImageView ivQuotesList, ImageView ivStar, ImageView ivUsed,
      CardView rlQuotesList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootView = rootView;
    this.ivQuotesList = ivQuotesList;
    this.ivStar = ivStar;
    this.ivUsed = ivUsed;
    this.rlQuotesList = rlQuotesList;
  }
}
