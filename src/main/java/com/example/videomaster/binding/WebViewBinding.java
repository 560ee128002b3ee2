/*
 * Concrete binding for a WebView layout that includes a no-internet layout as a nested binding,
 * finds twelve more views by ID and passes everything to NewsDetailBinding. Static setup registers
 * the include on the root at slot 1 and the IDs at slots 2 to 13. The constructor attaches the
 * nested binding with setContainedBinding before the first invalidateAll. Pending checks,
 * invalidation and execution each cover both this binding's flag and the included binding.
 */
package com.example.videomaster.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import buzo.particle.ly.mbit.video.status.maker.R;

public class WebViewBinding extends NewsDetailBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;

    static {
        // 14 slots: the root at 0, the included layout at 1, and twelve ID-mapped views at 2 to
        // 13.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, new String[]{"layout_no_internet"}, new int[]{1}, new int[]{R.layout.layout_no_internet});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_dashboard_sd, 2);
        sViewsWithIds.put(R.id.ib_back_button, 3);
        sViewsWithIds.put(R.id.tv_app_title, 4);
        sViewsWithIds.put(R.id.rlprogressbar, 5);
        sViewsWithIds.put(R.id.loading_view, 6);
        sViewsWithIds.put(R.id.webview, 7);
        sViewsWithIds.put(R.id.lladzone, 8);
        sViewsWithIds.put(R.id.separator, 9);
        sViewsWithIds.put(R.id.layout_ad, 10);
        sViewsWithIds.put(R.id.adZone, 11);
        sViewsWithIds.put(R.id.nativeTemplate, 12);
        sViewsWithIds.put(R.id.banner_container, 13);
    }

    public WebViewBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private WebViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1. Arguments follow NewsDetailBinding's order: slot 11 (adZone)
        // comes first, the included CardTextBinding from slot 1 fifth and slot 7 (webview) last.
        super(bindingComponent, root, 1
                , (android.widget.LinearLayout) bindings[11]
                , (android.widget.LinearLayout) bindings[13]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.RelativeLayout) bindings[10]
                , (CardTextBinding) bindings[1]
                , (android.widget.LinearLayout) bindings[8]
                , (android.widget.ProgressBar) bindings[6]
                , (com.example.videomaster.nativeAdTemplates.TemplateView) bindings[12]
                , (android.widget.RelativeLayout) bindings[5]
                , (android.widget.RelativeLayout) bindings[0]
                , (android.view.View) bindings[9]
                , (androidx.appcompat.widget.Toolbar) bindings[2]
                , (android.widget.TextView) bindings[4]
                , (android.webkit.WebView) bindings[7]
        );
        // Registers this object as the containing binding of includedNoInternet, so the nested
        // binding's rebind requests go through this one.
        setContainedBinding(includedNoInternet);
        this.rlAdContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The included binding tracks its own dirty state, so pending work there counts as pending
        // here.
        if (includedNoInternet.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value marks this binding pending; the included binding is invalidated
            // separately because its flags are its own.
            mDirtyFlags = 2;
        }
        includedNoInternet.invalidateAll();
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(includedNoInternet);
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
