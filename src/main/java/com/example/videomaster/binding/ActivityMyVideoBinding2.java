/*
 * The concrete binding for the my-videos layout. mapBindings fills an 11-slot array: the root in
 * slot 0, the included toolbar's binding in slot 1 and nine views by id in slots 2 to 10. The
 * constructor passes these to the abstract parent in its parameter order. The nested toolbar
 * binding follows this binding: invalidating, checking for pending work and executing all pass
 * through to it, so the toolbar never lags behind its parent.
 */
package com.example.videomaster.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import buzo.particle.ly.mbit.video.status.maker.R;

/**
 * Binds activity_my_video with its included toolbar, which is invalidated and executed with it.
 */
public class ActivityMyVideoBinding2 extends ActivityMyVideoBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // The size 11 matches the slot count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // The include under the root (index 0) tagged toolbar_main is inflated as a binding and
        // stored in slot 1, the slot the constructor casts to ToolbarBaseBinding.
        sIncludes.setIncludes(0, new String[]{"toolbar_main"}, new int[]{1}, new int[]{R.layout.toolbar_main});
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 10 follow the superclass parameter order, so the constructor can pass
        // bindings[2] to bindings[10] in sequence.
        sViewsWithIds.put(R.id.ad_layout, 2);
        sViewsWithIds.put(R.id.ad_mob_banner_container, 3);
        sViewsWithIds.put(R.id.back_arrow, 4);
        sViewsWithIds.put(R.id.empty_view, 5);
        sViewsWithIds.put(R.id.fab_scroll_top, 6);
        sViewsWithIds.put(R.id.fb_banner_container, 7);
        sViewsWithIds.put(R.id.native_template, 8);
        sViewsWithIds.put(R.id.progress_bar, 9);
        sViewsWithIds.put(R.id.recycler_view, 10);
    }

    private final android.widget.RelativeLayout mboundView0;
    private long mDirtyFlags = -1L;

    public ActivityMyVideoBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ActivityMyVideoBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must match the parameters of ActivityMyVideoBinding. Slot 1, the
        // toolbar, goes last because toolbar is the last parameter.
        super(bindingComponent, root, 1
                , (android.widget.LinearLayout) bindings[2]
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.LinearLayout) bindings[5]
                , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[6]
                , (android.widget.LinearLayout) bindings[7]
                , (com.example.videomaster.nativeAdTemplates.TemplateView) bindings[8]
                , (android.widget.ProgressBar) bindings[9]
                , (androidx.recyclerview.widget.RecyclerView) bindings[10]
                , (com.example.videomaster.binding.ToolbarBaseBinding) bindings[1]);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the toolbar as a child binding, so its rebinds are tied to this binding.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // With one local field, bit 0 belongs to that field, so 0x2 is the "everything
            // invalid" bit.
            mDirtyFlags = 0x2L;
        }
        // The toolbar must be invalidated as well, otherwise it would keep its old bindings after
        // a full invalidate.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // This binding counts as pending while the toolbar has pending work, even when its own
        // flags are clear.
        if (toolbar.hasPendingBindings()) {
            return true;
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
        // Runs the toolbar's pending bindings during this pass, after this binding's own flags are
        // cleared.
        executeBindingsOn(toolbar);
    }
}
