/*
 * Binds a video player screen to typed references: a player view, preview and slider images, a
 * play icon, a loading bar, top and bottom bars, and five action icons. The root RelativeLayout is
 * kept locally and the other 16 views go to the superclass. The dirty flag is set by invalidateAll
 * and cleared by executeBindings, which binds no values.
 */
package com.example.videomaster.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import buzo.particle.ly.mbit.video.status.maker.R;

import com.google.android.exoplayer2.ui.PlayerView;

public class VideoPlayerBinding4 extends PlayerBaseBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * The root is not passed to the superclass, so it is held here to clear its tag.
     */
    private final RelativeLayout mboundView0;
    private long mDirtyFlags = -1L;

    public VideoPlayerBinding4(DataBindingComponent bindingComponent, View root) {
        // Seventeen slots: the root in slot 0 and slots 1 to 16 from the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private VideoPlayerBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 (clPlayer) is passed before slot 1 (cvExoPlayer), and the five action icons come
        // in the order 10, 13, 14, 12, 16, 15. Reordering a slot here without matching the
        // superclass parameters breaks the cast or swaps views.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[3], (ConstraintLayout) bindings[1], (ImageView) bindings[10], (ImageView) bindings[13], (ImageView) bindings[14], (ImageView) bindings[12], (ImageView) bindings[16], (ImageView) bindings[15], (ImageView) bindings[2], (ImageView) bindings[6], (ImageView) bindings[8], (LinearLayout) bindings[5], (LinearLayout) bindings[11], (ProgressBar) bindings[7], (PlayerView) bindings[4], (RelativeLayout) bindings[9]);
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the layout tag mapBindings read from the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    static {
        // Each id's slot number must match the index cast in the private constructor.
        sViewsWithIds.put(R.id.cvExoPlayer, 1);
        sViewsWithIds.put(R.id.imageViewMain, 2);
        sViewsWithIds.put(R.id.clPlayer, 3);
        // The PlayerView in this slot is passed to the superclass as its own type, not as a plain
        // View.
        sViewsWithIds.put(R.id.playerView, 4);
        sViewsWithIds.put(R.id.llEmptyView, 5);
        sViewsWithIds.put(R.id.ivPlay, 6);
        sViewsWithIds.put(R.id.pbMain, 7);
        sViewsWithIds.put(R.id.iv_slider_image, 8);
        sViewsWithIds.put(R.id.rltoolbar, 9);
        sViewsWithIds.put(R.id.ib_back_button, 10);
        sViewsWithIds.put(R.id.llbottom, 11);
        sViewsWithIds.put(R.id.ib_repost_item, 12);
        sViewsWithIds.put(R.id.ib_copy_caption, 13);
        sViewsWithIds.put(R.id.ib_delete_item, 14);
        sViewsWithIds.put(R.id.ib_share_item, 15);
        sViewsWithIds.put(R.id.ib_save_item, 16);
    }

    /**
     * ----------------------- below methods derived from ViewDataBinding ------------------------
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 1L marks the binding stale; requestRebind then schedules executeBindings.
            mDirtyFlags = 1L;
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
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the entire rebind because no view value comes from data.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports success for any variable while storing none.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
