/*
 * Binds a dialog layout of nine id-mapped views (for example btn_yes, btn_no, tv_alert, pb_loading
 * and iv_close) plus a root container to the CardGridBinding fields. The public constructor has
 * ViewDataBinding.mapBindings fill a 10-slot array from the root. The private one casts each slot
 * into the superclass constructor, then tags the root and schedules a first bind. There are no
 * variables or observed fields, so a bind pass only resets a dirty flag.
 */
package com.example.videomaster.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import buzo.particle.ly.mbit.video.status.maker.R;

public class AlertDialogBinding2 extends CardGridBinding {

  private static final ViewDataBinding.IncludedLayouts includes = null;

  /**
   * Maps each view id to its slot in the bindings array, covering slots 1 to 9. Slot 0 is absent
   * from this map and is cast as the root FrameLayout, which is why the array size passed below is
   * 10.
   */
  private static final SparseIntArray viewIdMap = new SparseIntArray();

  static {
    viewIdMap.put(R.id.layout_main, 1);
    viewIdMap.put(R.id.tv_alert, 2);
    viewIdMap.put(R.id.tv_title, 3);
    viewIdMap.put(R.id.btn_yes, 4);
    viewIdMap.put(R.id.tv_yes, 5);
    viewIdMap.put(R.id.pb_loading, 6);
    viewIdMap.put(R.id.btn_no, 7);
    viewIdMap.put(R.id.tv_no, 8);
    viewIdMap.put(R.id.iv_close, 9);
  }

  /**
   * Starts at -1, which is nonzero, so hasPendingBindings reports true even before invalidateAll
   * runs. invalidateAll sets it to 1 and executeBindings clears it to 0.
   */
  private  long dirtyFlags = -1;
  public AlertDialogBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, includes, viewIdMap));
  }
  /**
   * Arguments follow the superclass parameter order, not slot order. For example, bindings[7]
   * (btn_no) is passed first and bindings[4] (btn_yes) second, so that parameter list, not the
   * map, decides which field gets which view.
   */
  private AlertDialogBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.cardview.widget.CardView) bindings[7]
        , (androidx.cardview.widget.CardView) bindings[4]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.FrameLayout) bindings[0]
        , (androidx.cardview.widget.CardView) bindings[1]
        , (android.widget.ProgressBar) bindings[6]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[5]
        );
    // Clears the tag on thumbContainer before setRootTag records this binding on root, and
    // invalidateAll then requests the first rebind.
    this.thumbContainer.setTag(null);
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

  /**
   * Stores nothing and returns true for every variable id.
   */
  @Override
  public boolean setVariable(int variableId, Object variable) {
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
