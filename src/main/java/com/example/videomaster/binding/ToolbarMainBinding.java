/*
 * Concrete binding for an app bar layout: mapBindings fills a three-slot array with the
 * AppBarLayout root, a Toolbar and its title TextView, and the last two go to ToolbarBaseBinding2.
 * No variable is stored, so the rebind cycle only sets, reports and clears one dirty flag under
 * the object's lock.
 */
package com.example.videomaster.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import buzo.particle.ly.mbit.video.status.maker.R;

import com.google.android.material.appbar.AppBarLayout;

public class ToolbarMainBinding extends ToolbarBaseBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = (ViewDataBinding.IncludedLayouts)null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    @NonNull
    private final AppBarLayout mboundView0;

    static {
        // Two ids in slots 1 and 2 plus the root in slot 0 give the array size 3 used by
        // mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.toolbar_title, 2);
    }

    public ToolbarMainBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ToolbarMainBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (Toolbar) bindings[1], (TextView) bindings[2]);
        mDirtyFlags = -1;
        mboundView0 = (AppBarLayout) bindings[0];
        // Clears the root's layout tag after mapping; setRootTag below then attaches this binding
        // to the same view for later lookup.
        mboundView0.setTag(null);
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
        // Reads the flag under the same lock that invalidateAll and executeBindings write it with,
        // so the answer reflects the latest write.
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
