/*
 * Binds a LinearLayout-rooted layout holding a nested LinearLayout and a CardView, all passed to
 * the superclass by slot. It keeps only a lock-guarded dirty flag and has no expressions to
 * evaluate.
 */
package com.example.videomaster.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import buzo.particle.ly.mbit.video.status.maker.R;

public class NoFavouritesBinding extends CardLayoutBinding {
  private static final ViewDataBinding.IncludedLayouts includedLayouts;

  private static final SparseIntArray viewIdMap;

  static {
    includedLayouts = null;
    viewIdMap = new SparseIntArray();
    // Slots 1 and 2 come from these ids and slot 0 is the root, so 3 slots are mapped.
    viewIdMap.put(R.id.ll_no_favourites_item, 1);
    viewIdMap.put(R.id.cv_back_to_home, 2);
  }

  private long dirtyFlags = -1L;

  public NoFavouritesBinding(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, viewIdMap));
  }

  private NoFavouritesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The root (slot 0) and the inner layout (slot 1) share a type, so swapping them still
    // compiles but swaps the views.
    super(bindingComponent, root, 0, (CardView) bindings[2], (LinearLayout) bindings[0],
        (LinearLayout) bindings[1]);
    // Runs after super has assigned the field.
    this.container.setTag(null);
    setRootTag(root);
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
