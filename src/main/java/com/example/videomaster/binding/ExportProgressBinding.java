/*
 * Binds the export progress layout to ExportProgressBaseBinding, whose constructor takes the
 * circular progress bar, the progress card, the message text and the root layout. mapBindings
 * fills a 4-slot array: slot 0 is the root LinearLayout, and the static table assigns ll_progress,
 * cp_export_progress and processmessage to slots 1 to 3. Nothing is bound to variables, so
 * dirtyFlags only tracks whether the first rebind is still pending.
 */
package com.example.videomaster.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import buzo.particle.ly.mbit.video.status.maker.R;

public class ExportProgressBinding extends ExportProgressBaseBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includes = null;

  @Nullable
  private static final SparseIntArray viewIdToIndex = new SparseIntArray();

  private long dirtyFlags = -1;

  static {
    viewIdToIndex.put(R.id.ll_progress, 1);
    viewIdToIndex.put(R.id.cp_export_progress, 2);
    viewIdToIndex.put(R.id.processmessage, 3);
  }

  public ExportProgressBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewIdToIndex));
  }
  private ExportProgressBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
      , (com.dinuscxj.progressbar.CircleProgressBar) bindings[2]
      , (android.widget.LinearLayout) bindings[1]
      , (android.widget.TextView) bindings[3]
      , (android.widget.LinearLayout) bindings[0]
      );
    // progressOverlay received slot 0, the root, so this clears the root's tag now that
    // mapBindings has read it. The base class also exposes this same view as loadingText.
    this.progressOverlay.setTag(null);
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
