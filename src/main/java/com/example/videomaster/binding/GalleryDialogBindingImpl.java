/*
 * Binds the gallery dialog layout. The public constructor maps the ids in viewIdMap into a 5-slot
 * array. The private one hands slots 1 to 4 to GalleryDialogBinding and keeps slot 0 as the root
 * container. After that the only state is dirtyFlags, which invalidateAll sets during construction
 * and executeBindings clears, since nothing else is bound.
 */
package com.example.videomaster.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public class GalleryDialogBindingImpl extends GalleryDialogBinding  {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewIdMap;

    static {
        includes = null;
        viewIdMap = new SparseIntArray();
        viewIdMap.put(buzo.particle.ly.mbit.video.status.maker.R.id.layout_close_dialog, 1);
        viewIdMap.put(buzo.particle.ly.mbit.video.status.maker.R.id.ll_from_gallery, 2);
        viewIdMap.put(buzo.particle.ly.mbit.video.status.maker.R.id.ll_premium_images, 3);
        viewIdMap.put(buzo.particle.ly.mbit.video.status.maker.R.id.ll_color_picker, 4);
    }
    private long dirtyFlags = -1L;
    // views
    private final android.widget.LinearLayout rootLayout;

    public GalleryDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewIdMap));
    }
    private GalleryDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor, not slot order: btnClose gets slot 1
        // (layout_close_dialog), btnGradient slot 4 (ll_color_picker), btnGallery slot 2 and
        // btnCategory slot 3.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            );
        // Slot 0 has no field in the superclass, so it is kept here; the cast requires it to be a
        // LinearLayout.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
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
