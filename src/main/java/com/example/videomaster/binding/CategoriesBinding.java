/*
 * Concrete binding for a categories item: a static table maps nine view ids to slots, mapBindings
 * fills an array from the inflated root, and the constructor casts the slots into the views
 * ItemCardBaseBinding stores. No variable is stored, so the rebind cycle only tracks one dirty
 * flag: invalidateAll sets it and asks for a rebind, hasPendingBindings reports it, and
 * executeBindings clears it. After construction, every read and write of the flag happens under
 * the object's lock.
 */
package com.example.videomaster.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import buzo.particle.ly.mbit.video.status.maker.R;

public class CategoriesBinding extends ItemCardBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = (ViewDataBinding.IncludedLayouts)null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    @NonNull
    private final LinearLayout mboundView0;

    static {
        // Slot numbers start at 1 because slot 0 is the root view; with ids in slots 1 to 9 the
        // array needs 10 entries, the size passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cv_categories, 1);
        sViewsWithIds.put(R.id.rlcategory, 2);
        sViewsWithIds.put(R.id.tv_categories, 3);
        sViewsWithIds.put(R.id.iv_categories, 4);
        sViewsWithIds.put(R.id.rlcategorysmall, 5);
        sViewsWithIds.put(R.id.tv_categoriessmall, 6);
        sViewsWithIds.put(R.id.iv_categoriessmall, 7);
        sViewsWithIds.put(R.id.rlseeall, 8);
        sViewsWithIds.put(R.id.tvseell, 9);
    }

    public CategoriesBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private CategoriesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the slot table, e.g. R.id.iv_categories sits at slot 4 and is cast to
        // ImageView as the second view argument; if the view at that id has another type,
        // construction fails here with ClassCastException.
        super(bindingComponent, root, 0, (CardView) bindings[1], (ImageView) bindings[4], (ImageView) bindings[7], (RelativeLayout) bindings[2], (RelativeLayout) bindings[5], (RelativeLayout) bindings[8], (TextView) bindings[3], (TextView) bindings[6], (TextView) bindings[9]);
        mDirtyFlags = -1;
        mboundView0 = (LinearLayout) bindings[0];
        mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Dirty
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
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
