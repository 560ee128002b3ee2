/*
 * Concrete binding for a RelativeLayout root that includes a toolbar layout as a nested binding,
 * maps two more views by ID and hands them to CardFrameBinding. Static setup registers the include
 * under the root at slot 1 and the IDs at slots 2 and 3. invalidateAll, hasPendingBindings and
 * executeBindings each also act on the included toolbar binding, so one call on this object covers
 * both.
 */
package com.example.videomaster.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import buzo.particle.ly.mbit.video.status.maker.R;

public class StatusBarBinding extends CardFrameBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;

    static {
        // 4 is the slot count: the root at 0, the include at 1, and the two ID-mapped views at 2
        // and 3.
        sIncludes = new IncludedLayouts(4);
        sIncludes.setIncludes(0,
                new String[]{"toolbar_main_new_app"},
                new int[]{1},
                new int[]{R.layout.toolbar_main_new_app});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.status_bar, 2);
        sViewsWithIds.put(R.id.cv_install, 3);
    }

    private final RelativeLayout mboundView0;

    public StatusBarBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private StatusBarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments run slot 3 (cv_install), then slot 2 (status_bar), then the included toolbar
        // binding from slot 1, cast to ToolbarBaseBinding2.
        super(bindingComponent, root, 1,
                (androidx.cardview.widget.CardView) bindings[3],
                (android.widget.FrameLayout) bindings[2],
                (ToolbarBaseBinding2) bindings[1]);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers this object as the containing binding of includedToolbar, so the nested
        // binding's rebind requests are routed through this one.
        setContainedBinding(includedToolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) return true;
        }
        // The nested binding keeps its own dirty state, so this also reports pending work when
        // only the toolbar has changes.
        if (includedToolbar.hasPendingBindings()) return true;
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        includedToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs the included binding's pending work as part of this binding's
        // pass.
        executeBindingsOn(includedToolbar);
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
