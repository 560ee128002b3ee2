/*
 * Binds the quote tint dialog. mapBindings fills three slots: the root relative layout at 0, the
 * seek_bar_track view at 1 and the seek bar at 2. The two children go to the superclass and the
 * root is kept here. With no variables, binding only sets and clears a dirty flag.
 */
package com.example.videomaster.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import buzo.particle.ly.mbit.video.status.maker.R;

/**
 * Binds dialog_layout_quote_tint. It has no variables, so binding only clears the dirty flags.
 */
public class DialogLayoutQuoteTintBinding extends SeekBarBinding2 {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The values are array slots. Slot 0 is the root, so the two ids take 1 and 2, and the
        // count passed in the constructor is 3.
        sViewsWithIds.put(R.id.seek_bar_track, 1);
        sViewsWithIds.put(R.id.seek_bar, 2);
    }

    private final android.widget.RelativeLayout mboundView0;
    private long mDirtyFlags = -1L;

    public DialogLayoutQuoteTintBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private DialogLayoutQuoteTintBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[1] is cast to plain View, so any view type in that slot passes. Only the seek
        // bar cast can fail if the layout changes.
        super(bindingComponent, root, 0
                , (android.view.View) bindings[1]
                , (android.widget.SeekBar) bindings[2]);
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
