/*
 * Binds a small layout to the RecyclerContainerBinding2 fields: a root LinearLayout, a second
 * LinearLayout with id layout_main and a RecyclerView with id rv_font_type. mapBindings fills a
 * 3-slot array, and the private constructor casts slots 0 to 2 in order into the superclass. It
 * then clears the tag on leftPanel, tags the root and requests a first bind. A bind pass only
 * clears a dirty flag.
 */
package com.example.videomaster.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import buzo.particle.ly.mbit.video.status.maker.R;

public class FontTypeBinding extends RecyclerContainerBinding2 {

  private static final ViewDataBinding.IncludedLayouts includes = null;

  /**
   * Only two ids are mapped, to slots 1 and 2. Slot 0 takes the root, so the array size is 3.
   */
  private static final SparseIntArray viewIdMap = new SparseIntArray();

  static {
    viewIdMap.put(R.id.layout_main, 1);
    viewIdMap.put(R.id.rv_font_type, 2);
  }

  private  long dirtyFlags = -1;
  public FontTypeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewIdMap));
  }
  /**
   * Slot order matches argument order here, so bindings[0], the root, is the first view handed to
   * the superclass.
   */
  private FontTypeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[0]
        , (android.widget.LinearLayout) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        );
    this.leftPanel.setTag(null);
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
   * Setting the flag to 1 and calling requestRebind keeps hasPendingBindings true until
   * executeBindings runs.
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
