/*
 * Binds a two-button dialog layout (yes and no cards with their texts, a title, an alert line and
 * a close icon) to the fields of CardGridBinding2. mapBindings fills a 9-slot array: slot 0 holds
 * the root FrameLayout, and slots 1 to 8 come from the static id table. The private constructor
 * casts each slot to CardView, ImageView, FrameLayout or TextView and passes it up in the
 * superclass's parameter order. No variables are bound, so executeBindings only clears dirtyFlags.
 */
package com.example.videomaster.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import buzo.particle.ly.mbit.video.status.maker.R;

public class ExitDialogBinding extends CardGridBinding2 {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includes = null;

  @Nullable
  private static final SparseIntArray viewIdToIndex = new SparseIntArray();

  private long dirtyFlags = -1;

  static {
    viewIdToIndex.put(R.id.layout_main, 1);
    viewIdToIndex.put(R.id.tv_alert, 2);
    viewIdToIndex.put(R.id.tv_title, 3);
    viewIdToIndex.put(R.id.btn_no, 4);
    viewIdToIndex.put(R.id.tv_no, 5);
    viewIdToIndex.put(R.id.btn_yes, 6);
    viewIdToIndex.put(R.id.tv_yes, 7);
    viewIdToIndex.put(R.id.iv_close, 8);
  }

  public ExitDialogBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, includes, viewIdToIndex));
  }
  private ExitDialogBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root,
      Object[] bindings) {
    // For example, btn_no maps to slot 4 and is passed as the first CardView. tv_no, at slot 5, is
    // passed seventh, after tv_alert (slot 2) and before tv_title (slot 3).
    super(bindingComponent, root, 0
      , (androidx.cardview.widget.CardView) bindings[4]
      , (androidx.cardview.widget.CardView) bindings[6]
      , (android.widget.ImageView) bindings[8]
      , (android.widget.FrameLayout) bindings[0]
      , (androidx.cardview.widget.CardView) bindings[1]
      , (android.widget.TextView) bindings[2]
      , (android.widget.TextView) bindings[5]
      , (android.widget.TextView) bindings[3]
      , (android.widget.TextView) bindings[7]
      );
    this.layoutFirst.setTag(null);
    setRootTag(root);
    // invalidateAll sets dirtyFlags to 1 and calls requestRebind. Once the empty executeBindings
    // has run, hasPendingBindings returns false.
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
