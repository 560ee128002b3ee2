/*
 * Binds a premium list screen: a recycler view, two progress bars, toolbar controls, a floating
 * button, a retry row and an included try-again layout. The included layout has its own child
 * binding. The constructor maps 12 slots and registers that child. The invalidate, pending check
 * and execute methods handle this binding's flag and then the child, so a rebind covers both.
 */
package com.example.videomaster.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import buzo.particle.ly.mbit.video.status.maker.R;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class PremiumListBinding extends ProgressListBaseBinding {
    /**
     * Holds one include entry, sized to the 12 slots mapBindings fills.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(12);
    private static final SparseIntArray sViewsWithIds;
    /**
     * The root is not a superclass field, so it is kept here to clear its tag.
     */
    private final RelativeLayout mboundView0;
    private long mDirtyFlags = -1L;

    public PremiumListBinding(DataBindingComponent bindingComponent, View root) {
        // Slot 0 is the root, slot 1 the included binding and slots 2 to 11 are listed in the
        // static table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private PremiumListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is reserved. Slot 8 (the fab) comes first and slot 1, the included
        // binding, is passed fourth. The two retry texts are passed as slot 11 then slot 10.
        super(bindingComponent, root, 1, (FloatingActionButton) bindings[8], (ImageView) bindings[5], (ImageView) bindings[7], (CardDialogBinding) bindings[1], (LinearLayout) bindings[9], (ProgressBar) bindings[4], (ProgressBar) bindings[3], (RecyclerView) bindings[2], (TextView) bindings[6], (TextView) bindings[11], (TextView) bindings[10]);
        // Registers the included binding as a child so it follows this binding's lifecycle and
        // rebinds.
        setContainedBinding(headerBinding);
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Removes the layout tag mapBindings read from the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    static {
        // The root in slot 0 contains an include of layout_try_again, whose binding fills slot 1.
        sIncludes.setIncludes(0, new String[]{"layout_try_again"}, new int[]{1}, new int[]{R.layout.layout_try_again});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_premium_list, 2);
        sViewsWithIds.put(R.id.pb_loading, 3);
        sViewsWithIds.put(R.id.pb_load_more, 4);
        sViewsWithIds.put(R.id.ib_back, 5);
        sViewsWithIds.put(R.id.tv_app_title, 6);
        sViewsWithIds.put(R.id.iv_change_view, 7);
        sViewsWithIds.put(R.id.fab, 8);
        sViewsWithIds.put(R.id.layout_try_more, 9);
        sViewsWithIds.put(R.id.tv_try_more, 10);
        sViewsWithIds.put(R.id.tv_retry_more, 11);
    }

    /**
     * ----------------------- below methods derived from ViewDataBinding ------------------------
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 2L follows the shift pattern: 1 shifted by the single local field.
            mDirtyFlags = 2L;
        }
        // The child is invalidated too, so the next executeBindings refreshes it.
        this.headerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the child keeps the whole screen pending.
        if (this.headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Runs the child's pending bindings after clearing this binding's flag.
        executeBindingsOn(this.headerBinding);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every id is reported as set without anything being stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
