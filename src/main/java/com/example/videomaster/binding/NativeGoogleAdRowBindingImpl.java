/*
 * Fills NativeGoogleAdRowBinding from a 3-slot array built by mapBindings: slot 1 is
 * cv_video_thumb, slot 2 is cvLoadingAd and slot 0 becomes rootLayout. Its only state is
 * dirtyFlags, set during construction by invalidateAll and cleared by executeBindings, since the
 * row binds no variables.
 */
package com.example.videomaster.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public class NativeGoogleAdRowBindingImpl extends NativeGoogleAdRowBinding  {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewIdMap;

    static {
        includes = null;
        viewIdMap = new SparseIntArray();
        viewIdMap.put(buzo.particle.ly.mbit.video.status.maker.R.id.cv_video_thumb, 1);
        viewIdMap.put(buzo.particle.ly.mbit.video.status.maker.R.id.cvLoadingAd, 2);
    }
    private long dirtyFlags = -1L;

    public NativeGoogleAdRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewIdMap));
    }
    private NativeGoogleAdRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass order is cvLoadingAd, cvVideoThumb, rootLayout, so the slots go in as 2,
        // 1, 0.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            );
        // There is no private root field here; rootLayout is the public superclass field set by
        // the call just above.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        // The check is synchronized on the same lock that invalidateAll and executeBindings use
        // when writing dirtyFlags.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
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
