/*
 * Maps an already inflated grid-row root into four slots: the root FrameLayout plus the views with
 * ids iv_list, iv_used and iv_star. All four are passed to ThreeImageBaseBinding. The item binds
 * no variables, so the dirty-flag methods only track whether a rebind is pending, and setVariable
 * takes any id without storing it.
 */
package com.example.videomaster.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import buzo.particle.ly.mbit.video.status.maker.R;

/**
 * Binds a premium image grid item whose root FrameLayout (slot 0) becomes the base class's
 * frameContainer, so no separate root field is kept.
 */
public class RowLayoutImageGridBinding extends ThreeImageBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = (ViewDataBinding.IncludedLayouts)null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_list, 1);
        sViewsWithIds.put(R.id.iv_used, 2);
        sViewsWithIds.put(R.id.iv_star, 3);
    }

    public RowLayoutImageGridBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the slot count: the root at 0 plus the three ids mapped above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private RowLayoutImageGridBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes the views in a different order from their slots: bindings[1]
        // (iv_list), then bindings[3] (iv_star), then bindings[2] (iv_used), then the root.
        // Swapping indices 2 and 3 would hand the star and used icons to each other's fields.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (ImageView) bindings[3], (ImageView) bindings[2], (FrameLayout) bindings[0]);
        // -1 sets every bit, but invalidateAll below replaces it with 0x1, so only that value is
        // seen once construction ends.
        mDirtyFlags = -1;
        // frameContainer is the root itself, so its tag is cleared here instead of on a separate
        // root field.
        frameContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Dirty
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1;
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
            // Only clears the flag, because this layout has no expressions to evaluate.
            mDirtyFlags = 0;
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
