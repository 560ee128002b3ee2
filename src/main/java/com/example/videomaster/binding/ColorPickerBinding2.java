/*
 * Binds a layout with a root and eight id-mapped views, passing each view by slot index to the
 * superclass constructor. There are no includes or expressions. The only state is a dirty-flag
 * word guarded by the object lock, which invalidateAll sets and executeBindings clears.
 */
package com.example.videomaster.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import buzo.particle.ly.mbit.video.status.maker.R;

import com.example.videomaster.createquote.colorpicker.ColorPickerView;
import com.example.videomaster.createquote.colorpicker.HuePicker;

public class ColorPickerBinding2 extends ColorPickerBinding {
  private static final ViewDataBinding.IncludedLayouts includedLayouts;

  private static final SparseIntArray viewIdMap;

  static {
    // Null because this layout has no include tags.
    includedLayouts = null;
    // Slot 0 is the root and these ids fill slots 1 to 8, which is why mapBindings below asks for
    // 9 slots.
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.layout_close_dialog, 1);
    viewIdMap.put(R.id.tv_type, 2);
    viewIdMap.put(R.id.cv_change_view, 3);
    viewIdMap.put(R.id.iv_change_view, 4);
    viewIdMap.put(R.id.layout_custom, 5);
    viewIdMap.put(R.id.cpv_text, 6);
    viewIdMap.put(R.id.hue_picker, 7);
    viewIdMap.put(R.id.rv_color_palates, 8);
  }
  // views
  @NonNull
  private final LinearLayout rootLayout;

  /**
   * Starts at -1 so every bit reads dirty before the first invalidateAll; after that only bit 0
   * (0x1) is used.
   */
  private long dirtyFlags = -1L;

  public ColorPickerBinding2(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includedLayouts, viewIdMap));
  }

  private ColorPickerBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 local fields mean nothing is observed. Slots are cast to the superclass parameter
    // types, so slot 6 must be a ColorPickerView and slot 7 a HuePicker.
    super(bindingComponent, root, 0, (ColorPickerView) bindings[6], (CardView) bindings[3],
        (HuePicker) bindings[7], (ImageView) bindings[4], (View) bindings[1], (LinearLayout) bindings[5],
        (RecyclerView) bindings[8], (TextView) bindings[2]);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Called last, so the first rebind is queued only after every field is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
      // Clearing the flags is the whole binding step, since no view values are computed.
      this.dirtyFlags = 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return true;
  }
}
