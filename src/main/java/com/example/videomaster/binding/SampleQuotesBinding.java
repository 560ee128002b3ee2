/*
 * Binds the sample quotes layout, which includes a toolbar layout, to ListWithFabBinding. A static
 * IncludedLayouts entry has mapBindings build the toolbar's binding in slot 1, and two view IDs
 * fill slots 2 and 3. The rebind methods also pass through to that included binding.
 */
package com.example.videomaster.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;

import buzo.particle.ly.mbit.video.status.maker.R;

public class SampleQuotesBinding extends ListWithFabBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES;
    static {
        // 4 is the array size, matching mapBindings below; setIncludes(0, ...) attaches the
        // include named toolbar_sample_quotes, with its slot 1 and layout resource, to the root in
        // slot 0.
        INCLUDES = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        INCLUDES.setIncludes(0, new String[] {"toolbar_sample_quotes"}, new int[] {1}, new int[] {buzo.particle.ly.mbit.video.status.maker.R.layout.toolbar_sample_quotes});
    }

    private static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(R.id.rv_sample_quotes, 2);
        viewIds.put(R.id.fab, 3);
    }

    // views
    private final RelativeLayout rlRoot;

    private long dirtyFlags = -1L;
    public SampleQuotesBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 4, INCLUDES, viewIds));
    }
    private SampleQuotesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1 here, and slot 1, the included binding, is cast to
        // ToolbarSpinnerBinding and passed as the third argument.
        super(bindingComponent, root, 1
                , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[3]
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
                , (ToolbarSpinnerBinding) bindings[1]
                );
        this.rlRoot = (RelativeLayout) bindings[0];
        this.rlRoot.setTag(null);
        // setContainedBinding links the included binding to this one as its container, so the
        // included binding's rebinds are coordinated through this binding.
        setContainedBinding(this.includedLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flag set here is 0x2, not 0x1; any non-zero value makes hasPendingBindings
                // report true until executeBindings clears it.
                dirtyFlags = 0x2L;
        }
        includedLayout.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (includedLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
        executeBindingsOn(includedLayout);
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
