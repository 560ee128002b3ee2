/*
 * Binds a quote item layout, a container plus six icons, to ImageStripBinding. mapBindings fills
 * an 8-slot array: slot 0 holds the root FrameLayout, and slots 1 to 7 come from the static table.
 * The private constructor casts the six ImageViews, the FrameLayout and the LinearLayout in the
 * superclass's parameter order. No variables exist, so dirtyFlags only records whether the first
 * rebind is still pending.
 */
package com.example.videomaster.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import buzo.particle.ly.mbit.video.status.maker.R;

public class QuoteItemBinding2 extends ImageStripBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includes = null;

  @Nullable
  private static final SparseIntArray viewIdToIndex = new SparseIntArray();

  private long dirtyFlags = -1;

  static {
    viewIdToIndex.put(R.id.ll_quote, 1);
    viewIdToIndex.put(R.id.iv_close, 2);
    viewIdToIndex.put(R.id.iv_quotes, 3);
    viewIdToIndex.put(R.id.iv_copy, 4);
    viewIdToIndex.put(R.id.iv_edit, 5);
    viewIdToIndex.put(R.id.iv_delete, 6);
    viewIdToIndex.put(R.id.iv_share, 7);
  }

  public QuoteItemBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includes, viewIdToIndex));
  }
  private QuoteItemBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root,
      Object[] bindings) {
    // The six ImageViews are passed in id-name order, not slot order. The sequence is iv_close
    // (2), iv_copy (4), iv_delete (6), iv_edit (5), iv_quotes (3), then iv_share (7).
    super(bindingComponent, root, 0
      , (android.widget.ImageView) bindings[2]
      , (android.widget.ImageView) bindings[4]
      , (android.widget.ImageView) bindings[6]
      , (android.widget.ImageView) bindings[5]
      , (android.widget.ImageView) bindings[3]
      , (android.widget.ImageView) bindings[7]
      , (android.widget.FrameLayout) bindings[0]
      , (android.widget.LinearLayout) bindings[1]
      );
    this.layoutFirst.setTag(null);
    setRootTag(root);
    // Sets dirtyFlags to 1 and calls requestRebind, so hasPendingBindings is true until
    // executeBindings runs.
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
