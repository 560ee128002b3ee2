/*
 * Binds the crop dialog layout to CropDialogBaseBinding. Ten view IDs map to slots 1 to 10 of the
 * mapBindings array, and slot 0 is the root FrameLayout. The private constructor casts each slot
 * into the base constructor's parameters. No variables are bound, so the rebind methods only set,
 * test and clear a pending-rebind flag.
 */
package com.example.videomaster.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import buzo.particle.ly.mbit.video.status.maker.R;

public class CropDialogBinding extends CropDialogBaseBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES = null;
    private static final android.util.SparseIntArray viewIds = new android.util.SparseIntArray();
    static {
        // Each ratio row is followed by its preview image; for example, ll_169_crop sits at 8 and
        // iv_16_9 at 9, and the constructor turns them into btnRatio16x9 and ivPreview16x9.
        viewIds.put(R.id.layout_main, 1);
        viewIds.put(R.id.ll_square_crop, 2);
        viewIds.put(R.id.iv_square, 3);
        viewIds.put(R.id.ll_insta_crop, 4);
        viewIds.put(R.id.iv_4_5, 5);
        viewIds.put(R.id.ll_wa_crop, 6);
        viewIds.put(R.id.iv_9_16, 7);
        viewIds.put(R.id.ll_169_crop, 8);
        viewIds.put(R.id.iv_16_9, 9);
        viewIds.put(R.id.iv_close_dialog, 10);
    }

    private long dirtyFlags = -1L;
    public CropDialogBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 11, INCLUDES, viewIds));
    }
    private CropDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root in slot 0 becomes btnClose and iv_close_dialog in slot 10 becomes btnCancel, so
        // btnClose is the dialog's whole root frame and the close-dialog icon is reached as
        // btnCancel.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[9]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.ImageView) bindings[10]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.FrameLayout) bindings[0]
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.LinearLayout) bindings[8]
                , (android.widget.LinearLayout) bindings[4]
                , (android.widget.LinearLayout) bindings[2]
                , (android.widget.LinearLayout) bindings[6]
        );
        // btnClose is the root here, so this clears the root view's tag before setRootTag records
        // this binding on root.
        this.btnClose.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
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
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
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
