/*
 * Binds a save-options layout into the fields of SettingsItemBinding and keeps its root
 * LinearLayout in a private field of its own. mapBindings walks the root into a 16-slot array via
 * sparseViewIds. The private constructor casts fifteen slots into the superclass fields and takes
 * slot 0 as llRoot. Setup then runs in a fixed order: clear the root's tag, register the binding
 * with setRootTag, and call invalidateAll to schedule a pass. That pass only clears the dirty
 * flag, because no variables or fields are observed.
 */
package com.example.videomaster.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public class SaveOptionsBinding extends SettingsItemBinding {
    private static final ViewDataBinding.IncludedLayouts sparseIncludes;
    static {
        sparseIncludes = null;
    }
    // views
    private final android.widget.LinearLayout llRoot;

    public SaveOptionsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 16 slots: the root at 0 and the fifteen ids from layout_close_dialog (1) to
        // btn_share_image (15).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sparseIncludes, sparseViewIds));
    }
    private SaveOptionsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is not among these arguments; it is cast separately below. Arguments are grouped
        // by type, not by slot: btn_save_1o5_x (6), btn_save_2_x (10) and btn_save_default (2)
        // come first as LinearLayouts, and layout_close_dialog (1) is passed as a plain View.
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[6]
                , (android.widget.LinearLayout) bindings[10]
                , (android.widget.LinearLayout) bindings[2]
                , (android.widget.LinearLayout) bindings[14]
                , (android.widget.LinearLayout) bindings[15]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.ImageView) bindings[11]
                , (android.widget.ImageView) bindings[3]
                , (android.view.View) bindings[1]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[4]
        );
        // The root must be a LinearLayout, or this cast throws ClassCastException.
        this.llRoot = (android.widget.LinearLayout) bindings[0];
        this.llRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    private static final android.util.SparseIntArray sparseViewIds;
    static {
        sparseViewIds = new android.util.SparseIntArray();
        sparseViewIds.put(buzo.particle.ly.mbit.video.status.maker.R.id.layout_close_dialog, 1);
        sparseViewIds.put(buzo.particle.ly.mbit.video.status.maker.R.id.btn_save_default, 2);
        sparseViewIds.put(buzo.particle.ly.mbit.video.status.maker.R.id.iv_save_default, 3);
        sparseViewIds.put(buzo.particle.ly.mbit.video.status.maker.R.id.tv_save_normal, 4);
        sparseViewIds.put(buzo.particle.ly.mbit.video.status.maker.R.id.tv_save_default, 5);
        sparseViewIds.put(buzo.particle.ly.mbit.video.status.maker.R.id.btn_save_1o5_x, 6);
        sparseViewIds.put(buzo.particle.ly.mbit.video.status.maker.R.id.iv_save_1o5_x, 7);
        sparseViewIds.put(buzo.particle.ly.mbit.video.status.maker.R.id.tv_save_large, 8);
        sparseViewIds.put(buzo.particle.ly.mbit.video.status.maker.R.id.tv_save_1o5_x, 9);
        sparseViewIds.put(buzo.particle.ly.mbit.video.status.maker.R.id.btn_save_2_x, 10);
        sparseViewIds.put(buzo.particle.ly.mbit.video.status.maker.R.id.iv_save_2_x, 11);
        sparseViewIds.put(buzo.particle.ly.mbit.video.status.maker.R.id.tv_save_extra_large, 12);
        sparseViewIds.put(buzo.particle.ly.mbit.video.status.maker.R.id.tv_save_2_x, 13);
        sparseViewIds.put(buzo.particle.ly.mbit.video.status.maker.R.id.btn_save_image, 14);
        sparseViewIds.put(buzo.particle.ly.mbit.video.status.maker.R.id.btn_share_image, 15);
    }
    /**
     * Starts with every bit set. The constructor's invalidateAll replaces it with 1, and the first
     * executeBindings with 0.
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
            // True from construction until the first executeBindings pass.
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
        // Requested after the flag is raised, so the scheduled pass sees pending work.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Stores nothing; every variable id yields true.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed, so this never marks the binding dirty.
        return false;
    }
}
