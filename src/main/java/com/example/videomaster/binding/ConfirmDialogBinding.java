/*
 * Binds a confirmation dialog of thirteen views: a root frame, a card, yes and no buttons with
 * their labels, images, a progress bar and a close icon. mapBindings places each view in a slot by
 * ID. The private constructor then passes the slots to the base constructor in the order that
 * class expects, which is not slot order. After construction, the only binding behaviour is a
 * dirty flag that is raised by invalidateAll and cleared by executeBindings.
 */
package com.example.videomaster.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import buzo.particle.ly.mbit.video.status.maker.R;

public class ConfirmDialogBinding extends BaseConfirmDialogBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    @NonNull
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Twelve IDs fill slots 1 to 12; slot 0 is the root. The 13 passed to mapBindings must
        // stay equal to the highest slot plus one.
        sViewsWithIds.put(R.id.layout_main, 1);
        sViewsWithIds.put(R.id.first_main, 2);
        sViewsWithIds.put(R.id.tv_alert, 3);
        sViewsWithIds.put(R.id.tvDescription, 4);
        sViewsWithIds.put(R.id.lock_image, 5);
        sViewsWithIds.put(R.id.btn_no, 6);
        sViewsWithIds.put(R.id.tv_no, 7);
        sViewsWithIds.put(R.id.btn_yes, 8);
        sViewsWithIds.put(R.id.img, 9);
        sViewsWithIds.put(R.id.tv_yes, 10);
        sViewsWithIds.put(R.id.pb_loading, 11);
        sViewsWithIds.put(R.id.iv_close, 12);
    }

    // pending-binding flags; all bits set until the first binding pass
    private long mDirtyFlags = -1L;

    public ConfirmDialogBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private ConfirmDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the base constructor, not slot order. For example, slot 6 (the no
        // button) comes first and the root in slot 0 comes sixth. Each cast throws
        // ClassCastException during construction if the layout's view at that slot has a different
        // type.
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[6]
                , (android.widget.RelativeLayout) bindings[8]
                , (android.widget.LinearLayout) bindings[2]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.ImageView) bindings[12]
                , (android.widget.FrameLayout) bindings[0]
                , (androidx.cardview.widget.CardView) bindings[1]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ProgressBar) bindings[11]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[10]
        );
        // rootLayout is the FrameLayout from slot 0. Its tag is cleared before setRootTag attaches
        // this binding to the root.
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
        // Any nonzero value marks the binding as pending. requestRebind then schedules a pass that
        // clears the flag again.
        synchronized (this) {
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
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
