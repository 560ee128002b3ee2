/*
 * Fills UpdateDialogBinding from a 7-slot array. viewIdMap gives six ids slots 1 to 6; the
 * constructor passes them up in the superclass order and keeps slot 0 as rootLayout. invalidateAll
 * at the end of construction sets dirtyFlags and requests a rebind. executeBindings only clears
 * the flag, since nothing is bound.
 */
package com.example.videomaster.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public class UpdateDialogBindingImpl extends UpdateDialogBinding  {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewIdMap;

    static {
        includes = null;
        viewIdMap = new SparseIntArray();
        viewIdMap.put(buzo.particle.ly.mbit.video.status.maker.R.id.llNewUpdate, 1);
        viewIdMap.put(buzo.particle.ly.mbit.video.status.maker.R.id.tvUpdateInfo, 2);
        viewIdMap.put(buzo.particle.ly.mbit.video.status.maker.R.id.btUpdate, 3);
        viewIdMap.put(buzo.particle.ly.mbit.video.status.maker.R.id.btDownloading, 4);
        viewIdMap.put(buzo.particle.ly.mbit.video.status.maker.R.id.btRestart, 5);
        viewIdMap.put(buzo.particle.ly.mbit.video.status.maker.R.id.rv_cat, 6);
    }
    private long dirtyFlags = -1L;
    // views
    private final android.widget.LinearLayout rootLayout;

    public UpdateDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, viewIdMap));
    }
    private UpdateDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The buttons are not in slot order: btDownloading gets slot 4, btRestart slot 5 and
        // btUpdate slot 3; after them llNewUpdate gets slot 1, rvCat slot 6 and tvUpdateInfo slot
        // 2.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[2]
            );
        // Slot 0 has no superclass field. The cast requires a LinearLayout, and its tag is cleared
        // before setRootTag records this binding on root.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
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
