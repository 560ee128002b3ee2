/*
 * Declares the views of a card item layout: a CardView, two images, three RelativeLayouts and
 * three texts. The constructor stores them as final fields for a subclass that locates them. The
 * class holds no binding variables or logic of its own.
 */
package com.example.videomaster.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class ItemCardBaseBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardContainer;

  @NonNull
  public final ImageView ivThumb;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final RelativeLayout layoutOne;

  @NonNull
  public final RelativeLayout layoutTwo;

  @NonNull
  public final RelativeLayout layoutThree;

  @NonNull
  public final TextView tvOne;

  @NonNull
  public final TextView tvTwo;

  @NonNull
  public final TextView tvThree;

  /**
   * The three RelativeLayouts and the three TextViews each arrive as same-typed runs. Argument
   * order alone decides whether a view lands in layoutOne or layoutThree, and in tvOne or tvThree.
   */
  protected ItemCardBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardContainer, ImageView ivThumb, ImageView ivIcon, RelativeLayout layoutOne,
      RelativeLayout layoutTwo, RelativeLayout layoutThree, TextView tvOne, TextView tvTwo,
      TextView tvThree) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardContainer = cardContainer;
    this.ivThumb = ivThumb;
    this.ivIcon = ivIcon;
    this.layoutOne = layoutOne;
    this.layoutTwo = layoutTwo;
    this.layoutThree = layoutThree;
    this.tvOne = tvOne;
    this.tvTwo = tvTwo;
    this.tvThree = tvThree;
  }
}
