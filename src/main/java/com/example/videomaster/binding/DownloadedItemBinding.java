package com.example.videomaster.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binds a downloaded-item layout into the fields of ImageOverlayBinding. mapBindings fills a
 * 5-slot array from the root and sparseViewIds, and the private constructor casts each slot into
 * the superclass fields, with slot 0, the CardView, as the root. No variables are bound, so
 * rebinding only raises and clears one dirty flag.
 */
public class DownloadedItemBinding extends ImageOverlayBinding {
    private static final ViewDataBinding.IncludedLayouts sparseIncludes;
    static {
        sparseIncludes = null;
    }

    public DownloadedItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 5 slots: the root at 0, plus clDownloaded, iv_downloaded_thumb, iv_downloaded_selected
        // and iv_play_downloaded_thumb at 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sparseIncludes, sparseViewIds));
    }
    private DownloadedItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in superclass order. So iv_downloaded_thumb (slot 2) is the fourth view
        // argument and iv_downloaded_selected (slot 3) is the third.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (androidx.cardview.widget.CardView) bindings[0]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[4]
        );
        // cardView is slot 0, the root. Its tag is cleared before setRootTag ties root to this
        // binding.
        this.cardView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    private static final android.util.SparseIntArray sparseViewIds;
    static {
        sparseViewIds = new android.util.SparseIntArray();
        sparseViewIds.put(buzo.particle.ly.mbit.video.status.maker.R.id.clDownloaded, 1);
        sparseViewIds.put(buzo.particle.ly.mbit.video.status.maker.R.id.iv_downloaded_thumb, 2);
        sparseViewIds.put(buzo.particle.ly.mbit.video.status.maker.R.id.iv_downloaded_selected, 3);
        sparseViewIds.put(buzo.particle.ly.mbit.video.status.maker.R.id.iv_play_downloaded_thumb, 4);
    }
    /**
     * Every bit stays set until the constructor's invalidateAll reduces the flag to 1;
     * executeBindings then clears it to 0.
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
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ignores the id and value and returns true.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
