/*
 * Binds a dialog layout's views into the fields of CardItemBinding2. mapBindings walks the root
 * into a 10-slot array using sparseViewIds, and the private constructor casts each slot into the
 * superclass fields, with slot 0 as the root FrameLayout. With no variables or observed fields,
 * the rebind cycle only sets and clears a single dirty flag.
 */
package com.example.videomaster.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public class AlertDialogBinding extends CardItemBinding2 {
    private static final ViewDataBinding.IncludedLayouts sparseIncludes;
    static {
        sparseIncludes = null;
    }

    public AlertDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 10 slots: the root at 0 and the nine mapped ids at 1 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sparseIncludes, sparseViewIds));
    }
    private AlertDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type in the layout, or construction throws
        // ClassCastException. For example, pb_loading maps to 6, so bindings[6] is cast to
        // ProgressBar.
        super(bindingComponent, root, 0
                , (androidx.cardview.widget.CardView) bindings[4]
                , (androidx.cardview.widget.CardView) bindings[7]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.FrameLayout) bindings[0]
                , (androidx.cardview.widget.CardView) bindings[1]
                , (android.widget.ProgressBar) bindings[6]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[8]
        );
        // layoutOverlay is the root FrameLayout from slot 0. Its tag is cleared before setRootTag
        // registers this binding on root.
        this.layoutOverlay.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    private static final android.util.SparseIntArray sparseViewIds;
    static {
        sparseViewIds = new android.util.SparseIntArray();
        sparseViewIds.put(buzo.particle.ly.mbit.video.status.maker.R.id.layout_main, 1);
        sparseViewIds.put(buzo.particle.ly.mbit.video.status.maker.R.id.tv_alert, 2);
        sparseViewIds.put(buzo.particle.ly.mbit.video.status.maker.R.id.tv_title, 3);
        sparseViewIds.put(buzo.particle.ly.mbit.video.status.maker.R.id.btn_no, 4);
        sparseViewIds.put(buzo.particle.ly.mbit.video.status.maker.R.id.tv_no, 5);
        sparseViewIds.put(buzo.particle.ly.mbit.video.status.maker.R.id.pb_loading, 6);
        sparseViewIds.put(buzo.particle.ly.mbit.video.status.maker.R.id.btn_yes, 7);
        sparseViewIds.put(buzo.particle.ly.mbit.video.status.maker.R.id.tv_yes, 8);
        sparseViewIds.put(buzo.particle.ly.mbit.video.status.maker.R.id.iv_close, 9);
    }
    /**
     * -1 marks every bit dirty until the constructor's invalidateAll sets the flag to 1.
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
            // Nonzero from invalidateAll until the next executeBindings pass.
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
        // Schedules executeBindings, whose only work is to zero the flag.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id, stores nothing and returns true.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
