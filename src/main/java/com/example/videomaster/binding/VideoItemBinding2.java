/*
 * Binds a video list item, a card with a preview image, a plus icon, a pick icon and a pick label,
 * to typed references. The root LinearLayout is kept locally. It binds no data, and its lifecycle
 * methods only move the dirty flag between 1L and 0.
 */
package com.example.videomaster.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import buzo.particle.ly.mbit.video.status.maker.R;

public class VideoItemBinding2 extends ImageCardBaseBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * The root is held only here, so its tag can be cleared.
     */
    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public VideoItemBinding2(DataBindingComponent bindingComponent, View root) {
        // Six slots: the root in slot 0 and the five ids of the static table in slots 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private VideoItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts run against the slots in reverse for the images: slot 4 (ivPick), then slot 3
        // (iv_plus), then slot 2 (iv_video_image). This follows the superclass parameter order,
        // with the card first and the label last.
        super(bindingComponent, root, 0, (CardView) bindings[1], (ImageView) bindings[4], (ImageView) bindings[3], (ImageView) bindings[2], (TextView) bindings[5]);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout tag read from the root by mapBindings.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    static {
        // A changed slot number here must be matched in the private constructor's casts.
        sViewsWithIds.put(R.id.cv_parent_layout, 1);
        sViewsWithIds.put(R.id.iv_video_image, 2);
        sViewsWithIds.put(R.id.iv_plus, 3);
        sViewsWithIds.put(R.id.ivPick, 4);
        sViewsWithIds.put(R.id.tvPick, 5);
    }

    /**
     * ----------------------- below methods derived from ViewDataBinding ------------------------
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any non-zero value marks the item for rebinding, and 1L is the only bit used.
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
            // Resetting to 0 is the whole rebind, since no view takes a bound value.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts every variable id without storing it.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed field exists, so false is always returned.
        return false;
    }
}
