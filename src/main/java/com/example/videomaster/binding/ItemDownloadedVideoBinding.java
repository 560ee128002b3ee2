/*
 * Binds a row layout: mapBindings gathers the root and three id-bearing views into a four-slot
 * array, and each view is cast and passed to the ConstraintCardBinding2 constructor. With no
 * variables or observable fields, the only per-instance state is the dirty-flag word, which is set
 * at construction and cleared by executeBindings.
 */
package com.example.videomaster.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import buzo.particle.ly.mbit.video.status.maker.R;

/**
 * Binds row_layout_downloaded_videos. It has no variables, so binding only clears the dirty flags.
 */
public class ItemDownloadedVideoBinding extends ConstraintCardBinding2 {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.card_view, 1);
        sViewsWithIds.put(R.id.iv_video_thumb, 2);
        // Slots 1 to 3 belong to these ids; slot 0 holds the root, which goes first to the
        // superclass constructor.
        sViewsWithIds.put(R.id.overlay_icon, 3);
    }

    private long mDirtyFlags = -1L;

    public ItemDownloadedVideoBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemDownloadedVideoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (androidx.cardview.widget.CardView) bindings[1]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[3]);
        // Clears the tag of the inherited constraintLayout view before the binding attaches itself
        // to the root.
        this.constraintLayout.setTag(null);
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

    /**
     * Has nothing to evaluate, so it only resets the flags that invalidateAll set, after which
     * hasPendingBindings returns false.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
