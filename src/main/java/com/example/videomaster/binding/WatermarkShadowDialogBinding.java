/*
 * Maps the dialog's inflated root into four slots: the root LinearLayout plus the views with ids
 * layout_close_dialog, tab_shadow and vp_shadow. The last three go to NonSwipeablePagerBinding,
 * and the root is kept in its own field. The layout binds no variables, so a single dirty value
 * only records whether a rebind is due, and setVariable accepts any id without storing it.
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

public class WatermarkShadowDialogBinding extends NonSwipeablePagerBinding  {

    private static final ViewDataBinding.IncludedLayouts includeBindings = null;
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    private final LinearLayout rootLayout;
    /**
     * Starts with all bits set, but the constructor's invalidateAll replaces it with 1.
     */
    private long dirtyFlags = -1L;

    public WatermarkShadowDialogBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includeBindings, viewIdMap));
    }

    private WatermarkShadowDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (View) bindings[1]
                , (TabLayout) bindings[2]
                , (NonSwipeableViewPager) bindings[3]
        );
        // The root is assigned only after super, because Java requires the super call first. Its
        // tag is then cleared and the binding set as the root tag, both before invalidateAll.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    static {
        // Although written below the constructors, this block runs when the class is initialised.
        // That is after viewIdMap is created on its declaration line and before any constructor
        // can use the map.
        viewIdMap.put(R.id.layout_close_dialog, 1);
        viewIdMap.put(R.id.tab_shadow, 2);
        viewIdMap.put(R.id.vp_shadow, 3);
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
            // Reading under the lock that invalidateAll and executeBindings write under returns
            // their latest value from any thread.
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so no change ever triggers a rebind.
        return false;
    }
}
