/*
 * Binds a ConstraintLayout-rooted list item with a CardView and an ImageView, both handed to the
 * superclass by slot. A lock-guarded dirty flag is its only state, and executing bindings just
 * clears it.
 */
package com.example.videomaster.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import buzo.particle.ly.mbit.video.status.maker.R;

public class QuotesListItemBinding extends ConstraintCardBinding {
  private static final ViewDataBinding.IncludedLayouts includedLayouts;

  private static final SparseIntArray viewIdMap;

  static {
    includedLayouts = null;
    // Ids fill slots 1 and 2 and the root is slot 0, so 3 slots are requested.
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.rl_quotes_list, 1);
    viewIdMap.put(R.id.iv_quotes_list, 2);
  }

  private long dirtyFlags = -1L;

  public QuotesListItemBinding(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, viewIdMap));
  }

  private QuotesListItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 0 is passed up as a ConstraintLayout, so a layout whose top element has another class
    // throws ClassCastException here.
    super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (ImageView) bindings[2],
        (CardView) bindings[1]);
    this.clRoot.setTag(null);
    setRootTag(root);
    // Sets bit 0 and queues a rebind, so one bind pass runs after construction.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x1L;
    }
    requestRebind();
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
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return true;
  }
}
