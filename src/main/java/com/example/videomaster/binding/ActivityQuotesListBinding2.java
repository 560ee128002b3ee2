/*
 * Wraps the inflated quotes list screen. mapBindings fills a 10-slot array, and the private
 * constructor casts slots into the superclass fields and keeps the root RelativeLayout itself.
 * invalidateAll, hasPendingBindings and executeBindings each handle this binding's own dirty flag
 * and then the child binding held in loadingState.
 */
package com.example.videomaster.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import buzo.particle.ly.mbit.video.status.maker.R;

/**
 * Binds activity_quotes_list with its included toolbar, which is invalidated and executed with it.
 */
public class ActivityQuotesListBinding2 extends FabListBinding2 {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // 10 slots come from the root (0), the toolbar_layout_quote include (1) and eight id'd
        // views (2 to 9). mapBindings receives the same count.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, new String[]{"toolbar_layout_quote"}, new int[]{1}, new int[]{R.layout.toolbar_layout_quote});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_layout, 2);
        sViewsWithIds.put(R.id.bottom_layout, 3);
        sViewsWithIds.put(R.id.fab, 4);
        sViewsWithIds.put(R.id.content_layout, 5);
        sViewsWithIds.put(R.id.list_layout, 6);
        sViewsWithIds.put(R.id.native_ad_view, 7);
        sViewsWithIds.put(R.id.recycler_view, 8);
        sViewsWithIds.put(R.id.separator_view, 9);
    }

    /**
     * Holds the root from slot 0, which is not among the views passed to the superclass.
     */
    private final android.widget.RelativeLayout mboundView0;
    private long mDirtyFlags = -1L;

    public ActivityQuotesListBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ActivityQuotesListBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count. Slots 2 to 9 go in order, and the include in slot 1 is
        // passed last as a ToolbarBinding2.
        super(bindingComponent, root, 1
                , (android.widget.LinearLayout) bindings[2]
                , (android.widget.LinearLayout) bindings[3]
                , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[4]
                , (android.widget.RelativeLayout) bindings[5]
                , (android.widget.LinearLayout) bindings[6]
                , (com.example.videomaster.nativeAdTemplates.TemplateView) bindings[7]
                , (androidx.recyclerview.widget.RecyclerView) bindings[8]
                , (android.view.View) bindings[9]
                , (com.example.videomaster.binding.ToolbarBinding2) bindings[1]);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the child binding before invalidateAll, which calls into it.
        setContainedBinding(this.loadingState);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the constructor's -1. A nonzero value marks this binding pending.
            mDirtyFlags = 0x2L;
        }
        loadingState.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (loadingState.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports every variable id as handled without storing the value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing of its own is bound, so after clearing, only the include does work.
            mDirtyFlags = 0;
        }
        executeBindingsOn(loadingState);
    }
}
