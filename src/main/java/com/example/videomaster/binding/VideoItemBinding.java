/*
 * Holds the views of a video list item in final fields: a ConstraintLayout root, a card, three
 * images, a RelativeLayout and two text views. Each is stored once by the constructor after
 * ViewDataBinding receives the root and local field count.
 */
package com.example.videomaster.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class VideoItemBinding extends ViewDataBinding {
  public final ConstraintLayout rootLayout;

  public final CardView cardView;

  public final ImageView imageView;

  public final ImageView imageViewSecond;

  public final ImageView imageViewThird;

  public final RelativeLayout relativeLayout;

  public final TextView textView;

  public final TextView textViewSecond;

  /**
   * Three ImageView parameters and two TextView parameters sit side by side, so a subclass must
   * pass them by position in exactly this order.
   */
  protected VideoItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, CardView cardView, ImageView imageView,
      ImageView imageViewSecond, ImageView imageViewThird, RelativeLayout relativeLayout,
      TextView textView, TextView textViewSecond) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.cardView = cardView;
    this.imageView = imageView;
    this.imageViewSecond = imageViewSecond;
    this.imageViewThird = imageViewThird;
    this.relativeLayout = relativeLayout;
    this.textView = textView;
    this.textViewSecond = textViewSecond;
  }
}
