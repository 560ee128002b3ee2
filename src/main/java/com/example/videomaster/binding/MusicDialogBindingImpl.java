/*
 * Binds the music options dialog to RowsBaseBinding. mapBindings fills a 6-slot array from
 * viewIdMap; slots 1 to 5 go to the superclass and slot 0 is kept as rootLayout. invalidateAll,
 * called at the end of construction, sets dirtyFlags and requests a rebind. executeBindings only
 * clears the flag because nothing is bound.
 */
package com.example.videomaster.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public class MusicDialogBindingImpl extends RowsBaseBinding  {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewIdMap;

    static {
        includes = null;
        viewIdMap = new SparseIntArray();
        viewIdMap.put(buzo.particle.ly.mbit.video.status.maker.R.id.dialog_close, 1);
        viewIdMap.put(buzo.particle.ly.mbit.video.status.maker.R.id.btn_recut_music, 2);
        viewIdMap.put(buzo.particle.ly.mbit.video.status.maker.R.id.btn_choose_music, 3);
        viewIdMap.put(buzo.particle.ly.mbit.video.status.maker.R.id.btn_restore_music, 4);
        viewIdMap.put(buzo.particle.ly.mbit.video.status.maker.R.id.tv_cancle, 5);
    }
    private long dirtyFlags = -1L;
    // views
    private final android.widget.LinearLayout rootLayout;

    public MusicDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, viewIdMap));
    }
    private MusicDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order: slot 3 (btn_choose_music), slot 2
        // (btn_recut_music), slot 4 (btn_restore_music), slot 1 (dialog_close, as a plain View)
        // and slot 5 (tv_cancle, a TextView).
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        // A wrong view type at slot 0 fails here with ClassCastException rather than later, when
        // the view is used.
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
