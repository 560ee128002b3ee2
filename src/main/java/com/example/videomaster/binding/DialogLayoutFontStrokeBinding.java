/*
 * Binds the font stroke dialog. mapBindings fills ten slots: the root relative layout at 0 and
 * nine children at 1 to 9, among them a color picker, a hue picker, a color list and a stroke-size
 * seek bar. The nine children go to the superclass in its parameter order and the root stays here.
 * No expression is bound, so the dirty flag is the only state: invalidateAll sets it and
 * executeBindings clears it.
 */
package com.example.videomaster.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import buzo.particle.ly.mbit.video.status.maker.R;

/**
 * Binds dialog_layout_font_stroke. It has no variables, so binding only clears the dirty flags.
 */
public class DialogLayoutFontStrokeBinding extends FragmentFontStrokeBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The numbers here follow the ids' alphabetical order. The number, not the line order,
        // decides which constructor cast receives each view.
        sViewsWithIds.put(R.id.close_button, 1);
        sViewsWithIds.put(R.id.color_picker, 2);
        sViewsWithIds.put(R.id.color_picker_layout, 3);
        sViewsWithIds.put(R.id.color_recycler_view, 4);
        sViewsWithIds.put(R.id.color_toggle_button, 5);
        sViewsWithIds.put(R.id.color_toggle_icon, 6);
        sViewsWithIds.put(R.id.content_layout, 7);
        sViewsWithIds.put(R.id.hue_picker, 8);
        sViewsWithIds.put(R.id.stroke_size_seek_bar, 9);
    }

    private final android.widget.RelativeLayout mboundView0;
    private long mDirtyFlags = -1L;

    public DialogLayoutFontStrokeBinding(DataBindingComponent bindingComponent, View root) {
        // 10 is the root slot plus nine ids, so the largest mapped value, 9, stays below it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private DialogLayoutFontStrokeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three LinearLayouts (slots 3, 5 and 7) share a type, as do two ImageViews (slots 1 and
        // 6). A wrong index among them still compiles and casts without error, silently binding
        // the wrong view.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (com.example.videomaster.createquote.colorpicker.ColorPickerView) bindings[2]
                , (android.widget.LinearLayout) bindings[3]
                , (androidx.recyclerview.widget.RecyclerView) bindings[4]
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.LinearLayout) bindings[7]
                , (com.example.videomaster.createquote.colorpicker.HuePicker) bindings[8]
                , (android.widget.SeekBar) bindings[9]);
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
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
