/*
 * Wraps the inflated quotes main screen in a 2-slot array. The DrawerLayout root sits in slot 0
 * and the app bar include's binding in slot 1. The include, stored as content, is invalidated,
 * checked and executed together with this binding's own dirty flag.
 */
package com.example.videomaster.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import buzo.particle.ly.mbit.video.status.maker.R;

/**
 * Binds activity_quotes_main with its included app bar, which is invalidated and executed with it.
 */
public class ActivityQuotesMainBinding2 extends ActivityQuotesMainBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // 2 slots hold the root and one include. The count must match the one given to
        // mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, new String[]{"app_bar_layout_quote"}, new int[]{1}, new int[]{R.layout.app_bar_layout_quote});
        // Left empty, so mapBindings captures only the root and the include.
        sViewsWithIds = new SparseIntArray();
    }

    private long mDirtyFlags = -1L;

    public ActivityQuotesMainBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ActivityQuotesMainBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (com.example.videomaster.binding.QuotesBinding) bindings[1]
                , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]);
        // Clears the lookup tag on the root, which is the DrawerLayout from slot 0.
        this.drawerLayout.setTag(null);
        setContainedBinding(this.content);
        setRootTag(root);
        // Needs content set by super and registered above, because invalidateAll calls
        // content.invalidateAll().
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        content.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (content.hasPendingBindings()) {
            return true;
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
        // Runs the app bar binding's pending work after this binding's flag is cleared.
        executeBindingsOn(content);
    }
}
