/*
 * Binds the color picker layout to ColorPickerBaseBinding. A static table maps four view IDs to
 * slots in the array built by ViewDataBinding.mapBindings, and the private constructor casts those
 * slots into the base fields. No variables or observables are bound, so the rebind methods only
 * track whether a rebind is pending, and executeBindings just clears that flag.
 */
package com.example.videomaster.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import buzo.particle.ly.mbit.video.status.maker.R;

import com.example.videomaster.createquote.utils.NonSwipeableViewPager;

public class ColorPickerBinding7 extends ColorPickerBaseBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES = null;
    private static final android.util.SparseIntArray viewIds = new android.util.SparseIntArray();
    static {
        // Each value is a slot in the mapBindings array; slot 0 holds the root FrameLayout, so
        // these start at 1.
        viewIds.put(R.id.tab_color_picker, 1);
        viewIds.put(R.id.vp_color_picker, 2);
        viewIds.put(R.id.tv_custom, 3);
        viewIds.put(R.id.tv_select, 4);
    }

    // views
    private final android.widget.FrameLayout flRoot;

    /**
     * Starts as -1 (all bits set), but invalidateAll in the constructor at once sets it to 0x1,
     * and executeBindings sets it back to 0.
     */
    private long dirtyFlags = -1L;
    public ColorPickerBinding7(DataBindingComponent bindingComponent, View root) {
        // 5 is the array size: one root slot plus the four mapped IDs.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 5, INCLUDES, viewIds));
    }
    private ColorPickerBinding7(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.google.android.material.tabs.TabLayout) bindings[1]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (NonSwipeableViewPager) bindings[2]
        );
        this.flRoot = (android.widget.FrameLayout) bindings[0];
        this.flRoot.setTag(null);
        setRootTag(root);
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
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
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
