/*
 * Binds the views of a dialog layout into the fields of DialogLayoutExitAppBinding. The public
 * constructor has mapBindings walk the inflated tree into a 14-slot array, and the private
 * constructor casts each slot into the superclass fields. The static sparseViewIds table decides
 * which view id lands in which slot, and slot 0 is the root itself. Nothing is bound to variables
 * or observed fields, so the rebind cycle only tracks a dirty flag: invalidateAll raises it and
 * requests a rebind, executeBindings clears it, and hasPendingBindings reports it.
 */
package com.example.videomaster.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public class AdDialogBinding extends DialogLayoutExitAppBinding {
    /**
     * Null means this layout includes no other layouts, so mapBindings has no include slots to
     * fill.
     */
    private static final ViewDataBinding.IncludedLayouts sparseIncludes;
    static {
        sparseIncludes = null;
    }

    public AdDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 14 is the array size: slot 0 holds the root, and slots 1 to 13 come from sparseViewIds.
        // A view whose id is missing from the table gets no slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sparseIncludes, sparseViewIds));
    }
    private AdDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's order, not slot order. For example,
        // layout_main maps to 1, so bindings[1] becomes the CardView passed eighth. The 0 is the
        // count of observed local fields, which matches onFieldChange never reacting.
        super(bindingComponent, root, 0
                , (android.widget.FrameLayout) bindings[12]
                , (androidx.cardview.widget.CardView) bindings[5]
                , (androidx.cardview.widget.CardView) bindings[7]
                , (android.widget.FrameLayout) bindings[10]
                , (android.widget.LinearLayout) bindings[11]
                , (android.widget.LinearLayout) bindings[0]
                , (android.widget.LinearLayout) bindings[2]
                , (androidx.cardview.widget.CardView) bindings[1]
                , (com.facebook.ads.NativeAdLayout) bindings[13]
                , (android.view.View) bindings[9]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[8]
        );
        // layoutOverlay is the root from slot 0. Its tag is cleared before setRootTag ties the
        // root to this binding, and invalidateAll then schedules the first pass.
        this.layoutOverlay.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    private static final android.util.SparseIntArray sparseViewIds;
    static {
        sparseViewIds = new android.util.SparseIntArray();
        sparseViewIds.put(buzo.particle.ly.mbit.video.status.maker.R.id.layout_main, 1);
        sparseViewIds.put(buzo.particle.ly.mbit.video.status.maker.R.id.layout_dialog_main, 2);
        sparseViewIds.put(buzo.particle.ly.mbit.video.status.maker.R.id.tv_alert, 3);
        sparseViewIds.put(buzo.particle.ly.mbit.video.status.maker.R.id.tv_title, 4);
        sparseViewIds.put(buzo.particle.ly.mbit.video.status.maker.R.id.cv_no, 5);
        sparseViewIds.put(buzo.particle.ly.mbit.video.status.maker.R.id.tv_no, 6);
        sparseViewIds.put(buzo.particle.ly.mbit.video.status.maker.R.id.cv_yes, 7);
        sparseViewIds.put(buzo.particle.ly.mbit.video.status.maker.R.id.tv_yes, 8);
        sparseViewIds.put(buzo.particle.ly.mbit.video.status.maker.R.id.seprator, 9);
        sparseViewIds.put(buzo.particle.ly.mbit.video.status.maker.R.id.frame_ad_container, 10);
        sparseViewIds.put(buzo.particle.ly.mbit.video.status.maker.R.id.layout_ad_warning, 11);
        sparseViewIds.put(buzo.particle.ly.mbit.video.status.maker.R.id.admob_native_container, 12);
        sparseViewIds.put(buzo.particle.ly.mbit.video.status.maker.R.id.native_ad_container, 13);
    }
    /**
     * Starts with every bit set, so the binding reads as dirty until the constructor's
     * invalidateAll narrows the flag to 1.
     */
    private long dirtyFlags = -1L;

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flag; with nothing bound there are no view updates to run.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Uses the same lock as executeBindings and hasPendingBindings, so reads and writes of
            // the flag stay consistent.
            this.dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Stores nothing and returns true for any variable id.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed, so this never marks the binding dirty.
        return false;
    }
}
