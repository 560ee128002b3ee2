/*
 * Binds a layout with one EditText, six image views and no variables. Seven ids map to slots 1 to
 * 7, and mapBindings fills an 8-slot array with the root LinearLayout in slot 0. The private
 * constructor casts the slots into WatermarkChangeBinding's fields. Rebinding sets no view values
 * and only clears dirtyFlags, which is guarded by a lock on the instance.
 */
package com.example.videomaster.binding;

import buzo.particle.ly.mbit.video.status.maker.R;

public class WatermarkChangeBindingImpl extends WatermarkChangeBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers follow this table, not the parent's field order. For example, et_wm_text is
     * slot 4 but becomes the first constructor argument.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_cancel_wm_change, 1);
        sViewsWithIds.put(R.id.iv_clear_wm_change, 2);
        sViewsWithIds.put(R.id.iv_done_wm_change, 3);
        sViewsWithIds.put(R.id.et_wm_text, 4);
        sViewsWithIds.put(R.id.iv_sample_quotes_random, 5);
        sViewsWithIds.put(R.id.iv_sample_quotes_get, 6);
        sViewsWithIds.put(R.id.iv_sample_quotes_recently, 7);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout rootLayout;

    public WatermarkChangeBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull android.view.View root) {
        // 8 slots: the root plus the seven mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private WatermarkChangeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The get and random entries are crossed: iv_sample_quotes_get sits at slot 6 and random
        // at slot 5. The casts pass 6 then 5, so each field gets the view with the matching id,
        // while slot 3, iv_done_wm_change, fills tvSave.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Called last, after every field is set. It replaces the all-ones starting value of
        // dirtyFlags with 0x1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Any nonzero value marks a rebind pending. requestRebind is called after the lock is
            // released.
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
            // No view values are set, so clearing the flag is the whole rebind.
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any variable id without storing it.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, so field changes never request a rebind.
        return false;
    }
}
