/*
 * Exposes the crop dialog's views as public final fields: preview images for 16:9, 4:5, 9:16 and
 * square, a cancel image, a close frame, the content layout and four ratio rows. The constructor
 * forwards the binding component, root and local field count to ViewDataBinding, then assigns each
 * view.
 */
package com.example.videomaster.binding;

import android.view.View;

public abstract class CropDialogBaseBinding extends androidx.databinding.ViewDataBinding {
  /**
   * layout169Crop, layoutInstaCrop, layoutSquareCrop and layoutWaCrop are stored under the names
   * btnRatio16x9, btnRatio4x5, btnRatioSquare and btnRatio9x16.
   */
  protected CropDialogBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, 
      android.widget.ImageView ivPreview16x9, android.widget.ImageView ivPreview4x5,
      android.widget.ImageView ivPreview9x16, android.widget.ImageView btnCancel,
      android.widget.ImageView ivPreviewSquare, android.widget.FrameLayout btnClose,
      android.widget.LinearLayout layoutDialogContent, android.widget.LinearLayout layout169Crop,
      android.widget.LinearLayout layoutInstaCrop, android.widget.LinearLayout layoutSquareCrop,
      android.widget.LinearLayout layoutWaCrop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPreview16x9 = ivPreview16x9;
    this.ivPreview4x5 = ivPreview4x5;
    this.ivPreview9x16 = ivPreview9x16;
    // btnCancel is an ImageView while btnClose is a FrameLayout; CropDialogBinding passes the
    // dialog's root view as btnClose and the close-dialog icon as btnCancel.
    this.btnCancel = btnCancel;
    this.ivPreviewSquare = ivPreviewSquare;
    this.btnClose = btnClose;
    this.layoutDialogContent = layoutDialogContent;
    this.btnRatio16x9 = layout169Crop;
    this.btnRatio4x5 = layoutInstaCrop;
    this.btnRatioSquare = layoutSquareCrop;
    this.btnRatio9x16 = layoutWaCrop;
  }
  /**
   * Each preview image pairs with the ratio row of the same ratio; for example, ivPreview16x9 and
   * btnRatio16x9 come from slots 9 and 8 in CropDialogBinding.
   */
  public final android.widget.ImageView ivPreview16x9;
  public final android.widget.ImageView ivPreview4x5;
  public final android.widget.ImageView ivPreview9x16;
  public final android.widget.ImageView btnCancel;
  public final android.widget.ImageView ivPreviewSquare;
  public final android.widget.FrameLayout btnClose;
  public final android.widget.LinearLayout layoutDialogContent;
  public final android.widget.LinearLayout btnRatio16x9;
  public final android.widget.LinearLayout btnRatio4x5;
  public final android.widget.LinearLayout btnRatioSquare;
  public final android.widget.LinearLayout btnRatio9x16;
}
