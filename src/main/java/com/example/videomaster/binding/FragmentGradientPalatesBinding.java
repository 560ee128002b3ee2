/*
 * Maps an inflated layout's twelve id-bearing views into a thirteen-slot array and hands them,
 * each cast to its widget type, to the ColorPickerBinding8 constructor, while keeping the
 * LinearLayout root itself. The class holds no variables and observes no fields, so its only state
 * is a dirty-flag word. Construction sets that word and requests a rebind, and executeBindings
 * just clears it. Callers can use hasPendingBindings to see whether that first rebind has run yet.
 */
package com.example.videomaster.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import buzo.particle.ly.mbit.video.status.maker.R;

/**
 * Binds fragment_gradient_palates. It has no variables, so binding only clears the dirty flags.
 */
public class FragmentGradientPalatesBinding extends ColorPickerBinding8 {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each value is the slot that mapBindings fills for that id; slots run from 1 to 12 and
        // slot 0 is kept for the root, which is why the constructor asks for 13.
        sViewsWithIds.put(R.id.color_picker_view, 1);
        sViewsWithIds.put(R.id.edit_text_primary, 2);
        sViewsWithIds.put(R.id.edit_text_secondary, 3);
        sViewsWithIds.put(R.id.image_view_primary, 4);
        sViewsWithIds.put(R.id.image_view_secondary, 5);
        sViewsWithIds.put(R.id.layout_first, 6);
        sViewsWithIds.put(R.id.layout_second, 7);
        sViewsWithIds.put(R.id.recycler_view, 8);
        sViewsWithIds.put(R.id.view_first, 9);
        sViewsWithIds.put(R.id.view_second, 10);
        sViewsWithIds.put(R.id.spinner, 11);
        sViewsWithIds.put(R.id.text_label, 12);
    }

    private final android.widget.LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public FragmentGradientPalatesBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private FragmentGradientPalatesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the widget the layout declares for that id, or construction fails
        // with a ClassCastException. The arguments go in the order the superclass constructor
        // takes them, and 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
                , (com.jaredrummler.android.colorpicker.ColorPickerView) bindings[1]
                , (android.widget.EditText) bindings[2]
                , (android.widget.EditText) bindings[3]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.LinearLayout) bindings[6]
                , (android.widget.LinearLayout) bindings[7]
                , (androidx.recyclerview.widget.RecyclerView) bindings[8]
                , (android.view.View) bindings[9]
                , (android.view.View) bindings[10]
                , (android.widget.Spinner) bindings[11]
                , (android.widget.TextView) bindings[12]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Schedules executePendingBindings through the library rather than binding at once, so
        // several invalidations before the next frame collapse into one pass.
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
