/*
 * Binds a FrameLayout-rooted layout with nine id-mapped views, among them a ProgressBar and a
 * NativeAdLayout, and hands each one to the superclass constructor by slot. With no includes and
 * no expressions, the class only tracks a lock-guarded dirty flag that invalidateAll sets and
 * executeBindings clears.
 */
package com.example.videomaster.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import buzo.particle.ly.mbit.video.status.maker.R;

import com.facebook.ads.NativeAdLayout;

public class DownloadProgressBinding extends FacebookAdBinding {
  private static final ViewDataBinding.IncludedLayouts includedLayouts;

  private static final SparseIntArray viewIdMap;

  static {
    includedLayouts = null;
    // Slots 1 to 9 come from these ids and slot 0 is the root, so 10 slots are requested below.
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.tv_title, 1);
    viewIdMap.put(R.id.layout_download, 2);
    viewIdMap.put(R.id.layout_uploading, 3);
    viewIdMap.put(R.id.progress_download_video, 4);
    viewIdMap.put(R.id.ll_cancel_download, 5);
    viewIdMap.put(R.id.frame_ad_container, 6);
    viewIdMap.put(R.id.layout_ad_warning, 7);
    viewIdMap.put(R.id.admob_native_container, 8);
    viewIdMap.put(R.id.native_ad_container, 9);
  }
  // views
  @NonNull
  private final FrameLayout rootLayout;

  /**
   * -1 marks everything dirty until the constructor's invalidateAll narrows it to bit 0.
   */
  private long dirtyFlags = -1L;

  public DownloadProgressBinding(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, includedLayouts, viewIdMap));
  }

  private DownloadProgressBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot order here follows the superclass parameters, not the id table: slot 8 comes first and
    // slot 1 last. Reordering either side must keep every cast matching its view.
    super(bindingComponent, root, 0, (FrameLayout) bindings[8],
        (FrameLayout) bindings[6], (LinearLayout) bindings[7], (LinearLayout) bindings[2],
        (LinearLayout) bindings[3], (LinearLayout) bindings[5], (NativeAdLayout) bindings[9],
        (ProgressBar) bindings[4], (TextView) bindings[1]);
    // The root is kept in this class rather than in the superclass, and its lookup tag is cleared
    // once it has been found.
    this.rootLayout = (FrameLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x1L;
    }
    // requestRebind defers the work; hasPendingBindings stays true until executeBindings has run.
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
