/*
 * Binds a LinearLayout-rooted layout with an EditText, two ImageViews, two RecyclerViews, a
 * LinearLayout and a TextView, and passes each to the superclass by slot. There are no includes or
 * expressions, so the only state is a lock-guarded dirty flag.
 */
package com.example.videomaster.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import buzo.particle.ly.mbit.video.status.maker.R;

public class SearchTemplatesBinding extends SearchBinding {
  private static final ViewDataBinding.IncludedLayouts includedLayouts;

  private static final SparseIntArray viewIdMap;

  static {
    includedLayouts = null;
    // Seven ids take slots 1 to 7 after the root at slot 0, hence 8 slots.
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.iv_back, 1);
    viewIdMap.put(R.id.et_search, 2);
    viewIdMap.put(R.id.iv_cancel_search, 3);
    viewIdMap.put(R.id.rv_search_templates, 4);
    viewIdMap.put(R.id.layout_trending, 5);
    viewIdMap.put(R.id.tv_trending, 6);
    viewIdMap.put(R.id.rv_trending_templates, 7);
  }
  // views
  @NonNull
  private final LinearLayout rootLayout;

  private long dirtyFlags = -1L;

  public SearchTemplatesBinding(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includedLayouts, viewIdMap));
  }

  private SearchTemplatesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The two RecyclerViews share a type, so slots 4 and 7 must stay in the superclass parameter
    // order or the two lists swap.
    super(bindingComponent, root, 0, (EditText) bindings[2], (ImageView) bindings[1],
        (ImageView) bindings[3], (LinearLayout) bindings[5], (RecyclerView) bindings[4],
        (RecyclerView) bindings[7], (TextView) bindings[6]);
    // The root is kept privately; the superclass does not receive it.
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0 is the only flag used after construction.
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
