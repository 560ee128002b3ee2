/*
 * Binds a layout holding a close area, a TabLayout and a NonSwipeableViewPager. mapBindings fills
 * a four-slot array using the ids numbered in the static block near the end of the class. Slot 0,
 * the root LinearLayout, is kept locally, and slots 1 to 3 go to the parent. dirtyFlags is the
 * only mutable state.
 */
package com.example.videomaster.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import buzo.particle.ly.mbit.video.status.maker.R;

import com.example.videomaster.createquote.utils.NonSwipeableViewPager;
import com.google.android.material.tabs.TabLayout;

public class ShadowTabsBinding extends NonSwipeablePagerBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    /**
     * Created empty here and filled by the static block further down. Java runs static
     * initializers in source order when the class loads, so the table is full before any
     * constructor can call mapBindings.
     */
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    
    private long dirtyFlags = -1L;
    
    private final LinearLayout rootLayout;

    public ShadowTabsBinding(DataBindingComponent component, View root) {
        // 4 slots: the root plus three ids.
        this(component, root, ViewDataBinding.mapBindings(component, root, 4, includedLayouts,viewsWithIds));
    }
    
    private ShadowTabsBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0,(View) bindings[1], (TabLayout) bindings[2], (NonSwipeableViewPager) bindings[3]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    static {
        viewsWithIds.put(R.id.layout_close_dialog, 1);
        viewsWithIds.put(R.id.tab_shadow, 2);
        viewsWithIds.put(R.id.vp_shadow, 3);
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
