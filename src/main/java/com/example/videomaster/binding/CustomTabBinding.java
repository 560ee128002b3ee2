/*
 * Binds a tab layout made of a LinearLayout root with an ImageView and a TextView located by id.
 * The constructor passes the two children to the base class, keeps the root, tags the root with
 * this binding and marks it dirty. With no variables or observed fields, executeBindings only
 * clears the dirty flag.
 */
package com.example.videomaster.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import buzo.particle.ly.mbit.video.status.maker.R;

public class CustomTabBinding extends CustomTabBindingBase  {

    private static final ViewDataBinding.IncludedLayouts includeBindings = null;
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    private final LinearLayout rootLayout;
    private long dirtyFlags = -1L;

    public CustomTabBinding(DataBindingComponent bindingComponent, View root) {
        // Slot 0 is the root; iv_custom_tab fills slot 1 and tv_custom_tab fills slot 2, matching
        // the ImageView and TextView casts below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includeBindings, viewIdMap));
    }

    private CustomTabBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (TextView) bindings[2]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the tag the root carried in the layout before setRootTag registers this binding
        // on root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Field initializers have already set dirtyFlags to -1. invalidateAll() replaces it with 1, so hasPendingBindings()
        // reports pending work until executeBindings() clears it.
        invalidateAll();
    }

    static {
        viewIdMap.put(R.id.iv_custom_tab, 1);
        viewIdMap.put(R.id.tv_custom_tab, 2);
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
        // Accepts every variable id without storing anything.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
