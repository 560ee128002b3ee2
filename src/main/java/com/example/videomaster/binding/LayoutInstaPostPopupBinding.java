/*
 * Binds a layout with a RelativeLayout root. mapBindings places ten id-bearing views (three
 * CardViews, an ImageView, two LinearLayouts and four TextViews) into an eleven-slot array, and
 * they are cast and passed to the CardListBinding constructor. The binding keeps the root itself
 * and has no variables or observable fields, so the dirty-flag word is all the state a rebind
 * touches.
 */
package com.example.videomaster.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import buzo.particle.ly.mbit.video.status.maker.R;

/**
 * Binds layout_insta_post_popup. It has no variables, so binding only clears the dirty flags.
 */
public class LayoutInstaPostPopupBinding extends CardListBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.card_view_primary, 1);
        sViewsWithIds.put(R.id.card_view_secondary, 2);
        sViewsWithIds.put(R.id.image_view, 3);
        sViewsWithIds.put(R.id.layout_first, 4);
        sViewsWithIds.put(R.id.layout_second, 5);
        sViewsWithIds.put(R.id.card_view_tertiary, 6);
        sViewsWithIds.put(R.id.text_label_one, 7);
        sViewsWithIds.put(R.id.text_label_two, 8);
        sViewsWithIds.put(R.id.text_label_three, 9);
        // Ids fill slots 1 to 10 and the root takes slot 0, so the count passed to mapBindings is
        // 11.
        sViewsWithIds.put(R.id.text_label_four, 10);
    }

    private final android.widget.RelativeLayout mboundView0;
    /**
     * -1L marks every bit dirty until invalidateAll, run at the end of construction, narrows it to
     * 0x1.
     */
    private long mDirtyFlags = -1L;

    public LayoutInstaPostPopupBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private LayoutInstaPostPopupBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts must match the views the layout declares for these ids; a mismatch throws
        // ClassCastException during construction.
        super(bindingComponent, root, 0
                , (androidx.cardview.widget.CardView) bindings[1]
                , (androidx.cardview.widget.CardView) bindings[2]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.LinearLayout) bindings[4]
                , (android.widget.LinearLayout) bindings[5]
                , (androidx.cardview.widget.CardView) bindings[6]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[10]);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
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
        // Any id is reported as set, though nothing is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Zeroing the flags is the whole binding pass; no view is updated.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
