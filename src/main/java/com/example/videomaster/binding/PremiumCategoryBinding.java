/*
 * Binds a RelativeLayout-rooted layout that includes one sub-layout, plus three id-mapped views,
 * and links the include as a child binding. invalidateAll, hasPendingBindings and executeBindings
 * each handle this binding's lock-guarded dirty flag first and then pass through to that child, so
 * the two behave as one unit.
 */
package com.example.videomaster.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import buzo.particle.ly.mbit.video.status.maker.R;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class PremiumCategoryBinding extends FabListBinding {
  private static final ViewDataBinding.IncludedLayouts includedLayouts;

  private static final SparseIntArray viewIdMap;

  static {
    includedLayouts = new ViewDataBinding.IncludedLayouts(5);
    // The root at slot 0 holds the include, whose binding lands in slot 1. The remaining ids take
    // slots 2 to 4, giving 5 slots.
    includedLayouts.setIncludes(0, 
        new String[] {"layout_try_again"},
        new int[] {1},
        new int[] {R.layout.layout_try_again});
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.rv_premium_category, 2);
    viewIdMap.put(R.id.fab, 3);
    viewIdMap.put(R.id.pb_loading, 4);
  }
  // views
  @NonNull
  private final RelativeLayout rootLayout;

  /**
   * Bit 1 (0x2) is the full-rebind flag; bit 0 stays free for the one local field declared in the
   * super call.
   */
  private long dirtyFlags = -1L;

  public PremiumCategoryBinding(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedLayouts, viewIdMap));
  }

  private PremiumCategoryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 1 holds a binding, not a view, and is cast to CardDialogBinding.
    super(bindingComponent, root, 1, (FloatingActionButton) bindings[3],
        (CardDialogBinding) bindings[1], (ProgressBar) bindings[4], (RecyclerView) bindings[2]);
    // Must follow super, which assigns includeNoInternet. After this the child sends its rebind
    // requests through this parent.
    setContainedBinding(this.includeNoInternet);
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x2L;
    }
    includeNoInternet.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the included binding counts as pending here.
    if (includeNoInternet.hasPendingBindings()) {
      return true;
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
    // Runs the child's pending bindings now, since this binding has none of its own.
    ViewDataBinding.executeBindingsOn(includeNoInternet);
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return true;
  }
}
