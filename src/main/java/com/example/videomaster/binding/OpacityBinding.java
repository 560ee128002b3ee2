/*
 * Binds a small opacity layout made of a close area and a SeekBar. Two ids get slots 1 and 2, and
 * mapBindings fills a three-slot array whose slot 0 is the root LinearLayout. The private
 * constructor passes slot 1 as a plain View and slot 2 as the SeekBar to the parent. dirtyFlags
 * tracks only whether invalidateAll has run since the last executeBindings.
 */
package com.example.videomaster.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import buzo.particle.ly.mbit.video.status.maker.R;

public class OpacityBinding extends SeekBarBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    private long dirtyFlags = -1L;
    private final LinearLayout rootLayout;
    static {
        viewsWithIds.put(R.id.layout_close_dialog, 1);
        viewsWithIds.put(R.id.sb_wm_opacity, 2);
    }

    public OpacityBinding(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 3, includedLayouts, viewsWithIds));
    }

    private OpacityBinding(DataBindingComponent component, View root, Object[] bindings) {
        // layout_close_dialog is cast only to View, so the view behind it can be any widget type.
        super(component, root, 0, (View) bindings[1], (SeekBar) bindings[2]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There is nothing to apply, so executing just clears the pending flag.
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
