/*
 * Binds a layout rooted in a FrameLayout whose views include a NativeAdLayout from the Facebook
 * ads library and a CircleProgressBar. Nine views are mapped into a nine-slot array and passed in
 * slot order to CircleProgressAdBinding. The class holds no variables and watches no observable
 * fields, so its state is only the dirty-flag word, which construction sets and executeBindings
 * clears.
 */
package com.example.videomaster.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import buzo.particle.ly.mbit.video.status.maker.R;

/**
 * Binds dialog_download_insta_post. It has no variables, so binding only clears the dirty flags.
 */
public class LayoutDownloadProgressBinding extends CircleProgressAdBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.second_frame_layout, 1);
        sViewsWithIds.put(R.id.container_layout, 2);
        sViewsWithIds.put(R.id.left_container, 3);
        sViewsWithIds.put(R.id.right_container, 4);
        sViewsWithIds.put(R.id.native_ad_layout, 5);
        sViewsWithIds.put(R.id.circle_progress, 6);
        sViewsWithIds.put(R.id.title_text, 7);
        // Eight ids take slots 1 to 8 and the root takes slot 0, so mapBindings is asked for 9
        // slots.
        sViewsWithIds.put(R.id.subtitle_text, 8);
    }

    private long mDirtyFlags = -1L;

    public LayoutDownloadProgressBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private LayoutDownloadProgressBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Here the arguments follow slot order 0 to 8, and each is cast to the view type the
        // layout must declare for it.
        super(bindingComponent, root, 0
                , (android.widget.FrameLayout) bindings[0]
                , (android.widget.FrameLayout) bindings[1]
                , (android.widget.LinearLayout) bindings[2]
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.LinearLayout) bindings[4]
                , (com.facebook.ads.NativeAdLayout) bindings[5]
                , (com.dinuscxj.progressbar.CircleProgressBar) bindings[6]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[8]);
        // firstFrameLayout is inherited from the superclass; its tag is cleared before this
        // binding attaches itself to the root.
        this.firstFrameLayout.setTag(null);
        setRootTag(root);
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

    /**
     * Nothing to evaluate, so this only zeroes the flags, after which hasPendingBindings returns
     * false.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
