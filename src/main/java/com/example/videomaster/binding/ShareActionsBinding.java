/*
 * Holds nine image views, three linear layouts and a separator view of one layout as final fields.
 * The constructor forwards its first three arguments to ViewDataBinding and stores the thirteen
 * views it receives. It then makes layoutOutside a second name for rootLayout.
 */
package com.example.videomaster.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ShareActionsBinding extends ViewDataBinding {

  @NonNull
  public final ImageView ivAlignCenter;

  @NonNull
  public final ImageView ivSizeDown;

  @NonNull
  public final ImageView ivSizeUp;

  @NonNull
  public final ImageView ivAlignLeft;

  @NonNull
  public final ImageView ivSpacingDown;

  @NonNull
  public final ImageView ivSpacingUp;

  @NonNull
  public final ImageView ivAlignRight;

  @NonNull
  public final ImageView ivStrike;

  @NonNull
  public final ImageView ivUnderline;

  @NonNull
  public final LinearLayout rootLayout;
  /**
   * Not its own view: the constructor sets it to rootLayout, so both final fields refer to the
   * same LinearLayout.
   */
  public final LinearLayout layoutOutside;

  @NonNull
  public final LinearLayout layoutLetterSpacing;

  @NonNull
  public final LinearLayout layoutContainer;

  @NonNull
  public final View separator;

  /**
   * Nine ImageView parameters come in a row, so the call must keep the order ivAlignCenter,
   * ivSizeDown, ivSizeUp and so on. A swap compiles but binds the wrong control.
   */
  protected ShareActionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAlignCenter, ImageView ivSizeDown, ImageView ivSizeUp, ImageView ivAlignLeft,
      ImageView ivSpacingDown, ImageView ivSpacingUp, ImageView ivAlignRight, ImageView ivStrike,
      ImageView ivUnderline, LinearLayout rootLayout, LinearLayout layoutLetterSpacing,
      LinearLayout layoutContainer, View separator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAlignCenter = ivAlignCenter;
    this.ivSizeDown = ivSizeDown;
    this.ivSizeUp = ivSizeUp;
    this.ivAlignLeft = ivAlignLeft;
    this.ivSpacingDown = ivSpacingDown;
    this.ivSpacingUp = ivSpacingUp;
    this.ivAlignRight = ivAlignRight;
    this.ivStrike = ivStrike;
    this.ivUnderline = ivUnderline;
    this.rootLayout = rootLayout;
    // Copies the reference assigned on the line above, so it must stay after that assignment.
    this.layoutOutside = this.rootLayout;
    this.layoutLetterSpacing = layoutLetterSpacing;
    this.layoutContainer = layoutContainer;
    this.separator = separator;
  }
}
