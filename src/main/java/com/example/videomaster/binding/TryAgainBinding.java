/*
 * Concrete binding for a layout whose LinearLayout root holds a CardView and three TextViews, all
 * passed into the CardDialogBinding base. mapBindings fills a five-slot array, with the root at
 * slot 0 and the ids at slots 1 to 4. State is a single dirty flag managed by invalidateAll,
 * executeBindings and hasPendingBindings.
 */
package com.example.videomaster.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import buzo.particle.ly.mbit.video.status.maker.R;

public class TryAgainBinding extends CardDialogBinding {
    
    
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Four ids for slots 1 to 4, plus the root at slot 0, give the size 5 passed to
        // mapBindings.
        sViewsWithIds.put(R.id.tv_text6, 1);
        sViewsWithIds.put(R.id.tv_text7, 2);
        sViewsWithIds.put(R.id.cv_try_again, 3);
        sViewsWithIds.put(R.id.tv_text8, 4);
    }
    
    private long mDirtyFlags = -1L;
    
    
    // 🔥 MAIN CONSTRUCTOR
    public TryAgainBinding(DataBindingComponent component, View view) {
        this(component, view,
                ViewDataBinding.mapBindings(component, view, 5, sIncludes, sViewsWithIds));
    }
    
    // 🔥 PRIVATE CONSTRUCTOR
    private TryAgainBinding(DataBindingComponent component, View view, Object[] bindings) {
        // The root goes into the base and is read back below as errorLayout. Slots 1, 2 and 4 are
        // all TextViews, so only their order tells them apart.
        super(component, view, 0,
                (CardView) bindings[3],
                (LinearLayout) bindings[0],
                (TextView) bindings[1],
                (TextView) bindings[2],
                (TextView) bindings[4]);
        // errorLayout must already be set by the super call; its tag is cleared and setRootTag
        // records this binding on the root view.
        this.errorLayout.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }
    
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        // No included layouts
    }
    
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                // After construction the flag is 1, so this is true until executeBindings sets it
                // to 0.
                return true;
            }
        }
        return false;
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // When a parent has registered this binding as contained, the requestRebind below is
            // routed through that parent instead of scheduling its own pass.
            mDirtyFlags = 1L;
        }
        this.requestRebind();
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
