/*
 * Binds an alert-style dialog layout to view references and has no data expressions. The public
 * constructor collects the views into an array, and the private one casts each slot into the
 * superclass fields. mDirtyFlags only records whether a rebind is pending, and executeBindings,
 * run after requestRebind, just clears it.
 */
package com.example.videomaster.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import buzo.particle.ly.mbit.video.status.maker.R;

public class AlertDialogBinding3 extends ListItemBaseBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts with every bit set and is replaced by invalidateAll at the end of the constructor.
     * Any non-zero value means a rebind is pending.
     */
    private long mDirtyFlags = -1L;

    public AlertDialogBinding3(DataBindingComponent bindingComponent, View rootView) {
        // mapBindings fills a 12-slot array with the root view in slot 0 and slots 1 to 11 taken
        // from the id table in the static block, so the count must stay one above the highest slot
        // number there.
        this(bindingComponent, rootView, mapBindings(bindingComponent, rootView, 12, sIncludes, sViewsWithIds));
    }

    private AlertDialogBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the superclass constructor, not slot order. For example, slot 5
        // (cv_no) goes first and slot 0, the root, is passed fifth as llContent. The 0 declares no
        // observed local fields.
        super(bindingComponent, root, 0, (LinearLayout) bindings[5], (RelativeLayout) bindings[7], (ImageView) bindings[8], (ImageView) bindings[11], (LinearLayout) bindings[0], (CardView) bindings[1], (ImageView) bindings[4], (ProgressBar) bindings[10], (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[6], (TextView) bindings[9]);
        // Clears the layout tag left on the root view once mapBindings has read it.
        llContent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    static {
        // Each id gets a fixed slot in the bindings array, so changing a number here means
        // changing the matching cast in the constructor.
        sViewsWithIds.put(R.id.layout_main, 1);
        sViewsWithIds.put(R.id.tv_alert, 2);
        sViewsWithIds.put(R.id.tvDescription, 3);
        sViewsWithIds.put(R.id.lock_image, 4);
        sViewsWithIds.put(R.id.cv_no, 5);
        sViewsWithIds.put(R.id.tv_no, 6);
        sViewsWithIds.put(R.id.cv_yes, 7);
        sViewsWithIds.put(R.id.img, 8);
        sViewsWithIds.put(R.id.tv_yes, 9);
        sViewsWithIds.put(R.id.pb_loading, 10);
        sViewsWithIds.put(R.id.iv_close, 11);
    }

    /**
     * ----------------------- below methods derived from ViewDataBinding ------------------------
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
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
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports every variable id as handled but stores nothing, since executeBindings reads no
        // variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no field change ever marks this binding dirty.
        return false;
    }
}
