/*
 * Binds a dialog layout with a close area (layout_close_dialog) and a SeekBar (sb_frame_rotation)
 * to the VolumeSeekBinding fields. The public constructor has mapBindings fill a 3-slot array. The
 * private one passes slots 1 and 2 to the superclass, keeps slot 0 as its own LinearLayout root,
 * tags the root and requests a first bind. A bind pass only clears a dirty flag.
 */
package com.example.videomaster.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import buzo.particle.ly.mbit.video.status.maker.R;

public class RotationDialogBinding extends VolumeSeekBinding {

  private static final ViewDataBinding.IncludedLayouts includes = null;

  private static final SparseIntArray viewIdMap = new SparseIntArray();

  static {
    viewIdMap.put(R.id.layout_close_dialog, 1);
    viewIdMap.put(R.id.sb_frame_rotation, 2);
  }

  /**
   * Kept here because the superclass constructor takes only the close view and the SeekBar, not
   * the root.
   */
  private final LinearLayout rootLayout;

  /**
   * Starts at -1, which is nonzero, so work counts as pending until executeBindings sets it to 0.
   */
  private  long dirtyFlags = -1;
  public RotationDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewIdMap));
  }
  private RotationDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 1 is cast only to View, so layout_close_dialog may be any view type. Slot 2 must be a
    // SeekBar, or construction throws.
    super(bindingComponent, root, 0
        , (android.view.View) bindings[1]
        , (android.widget.SeekBar) bindings[2]
        );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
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
  /**
   * Sets the flag to 1, then requestRebind schedules the next executeBindings.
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
