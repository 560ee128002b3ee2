/*
 * Binds a video list item that holds a native ad from Facebook Audience Network. Its views include
 * a NativeAdLayout, a MediaView, body text, a call-to-action button, an ad-choices container and a
 * fallback card. mapBindings collects the eleven views by ID into slots, and the private
 * constructor casts them into the base fields in that class's argument order. The only binding
 * behaviour is a dirty flag raised by invalidateAll and cleared by executeBindings.
 */
package com.example.videomaster.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import buzo.particle.ly.mbit.video.status.maker.R;

public class VideoItemAdBinding extends BaseVideoItemAdBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    @NonNull
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Ten IDs fill slots 1 to 10. The root ConstraintLayout holds slot 0, so the array size is
        // 11.
        sViewsWithIds.put(R.id.cv_video_thumb, 1);
        sViewsWithIds.put(R.id.native_ad_container, 2);
        sViewsWithIds.put(R.id.native_ad_unit, 3);
        sViewsWithIds.put(R.id.ad_unit, 4);
        sViewsWithIds.put(R.id.native_ad_media, 5);
        sViewsWithIds.put(R.id.ad_choices_container, 6);
        sViewsWithIds.put(R.id.llBottom, 7);
        sViewsWithIds.put(R.id.native_ad_body, 8);
        sViewsWithIds.put(R.id.native_ad_call_to_action, 9);
        sViewsWithIds.put(R.id.rlNoadView, 10);
    }

    // pending-binding flags; all bits set until the first binding pass
    private long mDirtyFlags = -1L;

    public VideoItemAdBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private VideoItemAdBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order does not follow slot order. Slots 6, 4, 7 and 3 are all LinearLayouts,
        // and slots 1 and 10 are both CardViews, so swaps within those groups compile but bind the
        // wrong view. The root from slot 0 is passed last.
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[6]
                , (android.widget.LinearLayout) bindings[4]
                , (androidx.cardview.widget.CardView) bindings[1]
                , (android.widget.LinearLayout) bindings[7]
                , (android.widget.TextView) bindings[8]
                , (android.widget.Button) bindings[9]
                , (com.facebook.ads.NativeAdLayout) bindings[2]
                , (com.facebook.ads.MediaView) bindings[5]
                , (android.widget.LinearLayout) bindings[3]
                , (androidx.cardview.widget.CardView) bindings[10]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        );
        // rootLayout is the slot 0 ConstraintLayout. Its marker tag is cleared, and then
        // setRootTag attaches this binding to the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value keeps the binding pending until executeBindings clears it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so the value is ignored and true is returned for any id.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
