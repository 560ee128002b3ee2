/*
 * Wraps an inflated layout whose root is a LinearLayout holding a RecyclerView and a TextView, and
 * exposes those two views as fields. The public constructor maps the view tree into a three-slot
 * array, and the private one unpacks the array and schedules a first rebind. The layout declares
 * no variables and no observable fields, so a rebind only resets the dirty flags.
 * hasPendingBindings reports true from construction until that rebind has run.
 */
package com.example.videomaster.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import buzo.particle.ly.mbit.video.status.maker.R;

/**
 * Binds the created-quotes list: its RecyclerView and the view shown while it is empty.
 */
public class FragmentCreatedQuotesBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Values are the slots of the array that mapBindings builds; slot 0 is left for the root,
        // so the array needs length 3.
        sViewsWithIds.put(R.id.recyclerView, 1);
        sViewsWithIds.put(R.id.empty_view, 2);
    }

    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final android.widget.TextView emptyView;

    private final android.widget.LinearLayout mboundView0;
    /**
     * Starts with all bits set; invalidateAll narrows this to the single bit 0x1, and
     * executeBindings zeroes it.
     */
    private long mDirtyFlags = -1L;

    public FragmentCreatedQuotesBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private FragmentCreatedQuotesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's binding tag once mapping no longer needs it.
        this.mboundView0.setTag(null);
        this.recyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.emptyView = (android.widget.TextView) bindings[2];
        setRootTag(root);
        // Runs last, after every final field is assigned, so the scheduled rebind finds a fully
        // built binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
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
    }
}
