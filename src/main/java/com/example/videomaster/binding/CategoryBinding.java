/*
 * Binds a layout made of a LinearLayout root, a TextView and a RecyclerView, passing the two
 * children to the base class and keeping the root itself. Construction maps views by id, clears
 * the root's tag, registers this binding on the root and marks it dirty. Rebinding only resets the
 * flag, because no variables exist.
 */
package com.example.videomaster.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import buzo.particle.ly.mbit.video.status.maker.R;

public class CategoryBinding extends CategoryBindingBase  {

    private static final ViewDataBinding.IncludedLayouts includeBindings = null;
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    private final LinearLayout rootLayout;
    private long dirtyFlags = -1L;

    public CategoryBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots: the root at 0, then the ids in viewIdMap at 1 and 2, so the base receives
        // slot 2 as the RecyclerView and slot 1 as the TextView.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includeBindings, viewIdMap));
    }

    private CategoryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[2]
                , (TextView) bindings[1]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets dirtyFlags from -1 to 1; hasPendingBindings() stays true until executeBindings() runs.
        invalidateAll();
    }

    static {
        viewIdMap.put(R.id.tvseell, 1);
        viewIdMap.put(R.id.rv_cat, 2);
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
        // Any variable id is accepted and ignored, and true is returned.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist (a count of 0 is passed to the base), so a field change never
        // requests a rebind.
        return false;
    }
}
