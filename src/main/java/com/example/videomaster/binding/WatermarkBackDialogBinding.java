/*
 * Binds a dialog layout: a FrameLayout root, two CardViews, an ImageView and four TextViews, all
 * located by id. The constructor passes the seven children to the base class
 * BackWatermarkDialogBinding, keeps the root, clears its tag, stores this binding on the root and
 * marks itself dirty. With no variables or observed fields, executeBindings only resets the flag.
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

public class WatermarkBackDialogBinding extends BackWatermarkDialogBinding  {

    private static final ViewDataBinding.IncludedLayouts includeBindings = null;
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    private final FrameLayout rootFrame;
    private long dirtyFlags = -1L;

    public WatermarkBackDialogBinding(DataBindingComponent bindingComponent, View root) {
        // Eight slots: the root at 0 and the seven mapped ids at 1 to 7.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includeBindings, viewIdMap));
    }

    private WatermarkBackDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base receives btn_back_no (slot 3) and btn_back_yes (slot 5) first, then iv_close
        // (slot 7), then tv_no, tv_title, tv_wm_back_text and tv_yes from slots 4, 2, 1 and 6.
        super(bindingComponent, root, 0
                , (CardView) bindings[3]
                , (CardView) bindings[5]
                , (ImageView) bindings[7]
                , (TextView) bindings[4]
                , (TextView) bindings[2]
                , (TextView) bindings[1]
                , (TextView) bindings[6]
        );
        this.rootFrame = (FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        setRootTag(root);
        // invalidateAll() runs last, after every field of this binding is assigned.
        invalidateAll();
    }

    static {
        viewIdMap.put(R.id.tv_wm_back_text, 1);
        viewIdMap.put(R.id.tv_title, 2);
        viewIdMap.put(R.id.btn_back_no, 3);
        viewIdMap.put(R.id.tv_no, 4);
        viewIdMap.put(R.id.btn_back_yes, 5);
        viewIdMap.put(R.id.tv_yes, 6);
        viewIdMap.put(R.id.iv_close, 7);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reads under the same lock that executeBindings() and invalidateAll() take, so a concurrent write to the long
            // is seen whole.
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is accepted and ignored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field change, since no observable fields are registered.
        return false;
    }
}
