/*
 * Binds a toolbar layout whose root is the Toolbar itself. iv_back and toolbar_title map to slots
 * 1 and 2, slot 0 is the root, and the private constructor passes the three slots on as back
 * image, toolbar and title. No variables are bound, so the rebind methods only set, test and clear
 * one flag.
 */
package com.example.videomaster.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import buzo.particle.ly.mbit.video.status.maker.R;

public class ToolbarBinding3 extends ToolbarBinding2  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES = null;
    private static final android.util.SparseIntArray viewIds = new android.util.SparseIntArray();
    static {
        viewIds.put(R.id.iv_back, 1);
        viewIds.put(R.id.toolbar_title, 2);
    }

    private long dirtyFlags = -1L;
    public ToolbarBinding3(DataBindingComponent bindingComponent, View root) {
        // 3 is the array size: the root plus the two mapped IDs.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 3, INCLUDES, viewIds));
    }
    private ToolbarBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (androidx.appcompat.widget.Toolbar) bindings[0]
                , (android.widget.TextView) bindings[2]
        );
        // The toolbar field holds the root from slot 0, so this clears the root view's tag before
        // setRootTag records this binding on root.
        this.toolbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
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
