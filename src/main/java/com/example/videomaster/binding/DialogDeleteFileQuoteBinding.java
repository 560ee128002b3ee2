/*
 * Binds the delete-file dialog layout to BaseDeleteDialogBinding by finding views through an
 * id-to-slot table built once in the static block. The public constructor asks mapBindings for
 * nine slots, and the private one casts them into the superclass fields and marks the binding
 * dirty. A single flag word, guarded by this object's lock, tracks whether a rebind is pending.
 * executeBindings only clears it, because nothing here binds data.
 */
package com.example.videomaster.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import buzo.particle.ly.mbit.video.status.maker.R;

public class DialogDeleteFileQuoteBinding extends BaseDeleteDialogBinding {
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;

    static {
        // No include tags appear in this layout, so the table of includes is null.
        INCLUDES = null;
        // Slot 0 is the root FrameLayout, and ids 1 to 8 fill the remaining slots, giving the nine
        // passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_main, 1);
        sViewsWithIds.put(R.id.tv_alert, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.btn_no, 4);
        sViewsWithIds.put(R.id.tv_no, 5);
        sViewsWithIds.put(R.id.btn_yes, 6);
        sViewsWithIds.put(R.id.tv_yes, 7);
        sViewsWithIds.put(R.id.iv_close, 8);
    }

    public DialogDeleteFileQuoteBinding(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 9, INCLUDES, sViewsWithIds));
    }

    private DialogDeleteFileQuoteBinding(DataBindingComponent component, View view, Object[] arrobject) {
        // The slots are reordered to match the superclass parameters. For example, btn_no is slot
        // 4 and is passed first, and layout_main is slot 1 and is passed fifth. The 0 means this
        // binding has no local fields to observe.
        super(component, view, 0, (CardView) arrobject[4], (CardView) arrobject[6], (ImageView) arrobject[8], (FrameLayout) arrobject[0], (CardView) arrobject[1], (TextView) arrobject[2], (TextView) arrobject[5], (TextView) arrobject[3], (TextView) arrobject[7]);
        mDirtyFlags = -1L;
        // The root is reached through the inherited rootLayout field, whose tag is cleared once
        // mapping is done.
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flags is the whole rebind, because the layout has no variables or
            // expressions.
            mDirtyFlags = 0;
            return;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any non-zero value marks the binding pending until executeBindings runs, and 1 is
            // the only value used.
            mDirtyFlags = 1;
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
