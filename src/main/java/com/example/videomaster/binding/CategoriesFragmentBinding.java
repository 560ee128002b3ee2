/*
 * Concrete binding for the categories fragment. mapBindings collects six views into slots 0 to 5,
 * and the constructor hands slots 1 to 5 to SearchFragmentBinding's fields. The dirty flag only
 * tracks whether the empty binding pass has run.
 */
package com.example.videomaster.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import buzo.particle.ly.mbit.video.status.maker.R;

public class CategoriesFragmentBinding extends SearchFragmentBinding {

  /**
   * Null because the layout has no included layouts.
   */
  private static final ViewDataBinding.IncludedLayouts includes = null;

  private static final SparseIntArray viewIdMap = new SparseIntArray();

  static {
    viewIdMap.put(R.id.ll_search, 1);
    viewIdMap.put(R.id.et_search, 2);
    viewIdMap.put(R.id.iv_search, 3);
    viewIdMap.put(R.id.rv_categories, 4);
    viewIdMap.put(R.id.fab, 5);
  }

  private final RelativeLayout rootLayout;

  /**
   * Any non-zero value means a pass is pending. invalidateAll sets it to 1 and executeBindings
   * clears it to 0.
   */
  private  long dirtyFlags = -1;
  public CategoriesFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, viewIdMap));
  }
  private CategoriesFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 is the local field count, so nothing is observed. The casts follow the parent's
    // parameter order, not slot order: et_search in slot 2 comes first, then fab in slot 5, then
    // iv_search in slot 3.
    super(bindingComponent, root, 0
        , (android.widget.EditText) bindings[2]
        , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[5]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.LinearLayout) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        );
    this.rootLayout = (android.widget.RelativeLayout) bindings[0];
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
