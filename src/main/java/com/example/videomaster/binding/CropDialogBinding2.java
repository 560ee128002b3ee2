/*
 * Binds a crop-choice dialog layout to the typed view fields inherited from ImageGridBinding. The
 * public constructor asks ViewDataBinding.mapBindings to collect the layout's views into an
 * 11-slot array, using the id-to-slot table built in the static block. The private constructor
 * then casts each slot and hands it to the superclass in the order that class expects. The layout
 * has no binding variables, so the only state is dirtyFlags, which invalidateAll sets and
 * executeBindings clears.
 */
package com.example.videomaster.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import buzo.particle.ly.mbit.video.status.maker.R;

public class CropDialogBinding2 extends ImageGridBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includes = null;

  @Nullable
  private static final SparseIntArray viewIdToIndex = new SparseIntArray();

  /**
   * Starts at -1, with every bit set, so a new binding reports pending work until its first
   * executeBindings.
   */
  private long dirtyFlags = -1;

  static {
    // Slot 0 is reserved for the tagged root view, and these ids fill slots 1 to 10, which matches
    // the count of 11 passed to mapBindings.
    viewIdToIndex.put(R.id.layout_main, 1);
    viewIdToIndex.put(R.id.ll_square_crop, 2);
    viewIdToIndex.put(R.id.iv_square, 3);
    viewIdToIndex.put(R.id.ll_insta_crop, 4);
    viewIdToIndex.put(R.id.iv_4_5, 5);
    viewIdToIndex.put(R.id.ll_wa_crop, 6);
    viewIdToIndex.put(R.id.iv_9_16, 7);
    viewIdToIndex.put(R.id.ll_custom_crop, 8);
    viewIdToIndex.put(R.id.iv_customise, 9);
    viewIdToIndex.put(R.id.iv_close_dialog, 10);
  }

  public CropDialogBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, includes, viewIdToIndex));
  }
  private CropDialogBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root,
      Object[] bindings) {
    // The arguments follow the superclass parameters, sorted by id name rather than slot. So
    // iv_4_5 (slot 5) comes first, and the root FrameLayout (slot 0) comes sixth.
    super(bindingComponent, root, 0
      , (android.widget.ImageView) bindings[5]
      , (android.widget.ImageView) bindings[7]
      , (android.widget.ImageView) bindings[10]
      , (android.widget.ImageView) bindings[9]
      , (android.widget.ImageView) bindings[3]
      , (android.widget.FrameLayout) bindings[0]
      , (android.widget.LinearLayout) bindings[1]
      , (android.widget.LinearLayout) bindings[8]
      , (android.widget.LinearLayout) bindings[4]
      , (android.widget.LinearLayout) bindings[2]
      , (android.widget.LinearLayout) bindings[6]
      );
    this.layoutFirst.setTag(null);
    setRootTag(root);
    // Sets dirtyFlags to 1 and schedules a rebind right after the views are wired.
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
