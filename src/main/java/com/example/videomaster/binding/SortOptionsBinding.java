/*
 * Binds a sort-options layout into the fields of GridItemBinding. The layout offers four choices,
 * Latest, Popular, Random and Oldest, each a CardView with an ImageView and a TextView.
 * mapBindings fills a 14-slot array from sparseViewIds, and the private constructor casts the
 * slots into the superclass in groups by type. Slot 0, the root FrameLayout, becomes
 * layoutOverlay. Rebinding only sets and clears a dirty flag, since nothing is bound.
 */
package com.example.videomaster.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public class SortOptionsBinding extends GridItemBinding {
    private static final ViewDataBinding.IncludedLayouts sparseIncludes;
    static {
        sparseIncludes = null;
    }

    public SortOptionsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 14 slots: the root at 0, layout_main at 1, and three slots per choice from 2 to 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sparseIncludes, sparseViewIds));
    }
    private SortOptionsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Within each type group the order is Latest, Oldest, Popular, Random, so the CardView
        // slots are 2, 11, 5 and 8. The ImageView and TextView groups follow the same pattern, one
        // and two slots higher.
        super(bindingComponent, root, 0
                , (androidx.cardview.widget.CardView) bindings[2]
                , (androidx.cardview.widget.CardView) bindings[11]
                , (androidx.cardview.widget.CardView) bindings[5]
                , (androidx.cardview.widget.CardView) bindings[8]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[12]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.FrameLayout) bindings[0]
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[10]
        );
        // layoutOverlay is the slot-0 root. Its tag is cleared before setRootTag registers this
        // binding on it.
        this.layoutOverlay.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    private static final android.util.SparseIntArray sparseViewIds;
    static {
        sparseViewIds = new android.util.SparseIntArray();
        sparseViewIds.put(buzo.particle.ly.mbit.video.status.maker.R.id.layout_main, 1);
        sparseViewIds.put(buzo.particle.ly.mbit.video.status.maker.R.id.cvLatest, 2);
        sparseViewIds.put(buzo.particle.ly.mbit.video.status.maker.R.id.ivLatest, 3);
        sparseViewIds.put(buzo.particle.ly.mbit.video.status.maker.R.id.tvLatest, 4);
        sparseViewIds.put(buzo.particle.ly.mbit.video.status.maker.R.id.cvPopular, 5);
        sparseViewIds.put(buzo.particle.ly.mbit.video.status.maker.R.id.ivPopular, 6);
        sparseViewIds.put(buzo.particle.ly.mbit.video.status.maker.R.id.tvPopular, 7);
        sparseViewIds.put(buzo.particle.ly.mbit.video.status.maker.R.id.cvRandom, 8);
        sparseViewIds.put(buzo.particle.ly.mbit.video.status.maker.R.id.ivRandom, 9);
        sparseViewIds.put(buzo.particle.ly.mbit.video.status.maker.R.id.tvRandom, 10);
        sparseViewIds.put(buzo.particle.ly.mbit.video.status.maker.R.id.cvOldest, 11);
        sparseViewIds.put(buzo.particle.ly.mbit.video.status.maker.R.id.ivOldest, 12);
        sparseViewIds.put(buzo.particle.ly.mbit.video.status.maker.R.id.tvOldest, 13);
    }
    /**
     * -1 leaves every bit dirty until invalidateAll sets the flag to 1.
     */
    private long dirtyFlags = -1L;

    @Override
    protected void executeBindings() {
        synchronized(this) {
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
            this.dirtyFlags = 0x1L;
        }
        // Called from the constructor, so a pass is requested as soon as the binding exists.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ignores the id and value and returns true.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no field change is ever handled.
        return false;
    }
}
