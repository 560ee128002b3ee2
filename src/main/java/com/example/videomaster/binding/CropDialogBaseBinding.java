package com.example.videomaster.binding;

import android.view.View;

/**
 * Base for the crop dialog. It holds one final reference per view, each set once from the
 * subclass's bindings array.
 */
public abstract class CropDialogBaseBinding extends androidx.databinding.ViewDataBinding {
  /**
   * layout169Crop, layoutInstaCrop, layoutSquareCrop and layoutWaCrop are stored under the names
   * layoutCrop169, layoutCropInsta, layoutCropSquare and layoutCropWa.
   */
  protected CropDialogBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, 
      android.widget.ImageView ivRatio16x9, android.widget.ImageView ivRatio4x5,
      android.widget.ImageView ivRatio9x16, android.widget.ImageView ivCloseDialog,
      android.widget.ImageView ivRatioSquare, android.widget.FrameLayout rootFrame,
      android.widget.LinearLayout layoutMain, android.widget.LinearLayout layout169Crop,
      android.widget.LinearLayout layoutInstaCrop, android.widget.LinearLayout layoutSquareCrop,
      android.widget.LinearLayout layoutWaCrop) {
    // _localFieldCount is the number of tracked fields. CropDialogBinding passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivRatio16x9 = ivRatio16x9;
    this.ivRatio4x5 = ivRatio4x5;
    this.ivRatio9x16 = ivRatio9x16;
    this.ivCloseDialog = ivCloseDialog;
    this.ivRatioSquare = ivRatioSquare;
    this.rootFrame = rootFrame;
    this.layoutMain = layoutMain;
    this.layoutCrop169 = layout169Crop;
    this.layoutCropInsta = layoutInstaCrop;
    this.layoutCropSquare = layoutSquareCrop;
    this.layoutCropWa = layoutWaCrop;
  }
  public final android.widget.ImageView ivRatio16x9;
  public final android.widget.ImageView ivRatio4x5;
  public final android.widget.ImageView ivRatio9x16;
  public final android.widget.ImageView ivCloseDialog;
  public final android.widget.ImageView ivRatioSquare;
  public final android.widget.FrameLayout rootFrame;
  public final android.widget.LinearLayout layoutMain;
  public final android.widget.LinearLayout layoutCrop169;
  public final android.widget.LinearLayout layoutCropInsta;
  public final android.widget.LinearLayout layoutCropSquare;
  public final android.widget.LinearLayout layoutCropWa;
}
