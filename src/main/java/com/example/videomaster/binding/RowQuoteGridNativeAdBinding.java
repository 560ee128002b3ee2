/*
 * Maps an ad card row into NativeAdBinding10: a CardView root plus eight id-tagged views. These
 * include a headline TextView, a call-to-action Button, a MediaView, a NativeAdView and several
 * layout containers. The constructor runs mapBindings over nine slots and passes them to the base
 * in the base's own parameter order. It then clears the root tag, stores the binding on the root
 * and schedules a rebind that only resets the dirty bit.
 */
package com.example.videomaster.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import buzo.particle.ly.mbit.video.status.maker.R;

/**
 * Binds row_quote_grid_native_ad. It has no variables, so binding only clears the dirty flags.
 */
public class RowQuoteGridNativeAdBinding extends NativeAdBinding10 {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 8 follow this table, and the constructor must read each view at the same
        // index.
        sViewsWithIds.put(R.id.headline_text, 1);
        sViewsWithIds.put(R.id.call_to_action_button, 2);
        sViewsWithIds.put(R.id.media_view, 3);
        sViewsWithIds.put(R.id.native_ad_view, 4);
        sViewsWithIds.put(R.id.layout_container, 5);
        sViewsWithIds.put(R.id.layout_first, 6);
        sViewsWithIds.put(R.id.layout_second, 7);
        sViewsWithIds.put(R.id.constraint_layout, 8);
    }

    /**
     * Starts with every bit set, and is reduced to 0x1 by the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public RowQuoteGridNativeAdBinding(DataBindingComponent bindingComponent, View root) {
        // 9 slots, made up of the root plus eight ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private RowQuoteGridNativeAdBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root in slot 0 is passed fifth, after the four ad views, because that is where the
        // base constructor expects it; argument order is not slot order. The two RelativeLayouts
        // at slots 6 and 7 share a type, so swapping them would still compile.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[1]
                , (android.widget.Button) bindings[2]
                , (com.google.android.gms.ads.nativead.MediaView) bindings[3]
                , (com.google.android.gms.ads.nativead.NativeAdView) bindings[4]
                , (androidx.cardview.widget.CardView) bindings[0]
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.RelativeLayout) bindings[6]
                , (android.widget.RelativeLayout) bindings[7]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]);
        // cardView holds slot 0, the root. Its layout tag is cleared before setRootTag replaces it
        // with this binding.
        this.cardView.setTag(null);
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

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
