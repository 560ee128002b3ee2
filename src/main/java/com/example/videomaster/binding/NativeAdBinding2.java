/*
 * Concrete binding that finds the views of an Audience Network native ad layout by ID and hands
 * them to BaseNativeAdBinding2. A static table maps each view ID to a slot in the array that
 * ViewDataBinding.mapBindings fills from the root. The private constructor casts those slots into
 * the base constructor's parameter order. No variables are bound, so mDirtyFlags only marks a
 * pending rebind: invalidateAll sets it, executeBindings clears it and hasPendingBindings reads
 * it.
 */
package com.example.videomaster.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import buzo.particle.ly.mbit.video.status.maker.R;

public class NativeAdBinding2 extends BaseNativeAdBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot indices start at 1 because slot 0 holds the root view, which needs no entry here.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.cv_video_thumb, 1);
        sViewsWithIds.put(R.id.native_ad_container, 2);
        sViewsWithIds.put(R.id.native_ad_unit, 3);
        sViewsWithIds.put(R.id.ad_unit, 4);
        sViewsWithIds.put(R.id.native_ad_icon, 5);
        sViewsWithIds.put(R.id.native_ad_title, 6);
        sViewsWithIds.put(R.id.native_ad_sponsored_label, 7);
        sViewsWithIds.put(R.id.ad_choices_container, 8);
        sViewsWithIds.put(R.id.native_ad_media, 9);
        sViewsWithIds.put(R.id.llBottom, 10);
        sViewsWithIds.put(R.id.native_ad_social_context, 11);
        sViewsWithIds.put(R.id.native_ad_body, 12);
        sViewsWithIds.put(R.id.native_ad_call_to_action, 13);
        sViewsWithIds.put(R.id.rlNoadView, 14);
    }

    public NativeAdBinding2(DataBindingComponent bindingComponent, View root) {
        // The 15 slots cover the root at index 0 plus the 14 IDs in sViewsWithIds. sIncludes is
        // null because no included layout is registered.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private NativeAdBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no observables are tracked. Arguments follow the base
        // parameter order rather than slot order, so slot 8 (ad_choices_container) comes first and
        // slot 0 comes last.
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[8]
                , (android.widget.LinearLayout) bindings[4]
                , (androidx.cardview.widget.CardView) bindings[1]
                , (android.widget.LinearLayout) bindings[10]
                , (android.widget.TextView) bindings[12]
                , (android.widget.Button) bindings[13]
                , (com.facebook.ads.NativeAdLayout) bindings[2]
                , (com.facebook.ads.MediaView) bindings[5]
                , (com.facebook.ads.MediaView) bindings[9]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[6]
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.RelativeLayout) bindings[14]
                , (android.widget.RelativeLayout) bindings[0]
        );
        this.rlRoot.setTag(null);
        setRootTag(root);
        // Runs last so the binding starts with a pending rebind once every view is stored.
        invalidateAll();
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
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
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
        // Accepts every variable id and returns true without storing anything or touching
        // mDirtyFlags.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
