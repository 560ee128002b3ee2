/*
 * Binds a CardView-rooted layout with six id-mapped views, one LinearLayout and five ImageViews,
 * and passes them to the superclass by slot. A lock-guarded dirty flag is the only state, and
 * nothing is computed when bindings execute.
 */
package com.example.videomaster.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import buzo.particle.ly.mbit.video.status.maker.R;

public class DownloadedQuotesItemBinding extends ImageRowBinding {
  private static final ViewDataBinding.IncludedLayouts includedLayouts;

  private static final SparseIntArray viewIdMap;

  static {
    includedLayouts = null;
    // The card is slot 0 and these ids take slots 1 to 6, hence 7 slots in the call to
    // mapBindings.
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.cv_downloaded_quotes, 1);
    viewIdMap.put(R.id.iv_downloaded_quotes, 2);
    viewIdMap.put(R.id.iv_copy, 3);
    viewIdMap.put(R.id.iv_edit, 4);
    viewIdMap.put(R.id.iv_delete, 5);
    viewIdMap.put(R.id.iv_share, 6);
  }
  // views
  @NonNull
  private final CardView cardView;

  private long dirtyFlags = -1L;

  public DownloadedQuotesItemBinding(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includedLayouts, viewIdMap));
  }

  private DownloadedQuotesItemBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The ImageView slots go up in the order 3, 5, 2, 4, 6 to match the superclass parameters. A
    // mismatch still compiles but binds the wrong icons.
    super(bindingComponent, root, 0, (LinearLayout) bindings[1], (ImageView) bindings[3],
        (ImageView) bindings[5], (ImageView) bindings[2], (ImageView) bindings[4],
        (ImageView) bindings[6]);
    // Slot 0 is the root, so this cast must match the layout's top element.
    this.cardView = (CardView) bindings[0];
    this.cardView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0 is the only flag this binding uses.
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
