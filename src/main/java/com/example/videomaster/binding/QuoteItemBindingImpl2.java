/*
 * Fills QuoteItemBinding from a 5-slot array built by mapBindings: slot 0 becomes rootView, and
 * slots 1 to 4 go to the inner card and the three images. Its only state is dirtyFlags, set by
 * invalidateAll at the end of construction and cleared by executeBindings.
 */
package com.example.videomaster.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public class QuoteItemBindingImpl2 extends QuoteItemBinding  {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewIdMap;

    static {
        includes = null;
        viewIdMap = new SparseIntArray();
        viewIdMap.put(buzo.particle.ly.mbit.video.status.maker.R.id.rl_quotes_list, 1);
        viewIdMap.put(buzo.particle.ly.mbit.video.status.maker.R.id.iv_quotes_list, 2);
        viewIdMap.put(buzo.particle.ly.mbit.video.status.maker.R.id.iv_used, 3);
        viewIdMap.put(buzo.particle.ly.mbit.video.status.maker.R.id.iv_star, 4);
    }
    private long dirtyFlags = -1L;

    public QuoteItemBindingImpl2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewIdMap));
    }
    private QuoteItemBindingImpl2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // ivStar takes slot 4 (iv_star) and ivUsed takes slot 3 (iv_used); both are ImageViews, so
        // only the slot numbers keep them apart.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[1]
            );
        // rootView is the superclass field holding slot 0; its tag is cleared before setRootTag
        // records this binding on root.
        this.rootView.setTag(null);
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
