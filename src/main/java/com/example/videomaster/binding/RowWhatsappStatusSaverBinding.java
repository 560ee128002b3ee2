/*
 * Maps a card layout with a LinearLayout root and twelve id-tagged views into HomeCardsBinding.
 * The views are four CardViews, an icon, three LinearLayout containers, a shimmer loading view,
 * another LinearLayout, a RecyclerView and a TextView. The root stays in a private field because
 * the base takes only the twelve tagged views. Construction maps thirteen slots, forwards slots 1
 * to 12 in table order, tags the root and schedules a rebind that just clears the dirty bit.
 */
package com.example.videomaster.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import buzo.particle.ly.mbit.video.status.maker.R;

/**
 * Binds row_whatsapp_status_saver. It has no variables, so binding only clears the dirty flags.
 */
public class RowWhatsappStatusSaverBinding extends HomeCardsBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id's value is its slot. The constructor forwards slots 1 to 12 in exactly this
        // order, so reordering here means reordering the arguments too.
        sViewsWithIds.put(R.id.bt_grant_scope_permission, 1);
        sViewsWithIds.put(R.id.bt_grant_storage_permission, 2);
        sViewsWithIds.put(R.id.bt_open_whats_app, 3);
        sViewsWithIds.put(R.id.card_four, 4);
        sViewsWithIds.put(R.id.icon, 5);
        sViewsWithIds.put(R.id.ll_scope_permission, 6);
        sViewsWithIds.put(R.id.ll_storage_permission, 7);
        sViewsWithIds.put(R.id.empty_view, 8);
        sViewsWithIds.put(R.id.loading_view, 9);
        sViewsWithIds.put(R.id.layout_four, 10);
        sViewsWithIds.put(R.id.rv_status, 11);
        sViewsWithIds.put(R.id.view_all, 12);
    }

    private final android.widget.LinearLayout mboundView0;
    /**
     * -1 marks every bit dirty until the constructor's invalidateAll narrows it to 0x1.
     */
    private long mDirtyFlags = -1L;

    public RowWhatsappStatusSaverBinding(DataBindingComponent bindingComponent, View root) {
        // 13 slots: the root at 0 plus twelve ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private RowWhatsappStatusSaverBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The four CardViews and four LinearLayouts share types, so a swapped index among them
        // still compiles and binds the wrong view.
        super(bindingComponent, root, 0
                , (androidx.cardview.widget.CardView) bindings[1]
                , (androidx.cardview.widget.CardView) bindings[2]
                , (androidx.cardview.widget.CardView) bindings[3]
                , (androidx.cardview.widget.CardView) bindings[4]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.LinearLayout) bindings[6]
                , (android.widget.LinearLayout) bindings[7]
                , (android.widget.LinearLayout) bindings[8]
                , (com.facebook.shimmer.ShimmerFrameLayout) bindings[9]
                , (android.widget.LinearLayout) bindings[10]
                , (androidx.recyclerview.widget.RecyclerView) bindings[11]
                , (android.widget.TextView) bindings[12]);
        // Slot 0 is the root. It is kept here because the base has no field for it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The mapping tag on the root is cleared so setRootTag can store this binding in its
        // place.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first rebind, which only resets the flag since no variables are bound.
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
            // True from construction until executeBindings runs, and again after each
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
