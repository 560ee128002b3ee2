/*
 * Binds a toolbar layout: a Toolbar root together with two RelativeLayouts, seven ImageViews, a
 * ProgressBar and a TextView, all found by id. The constructor passes all twelve to the base class
 * NativeAdStubBinding, clears the tag on the base field toolbar, registers itself on the root and
 * marks itself dirty. Rebinding only clears the flag, because there are no variables.
 */
package com.example.videomaster.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import buzo.particle.ly.mbit.video.status.maker.R;

public class ToolbarBinding extends NativeAdStubBinding  {

    private static final ViewDataBinding.IncludedLayouts includeBindings = null;
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    private long dirtyFlags = -1L;

    public ToolbarBinding(DataBindingComponent bindingComponent, View root) {
        // Twelve slots: the Toolbar root at 0 and the eleven mapped ids at 1 to 11.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, includeBindings, viewIdMap));
    }

    private ToolbarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order differs from slot order: for example, pb_share maps to slot 7 and is the
        // eighth argument, cast to ProgressBar, while iv_back (slot 2) is the third.
        super(bindingComponent, root, 0
                , (ImageView) bindings[10]
                , (ImageView) bindings[11]
                , (ImageView) bindings[2]
                , (ImageView) bindings[8]
                , (ImageView) bindings[5]
                , (ImageView) bindings[4]
                , (ImageView) bindings[6]
                , (ProgressBar) bindings[7]
                , (RelativeLayout) bindings[1]
                , (RelativeLayout) bindings[9]
                , (Toolbar) bindings[0]
                , (TextView) bindings[3]
        );
        // Clears the tag on the base field toolbar before setRootTag records this binding on root.
        this.toolbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    static {
        viewIdMap.put(R.id.rl_normal_toolbar, 1);
        viewIdMap.put(R.id.iv_back, 2);
        viewIdMap.put(R.id.tv_app_title, 3);
        viewIdMap.put(R.id.iv_undo, 4);
        viewIdMap.put(R.id.iv_redo, 5);
        viewIdMap.put(R.id.iv_watermark, 6);
        viewIdMap.put(R.id.pb_share, 7);
        viewIdMap.put(R.id.iv_menu, 8);
        viewIdMap.put(R.id.rl_wm_toolbar, 9);
        viewIdMap.put(R.id.iv_add_wm_close, 10);
        viewIdMap.put(R.id.iv_add_wm_done, 11);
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
        // Every variable id is accepted, and none is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
