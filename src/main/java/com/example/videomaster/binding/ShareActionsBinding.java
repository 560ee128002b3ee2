package com.example.videomaster.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Exposes nine ImageViews, three LinearLayouts and a separator as final fields.
 */
public abstract class ShareActionsBinding extends ViewDataBinding {

  @NonNull
  public final ImageView imageViewX;

  @NonNull
  public final ImageView imageViewY;

  @NonNull
  public final ImageView imageViewZ;

  @NonNull
  public final ImageView imageViewA;

  @NonNull
  public final ImageView imageViewB;

  @NonNull
  public final ImageView imageViewC;

  @NonNull
  public final ImageView imageViewD;

  @NonNull
  public final ImageView imageViewE;

  @NonNull
  public final ImageView imageViewF;

  @NonNull
  public final LinearLayout linearLayoutG;

  @NonNull
  public final LinearLayout linearLayoutH;

  @NonNull
  public final LinearLayout linearLayoutI;

  @NonNull
  public final View separator;

  /**
   * All ImageView parameters share one type, so the compiler cannot catch a swapped argument.
   * Callers must pass views in exactly this order: X, Y and Z, then A to F, then G to I.
   */
  protected ShareActionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageViewX, ImageView imageViewY, ImageView imageViewZ, ImageView imageViewA,
      ImageView imageViewB, ImageView imageViewC, ImageView imageViewD, ImageView imageViewE,
      ImageView imageViewF, LinearLayout linearLayoutG, LinearLayout linearLayoutH,
      LinearLayout linearLayoutI, View separator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewX = imageViewX;
    this.imageViewY = imageViewY;
    this.imageViewZ = imageViewZ;
    this.imageViewA = imageViewA;
    this.imageViewB = imageViewB;
    this.imageViewC = imageViewC;
    this.imageViewD = imageViewD;
    this.imageViewE = imageViewE;
    this.imageViewF = imageViewF;
    this.linearLayoutG = linearLayoutG;
    this.linearLayoutH = linearLayoutH;
    this.linearLayoutI = linearLayoutI;
    this.separator = separator;
  }
}
