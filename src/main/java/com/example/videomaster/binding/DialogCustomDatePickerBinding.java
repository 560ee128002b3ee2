/*
 * Binds the date-and-time dialog. mapBindings collects the root frame and six id-mapped children
 * into a seven-slot array, and the constructor passes them to the superclass in its parameter
 * order. It then tags the root and requests a first rebind. With no variables, executeBindings
 * only resets the dirty flag.
 */
package com.example.videomaster.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import buzo.particle.ly.mbit.video.status.maker.R;

/**
 * Binds dialog_custom_date_picker. It has no variables, so binding only clears the dirty flags.
 */
public class DialogCustomDatePickerBinding extends DateTimeBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each value is a slot in the array that mapBindings returns. Slot 0 is the root, so ids
        // start at 1 and must stay below the count of 7.
        sViewsWithIds.put(R.id.date_picker, 1);
        sViewsWithIds.put(R.id.card_view, 2);
        sViewsWithIds.put(R.id.time_picker, 3);
        sViewsWithIds.put(R.id.text_label_one, 4);
        sViewsWithIds.put(R.id.text_label_two, 5);
        sViewsWithIds.put(R.id.text_label_three, 6);
    }

    private long mDirtyFlags = -1L;

    public DialogCustomDatePickerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private DialogCustomDatePickerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root, bindings[0], is passed second, after the date picker, because that is where
        // the superclass takes it. A cast throws ClassCastException if a view's type in the layout
        // changes.
        super(bindingComponent, root, 0
                , (android.widget.DatePicker) bindings[1]
                , (android.widget.FrameLayout) bindings[0]
                , (androidx.cardview.widget.CardView) bindings[2]
                , (android.widget.TimePicker) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[6]);
        // frameLayout is the inherited field set from bindings[0], so this is the root view.
        this.frameLayout.setTag(null);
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
