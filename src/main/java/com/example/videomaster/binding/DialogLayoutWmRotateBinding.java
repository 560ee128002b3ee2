/*
 * Captures three views. mapBindings puts the root relative layout in slot 0 and the container and
 * rotation seek bar in slots 1 and 2. Because the superclass is ViewDataBinding itself, the
 * constructor assigns them directly to this class's own final fields. It then tags the root and
 * requests a first rebind; executeBindings only clears the dirty flag.
 */
package com.example.videomaster.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import buzo.particle.ly.mbit.video.status.maker.R;

/**
 * Binding for the watermark rotation dialog: the outside area that dismisses it, its content and
 * the rotation seek bar.
 */
public class DialogLayoutWmRotateBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_container, 1);
        sViewsWithIds.put(R.id.seek_bar_rotate, 2);
    }

    public final android.widget.LinearLayout layoutContainer;
    /**
     * This is the root view itself, slot 0, not a separately found child; it has no entry in
     * sViewsWithIds.
     */
    public final android.widget.RelativeLayout layoutOutside;
    public final android.widget.SeekBar seekBarRotate;
    private long mDirtyFlags = -1L;

    public DialogLayoutWmRotateBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private DialogLayoutWmRotateBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.layoutContainer = (android.widget.LinearLayout) bindings[1];
        // Slot 0, which is not in the id map, holds the root view.
        this.layoutOutside = (android.widget.RelativeLayout) bindings[0];
        this.seekBarRotate = (android.widget.SeekBar) bindings[2];
        this.layoutOutside.setTag(null);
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
        // Accepts any variable id by returning true, but stores nothing because there is nothing
        // to bind.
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
