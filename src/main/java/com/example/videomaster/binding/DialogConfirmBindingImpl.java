/*
 * Connects the views of a confirmation dialog to DialogBaseBinding. The constructor finds the
 * views by id and passes them up in the order the superclass constructor expects. It then tags the
 * root and marks everything dirty. The only state is a single dirty flag: invalidateAll sets it,
 * executeBindings clears it and hasPendingBindings reports it. No variables or observable fields
 * are bound, so a rebind does nothing but reset the flag.
 */
package com.example.videomaster.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public class DialogConfirmBindingImpl extends DialogBaseBinding  {

    private static final ViewDataBinding.IncludedLayouts includes;
    /**
     * Maps each view id to its slot in the array that mapBindings fills; slots 1 to 8 come from
     * these ids, and slot 0 is not listed here.
     */
    private static final SparseIntArray viewIdMap;

    static {
        includes = null;
        viewIdMap = new SparseIntArray();
        viewIdMap.put(buzo.particle.ly.mbit.video.status.maker.R.id.layout_main, 1);
        viewIdMap.put(buzo.particle.ly.mbit.video.status.maker.R.id.tv_alert, 2);
        viewIdMap.put(buzo.particle.ly.mbit.video.status.maker.R.id.tv_title, 3);
        viewIdMap.put(buzo.particle.ly.mbit.video.status.maker.R.id.btn_no, 4);
        viewIdMap.put(buzo.particle.ly.mbit.video.status.maker.R.id.tv_no, 5);
        viewIdMap.put(buzo.particle.ly.mbit.video.status.maker.R.id.btn_yes, 6);
        viewIdMap.put(buzo.particle.ly.mbit.video.status.maker.R.id.tv_yes, 7);
        viewIdMap.put(buzo.particle.ly.mbit.video.status.maker.R.id.iv_close, 8);
    }
    private long dirtyFlags = -1L;

    public DialogConfirmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The array size 9 is one more than the highest slot in viewIdMap, so indexes 0 through 8
        // are all valid.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, includes, viewIdMap));
    }
    private DialogConfirmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0, which matches onFieldChange watching nothing. Each cast must
        // agree with the view type found at that slot, or construction fails with
        // ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.FrameLayout) bindings[0]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            );
        // contentFrame is a field inherited from DialogBaseBinding; its tag is cleared before
        // setRootTag records this binding on root.
        this.contentFrame.setTag(null);
        setRootTag(root);
        // Leaves dirtyFlags at 1, so hasPendingBindings is true until the first executeBindings.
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
