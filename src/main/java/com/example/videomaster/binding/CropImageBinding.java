/*
 * Binds an image crop screen layout to the EditImageBinding fields. Among the bound views are a
 * toolbar with back, crop, no-crop and done controls, a loading bar, a crop view and a sticker
 * view with its own progress bar. Image views and an ad area with a native template and a banner
 * container complete the set. The public constructor fills a 20-slot array through
 * ViewDataBinding.mapBindings. The private one casts the slots into the superclass constructor,
 * keeps slot 0 as its own LinearLayout root, tags the root and requests a first bind. A bind pass
 * does nothing beyond clearing a dirty flag.
 */
package com.example.videomaster.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import buzo.particle.ly.mbit.video.status.maker.R;

public class CropImageBinding extends EditImageBinding {

  private static final ViewDataBinding.IncludedLayouts includes = null;

  /**
   * Assigns ids to slots 1 through 19. Slot 0 is left for the root LinearLayout, which gives the
   * 20-slot array requested in the public constructor.
   */
  private static final SparseIntArray viewIdMap = new SparseIntArray();

  static {
    viewIdMap.put(R.id.toolbar, 1);
    viewIdMap.put(R.id.ib_back, 2);
    viewIdMap.put(R.id.tv_crop, 3);
    viewIdMap.put(R.id.tv_no_crop, 4);
    viewIdMap.put(R.id.iv_done, 5);
    viewIdMap.put(R.id.pb_loading, 6);
    viewIdMap.put(R.id.ll_main_layout, 7);
    viewIdMap.put(R.id.ll_container_layout, 8);
    viewIdMap.put(R.id.iv_blur_image, 9);
    viewIdMap.put(R.id.ivFake, 10);
    viewIdMap.put(R.id.stickerView, 11);
    viewIdMap.put(R.id.pbSticker, 12);
    viewIdMap.put(R.id.cropView, 13);
    viewIdMap.put(R.id.layout_load, 14);
    viewIdMap.put(R.id.separator, 15);
    viewIdMap.put(R.id.layout_ad, 16);
    viewIdMap.put(R.id.adZone, 17);
    viewIdMap.put(R.id.nativeTemplate, 18);
    viewIdMap.put(R.id.banner_container, 19);
  }

  /**
   * The root LinearLayout from slot 0. It is not among the arguments passed to the superclass, so
   * this private field is the only typed reference to it here.
   */
  private final LinearLayout rootLayout;

  /**
   * Starts at -1, which is nonzero, so hasPendingBindings stays true until the first
   * executeBindings sets it to 0.
   */
  private  long dirtyFlags = -1;
  public CropImageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, includes, viewIdMap));
  }
  private CropImageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the superclass parameter order, not slot order: bindings[17] (adZone) and
    // bindings[19] (banner_container) come first. Each cast throws during construction if the
    // layout gives that slot a view of another type, for example a non-LinearLayout under adZone.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[17]
        , (android.widget.LinearLayout) bindings[19]
        , (com.naver.android.helloyako.imagecrop.view.ImageCropView) bindings[13]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.RelativeLayout) bindings[16]
        , (android.view.View) bindings[14]
        , (android.widget.RelativeLayout) bindings[8]
        , (android.widget.FrameLayout) bindings[7]
        , (com.example.videomaster.nativeAdTemplates.TemplateView) bindings[18]
        , (android.widget.ProgressBar) bindings[6]
        , (android.widget.ProgressBar) bindings[12]
        , (android.view.View) bindings[15]
        , (com.example.videomaster.stickerView.StickerView) bindings[11]
        , (androidx.appcompat.widget.Toolbar) bindings[1]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        );
    // Clearing the root layout's tag first lets setRootTag then record this binding on root.
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
  @Override
  protected void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0;
    }
  }
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }
  /**
   * Sets the flag to 1 and asks the framework to schedule executeBindings.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
