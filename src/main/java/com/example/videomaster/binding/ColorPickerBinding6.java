/*
 * Maps an inflated color picker layout onto typed view fields. Five ids get slots 1 to 5 in the
 * static block, and the public constructor has mapBindings fill a six-slot array. The private
 * constructor passes slots 1 to 5 to the parent in the parent's parameter order and keeps slot 0,
 * the root LinearLayout, in its own field. dirtyFlags is the only mutable state: invalidateAll
 * sets it to 1 and schedules a rebind, and executeBindings resets it to 0.
 */
package com.example.videomaster.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import buzo.particle.ly.mbit.video.status.maker.R;

import com.jaredrummler.android.colorpicker.ColorPickerView;

public class ColorPickerBinding6 extends ColorPickerBinding5 {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    private long dirtyFlags = -1L;
    /**
     * Root view from slot 0; it is not passed to the parent, so only this class refers to it.
     */
    private final LinearLayout rootLayout;
    static {
        viewsWithIds.put(R.id.rv_color_palates, 1);
        viewsWithIds.put(R.id.layout_picker, 2);
        viewsWithIds.put(R.id.cpv_custom_picker, 3);
        viewsWithIds.put(R.id.sample, 4);
        viewsWithIds.put(R.id.et_hash_code, 5);
    }

    public ColorPickerBinding6(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 6, includedLayouts, viewsWithIds));
    }

    private ColorPickerBinding6(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0,(ColorPickerView) bindings[3], (EditText) bindings[5], (LinearLayout) bindings[2], (RecyclerView) bindings[1], (View) bindings[4]);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the tag that mapBindings read to locate this view, before setRootTag ties the
        // binding to the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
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
