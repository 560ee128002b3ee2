/*
 * Binds an app bar layout that holds a toolbar with a back icon and a title to typed references.
 * The root AppBarLayout is kept locally. The dirty flag is set to 1L by invalidateAll and cleared
 * by executeBindings, which binds no values.
 */
package com.example.videomaster.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import buzo.particle.ly.mbit.video.status.maker.R;

import com.google.android.material.appbar.AppBarLayout;

public class ToolbarBinding4 extends ToolbarBaseBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * The AppBarLayout root is not a superclass field, so it is held here for tag clearing.
     */
    private final AppBarLayout mboundView0;
    private long mDirtyFlags = -1L;

    public ToolbarBinding4(DataBindingComponent bindingComponent, View root) {
        // Four slots: the app bar root in slot 0, then toolbar, back icon and title in slots 1 to
        // 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ToolbarBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The back icon in slot 2 is passed before the toolbar in slot 1, following the superclass
        // parameter order.
        super(bindingComponent, root, 0, (ImageView) bindings[2], (Toolbar) bindings[1], (TextView) bindings[3]);
        this.mboundView0 = (AppBarLayout) bindings[0];
        // Clears the layout tag on the app bar root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    static {
        // Slot numbers here must match the casts in the private constructor.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.ib_back, 2);
        sViewsWithIds.put(R.id.toolbar_title, 3);
    }

    /**
     * ----------------------- below methods derived from ViewDataBinding ------------------------
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 1L marks everything stale because this binding has no local fields.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Checked under the lock shared with invalidateAll and executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag completes a rebind, since no view value is computed.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id and keeps nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field changes never request a rebind.
        return false;
    }
}
