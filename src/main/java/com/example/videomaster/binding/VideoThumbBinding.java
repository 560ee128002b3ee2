/*
 * Binds a thumbnail item: a RelativeLayout root and two CardViews found by id, all three passed to
 * the base class. The constructor then clears the tag of the base field videoThumbRoot, stores
 * this binding on the root and marks it dirty. As there are no variables, rebinding only clears
 * the dirty flag.
 */
package com.example.videomaster.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import buzo.particle.ly.mbit.video.status.maker.R;

public class VideoThumbBinding extends VideoThumbBindingBase  {

    private static final ViewDataBinding.IncludedLayouts includeBindings = null;
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    private long dirtyFlags = -1L;

    public VideoThumbBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots: the root at 0, cv_video_thumb at 1 and cvLoadingAd at 2, passed to the base
        // in the order 2, 1, 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includeBindings, viewIdMap));
    }

    private VideoThumbBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (CardView) bindings[2]
                , (CardView) bindings[1]
                , (RelativeLayout) bindings[0]
        );
        this.videoThumbRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    static {
        viewIdMap.put(R.id.cv_video_thumb, 1);
        viewIdMap.put(R.id.cvLoadingAd, 2);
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
            // True from construction until executeBindings() runs, and again after each
            // invalidateAll().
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
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
