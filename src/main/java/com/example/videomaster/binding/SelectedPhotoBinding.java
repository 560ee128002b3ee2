/*
 * Binds a photo item made of a RelativeLayout root, a second RelativeLayout and three ImageViews,
 * all found by id. The constructor gives the four children to the base class in descending slot
 * order, keeps the root, registers itself on it and marks itself dirty. Rebinding only resets the
 * flag, as there are no variables or observed fields.
 */
package com.example.videomaster.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import buzo.particle.ly.mbit.video.status.maker.R;

public class SelectedPhotoBinding extends SelectedPhotoBindingBase  {

    private static final ViewDataBinding.IncludedLayouts includeBindings = null;
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    private final RelativeLayout rootRelative;
    private long dirtyFlags = -1L;

    public SelectedPhotoBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots: the root at 0, layout_border at 1, then the three images at 2 to 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includeBindings, viewIdMap));
    }

    private SelectedPhotoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go in descending order: iv_close (slot 4) comes first and layout_border (slot 1)
        // comes last.
        super(bindingComponent, root, 0
                , (ImageView) bindings[4]
                , (ImageView) bindings[3]
                , (ImageView) bindings[2]
                , (RelativeLayout) bindings[1]
        );
        this.rootRelative = (RelativeLayout) bindings[0];
        this.rootRelative.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    static {
        viewIdMap.put(R.id.layout_border, 1);
        viewIdMap.put(R.id.iv_selected_photo, 2);
        viewIdMap.put(R.id.iv_plus_selected, 3);
        viewIdMap.put(R.id.iv_close, 4);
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
            // Read under the lock that executeBindings() and invalidateAll() also hold.
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        // Runs after the flag is set to 1, so pending state is visible before the rebind is
        // scheduled.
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
