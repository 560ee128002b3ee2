/*
 * Maps an already inflated root into two slots: the root itself and the view with id iv_play. Both
 * are passed to LinearContainerBinding as its LinearLayout and ImageView. The layout binds no
 * variables, so the binding methods only set, test and clear a single dirty bit, and setVariable
 * takes any id without storing it.
 */
package com.example.videomaster.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import buzo.particle.ly.mbit.video.status.maker.R;

/**
 * Layout with the root view and the play icon, which is mapped by its id.
 */
public class PreviewControlsBinding extends LinearContainerBinding {

    /**
     * Null because the layout has no included layouts to map.
     */
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is reserved for the root, so the constructor below casts bindings[0] and
        // bindings[1].
        sViewsWithIds.put(R.id.iv_play, 1);
    }

    public PreviewControlsBinding(DataBindingComponent bindingComponent, View root) {
        // Two slots: the root at 0 and the play icon at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private PreviewControlsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            );
        // Clearing the root's tag stops it being treated as an unmapped view, and setRootTag then
        // tags root with this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the one dirty bit and schedules a rebind, after which executeBindings clears it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
            // Clearing under the same lock that hasPendingBindings reads under lets a check on
            // another thread see the cleared state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports any variable as accepted while keeping nothing, since the layout has none.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so no change ever triggers a rebind.
        return false;
    }
}
