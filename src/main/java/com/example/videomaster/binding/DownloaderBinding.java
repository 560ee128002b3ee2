/*
 * Concrete binding for a screen with one included layout: static tables name that include and 25
 * view ids, mapBindings fills a 27-slot array from the inflated root, and the constructor casts
 * the slots into the views HomeFragmentBaseBinding stores. The included binding in adLayout is
 * made a child of this one, so invalidateAll, hasPendingBindings and executeBindings act on it as
 * well as on this binding's own flag.
 */
package com.example.videomaster.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import buzo.particle.ly.mbit.video.status.maker.R;

import com.example.videomaster.nativeAdTemplates.TemplateView;
import com.facebook.shimmer.ShimmerFrameLayout;

public class DownloaderBinding extends HomeFragmentBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    @NonNull
    private final RelativeLayout mboundView0;

    static {
        // The include is declared on slot 0, the root, and takes slot 1 with layout
        // R.layout.toolbar_main; the id table then starts at 2, so 1 root + 1 include + 25 ids
        // gives the 27 slots used here and in mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(27);
        sIncludes.setIncludes(0, new String[] {"toolbar_main"}, new int[] {1}, new int[] {R.layout.toolbar_main});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cvstatusdownloader, 2);
        sViewsWithIds.put(R.id.tvseell, 3);
        sViewsWithIds.put(R.id.progressNewStory, 4);
        sViewsWithIds.put(R.id.loadingshimmerDownloadLayout, 5);
        sViewsWithIds.put(R.id.iv_new_thumb, 6);
        sViewsWithIds.put(R.id.rvStatussaver, 7);
        sViewsWithIds.put(R.id.llNoStatus, 8);
        sViewsWithIds.put(R.id.cv_go_wa, 9);
        sViewsWithIds.put(R.id.llStoragePermission, 10);
        sViewsWithIds.put(R.id.cvGrantStoragePermission, 11);
        sViewsWithIds.put(R.id.llScopeStoragePermission, 12);
        sViewsWithIds.put(R.id.cvGrantScopeStoragePermission, 13);
        sViewsWithIds.put(R.id.ll_quotes, 14);
        sViewsWithIds.put(R.id.ll_createquotes, 15);
        sViewsWithIds.put(R.id.ll_createdquotes, 16);
        sViewsWithIds.put(R.id.cvInstaFeature, 17);
        sViewsWithIds.put(R.id.llinstareel, 18);
        sViewsWithIds.put(R.id.ivProfilePic, 19);
        sViewsWithIds.put(R.id.llinstastory, 20);
        sViewsWithIds.put(R.id.llinstapost, 21);
        sViewsWithIds.put(R.id.lladzone, 22);
        sViewsWithIds.put(R.id.separator, 23);
        sViewsWithIds.put(R.id.adZone, 24);
        sViewsWithIds.put(R.id.nativeTemplate, 25);
        sViewsWithIds.put(R.id.banner_container, 26);
    }

    public DownloaderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }

    private DownloaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the slot table, e.g. R.id.rvStatussaver at slot 7 becomes the RecyclerView
        // argument, while slot 1, filled by the include, arrives as a ToolbarBaseBinding rather
        // than a view.
        super(bindingComponent, root, 1, (LinearLayout) bindings[24], (LinearLayout) bindings[26], (CardView) bindings[9], (CardView) bindings[13], (CardView) bindings[11], (CardView) bindings[17], (CardView) bindings[2], (ImageView) bindings[6], (ImageView) bindings[19], (LinearLayout) bindings[16], (LinearLayout) bindings[15], (LinearLayout) bindings[8], (LinearLayout) bindings[14], (LinearLayout) bindings[12], (LinearLayout) bindings[10], (LinearLayout) bindings[22], (LinearLayout) bindings[21], (LinearLayout) bindings[18], (LinearLayout) bindings[20], (ShimmerFrameLayout) bindings[5], (TemplateView) bindings[25], (LinearLayout) bindings[4], (RecyclerView) bindings[7], (View) bindings[23], (ToolbarBaseBinding) bindings[1], (TextView) bindings[3]);
        mDirtyFlags = -1;
        mboundView0 = (RelativeLayout) bindings[0];
        mboundView0.setTag(null);
        // Links the included binding to this one before invalidateAll runs, so its rebind requests
        // are routed through this binding rather than scheduled on their own.
        setContainedBinding(adLayout);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Dirty
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This binding's own dirty bit is 0x2 rather than the 0x1 the other bindings use;
                // hasPendingBindings only tests for nonzero, so any set bit counts.
                mDirtyFlags = 0x2;
        }
        adLayout.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout also counts, so the screen is not reported settled
        // while only the included binding is dirty.
        if (adLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the included binding's pending work in the same pass, after this binding's own flag
        // is cleared.
        executeBindingsOn(adLayout);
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
