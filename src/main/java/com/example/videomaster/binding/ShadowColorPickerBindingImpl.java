/*
 * Binds a shadow colour picker panel: a LinearLayout root holding a ColorPickerView and a
 * HuePicker. The superclass takes only the two pickers, so this class keeps the root itself. The
 * dirty flag records whether the rebind requested at construction has run.
 */
package com.example.videomaster.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import buzo.particle.ly.mbit.video.status.maker.R;

public class ShadowColorPickerBindingImpl extends ColorPickerBinding4 {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cpv_shadow, 1);
        sViewsWithIds.put(R.id.hue_picker, 2);
    }
    // views
    private final android.widget.LinearLayout mboundView0;

    public ShadowColorPickerBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots: the root at 0, cpv_shadow at 1 and hue_picker at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ShadowColorPickerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.example.videomaster.createquote.colorpicker.ColorPickerView) bindings[1]
            , (com.example.videomaster.createquote.colorpicker.HuePicker) bindings[2]
            );
        // Slot 0 is kept here because no superclass parameter receives it. As a final field of
        // this class, it can only be assigned after the superclass constructor call returns.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every id and stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
