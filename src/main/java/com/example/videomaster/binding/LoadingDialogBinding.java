/*
 * Binds a FrameLayout-rooted layout holding a loading indicator, a LinearLayout and two TextViews,
 * and passes every view, root included, to the superclass by slot. Apart from a lock-guarded dirty
 * flag it holds no state and evaluates nothing.
 */
package com.example.videomaster.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import buzo.particle.ly.mbit.video.status.maker.R;

import com.wang.avi.AVLoadingIndicatorView;

public class LoadingDialogBinding extends LoadingBinding {
  private static final ViewDataBinding.IncludedLayouts includedLayouts;

  private static final SparseIntArray viewIdMap;

  static {
    includedLayouts = null;
    // Four ids fill slots 1 to 4; with the root at slot 0, mapBindings needs 5 slots.
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.av_oader, 1);
    viewIdMap.put(R.id.tvLoading, 2);
    viewIdMap.put(R.id.layout_main, 3);
    viewIdMap.put(R.id.tvExitText, 4);
  }

  private long dirtyFlags = -1L;

  public LoadingDialogBinding(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedLayouts, viewIdMap));
  }

  private LoadingDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The root at slot 0 goes to the superclass here instead of to a private field.
    super(bindingComponent, root, 0, (AVLoadingIndicatorView) bindings[1], (FrameLayout) bindings[0],
        (LinearLayout) bindings[3], (TextView) bindings[4], (TextView) bindings[2]);
    // Runs after super so the field is already assigned, then clears the tag left by mapBindings.
    this.flAdContainer.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0 is the single full-rebind flag.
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
