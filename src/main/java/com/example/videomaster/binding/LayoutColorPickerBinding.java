/*
 * Binds a layout rooted in a RelativeLayout: mapBindings collects ten id-bearing views into an
 * eleven-slot array. Each view is cast to its widget type, including the ColorPickerView,
 * HuePicker and OpacityPicker classes from createquote.colorpicker, and passed to
 * ColorPickerBinding3. The binding has no variables or observable fields, so its dirty-flag word
 * is its only state. Construction sets that word and requests a rebind that does nothing but clear
 * it.
 */
package com.example.videomaster.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import buzo.particle.ly.mbit.video.status.maker.R;

/**
 * Binds dialog_layout_wm_color. It has no variables, so binding only clears the dirty flags.
 */
public class LayoutColorPickerBinding extends ColorPickerBinding3 {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.color_picker, 1);
        sViewsWithIds.put(R.id.card_view, 2);
        sViewsWithIds.put(R.id.hue_picker, 3);
        sViewsWithIds.put(R.id.img_toggle, 4);
        sViewsWithIds.put(R.id.picker_divider, 5);
        sViewsWithIds.put(R.id.btn_toggle_palette, 6);
        sViewsWithIds.put(R.id.opacity_picker, 7);
        sViewsWithIds.put(R.id.rv_color_palette, 8);
        sViewsWithIds.put(R.id.tv_toggle, 9);
        // Values 1 to 10 are slots; with the root in slot 0 the array needs 11 entries, which
        // matches the count given to mapBindings.
        sViewsWithIds.put(R.id.btn_close, 10);
    }

    private final android.widget.RelativeLayout mboundView0;
    private long mDirtyFlags = -1L;

    public LayoutColorPickerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private LayoutColorPickerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must agree with the views the layout declares under these ids, or a
        // ClassCastException ends construction; 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
                , (com.example.videomaster.createquote.colorpicker.ColorPickerView) bindings[1]
                , (androidx.cardview.widget.CardView) bindings[2]
                , (com.example.videomaster.createquote.colorpicker.HuePicker) bindings[3]
                , (android.widget.ImageView) bindings[4]
                , (android.view.View) bindings[5]
                , (android.widget.LinearLayout) bindings[6]
                , (com.example.videomaster.createquote.colorpicker.OpacityPicker) bindings[7]
                , (androidx.recyclerview.widget.RecyclerView) bindings[8]
                , (android.widget.TextView) bindings[9]
                , (android.widget.ImageView) bindings[10]);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id but stores nothing, since no variable exists to assign.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false, so no field change ever marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
