/*
 * Binds the policy layout to PrivacyPolicyBaseBinding. mapBindings fills a 10-slot array: slot 0
 * holds the tagged root LinearLayout, and slots 1 to 9 come from the static id table. The private
 * constructor casts nine of the slots into the base class's parameter order and keeps slot 0 in
 * its own rootLayout field. dirtyFlags is the only mutable state, set by invalidateAll and cleared
 * by executeBindings, since no variables are bound.
 */
package com.example.videomaster.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import buzo.particle.ly.mbit.video.status.maker.R;

public class PrivacyPolicyBinding extends PrivacyPolicyBaseBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includes = null;

  @Nullable
  private static final SparseIntArray viewIdToIndex = new SparseIntArray();

  private long dirtyFlags = -1;
  @NonNull
  private final LinearLayout rootLayout;

  static {
    viewIdToIndex.put(R.id.layout_close_dialog, 1);
    viewIdToIndex.put(R.id.layout_main, 2);
    viewIdToIndex.put(R.id.wvPolicy, 3);
    viewIdToIndex.put(R.id.tvTerm1, 4);
    viewIdToIndex.put(R.id.tvTerm2, 5);
    viewIdToIndex.put(R.id.tvTerm3, 6);
    viewIdToIndex.put(R.id.tvTerm4, 7);
    viewIdToIndex.put(R.id.tv_decline, 8);
    viewIdToIndex.put(R.id.tv_agree, 9);
  }

  public PrivacyPolicyBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, includes, viewIdToIndex));
  }
  private PrivacyPolicyBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root,
      Object[] bindings) {
    // layout_close_dialog (slot 1) is passed as a plain View into layoutRoot, so any view type is
    // accepted there. tvTerm1 to tvTerm4 (slots 4 to 7) fill tvPolicyOne to tvPolicyFour in order.
    super(bindingComponent, root, 0
      , (android.view.View) bindings[1]
      , (android.widget.LinearLayout) bindings[2]
      , (android.widget.TextView) bindings[9]
      , (android.widget.TextView) bindings[8]
      , (android.widget.TextView) bindings[4]
      , (android.widget.TextView) bindings[5]
      , (android.widget.TextView) bindings[6]
      , (android.widget.TextView) bindings[7]
      , (android.widget.ScrollView) bindings[3]
      );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    // mapBindings has finished reading the root's tag, so it is cleared here. setRootTag then
    // attaches this binding to root.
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
