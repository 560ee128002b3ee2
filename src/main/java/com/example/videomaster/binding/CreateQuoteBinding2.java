/*
 * Concrete binding for a layout with a RelativeLayout root, wiring twelve views by resource id
 * into the QuotesCategoriesBinding base. The public constructor has mapBindings fill a 13-slot
 * array, where each id in sViewsWithIds names its slot and slot 0 holds the root. The private
 * constructor then casts those slots into the base class. No variables are bound, so the only
 * state is mDirtyFlags: invalidateAll sets it and requests a rebind, executeBindings clears it,
 * and hasPendingBindings reports whether it is non-zero.
 */
package com.example.videomaster.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import buzo.particle.ly.mbit.video.status.maker.R;

import com.example.videomaster.nativeAdTemplates.TemplateView;

public class CreateQuoteBinding2 extends QuotesCategoriesBinding {
    
    
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout has no included layouts, so mapBindings has nothing extra to place.
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots 1 to 12 are used and slot 0
        // is left for the root, so the size passed to mapBindings must stay 13; adding a view
        // means a new entry here and a larger size.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_create_quote, 1);
        sViewsWithIds.put(R.id.rl_normal_toolbar, 2);
        sViewsWithIds.put(R.id.iv_back, 3);
        sViewsWithIds.put(R.id.tv_app_title, 4);
        sViewsWithIds.put(R.id.ivListGrid, 5);
        sViewsWithIds.put(R.id.framelayout2, 6);
        sViewsWithIds.put(R.id.lladzone, 7);
        sViewsWithIds.put(R.id.separator, 8);
        sViewsWithIds.put(R.id.layout_ad, 9);
        sViewsWithIds.put(R.id.adZone, 10);
        sViewsWithIds.put(R.id.nativeTemplate, 11);
        sViewsWithIds.put(R.id.banner_container, 12);
    }
    
    private final RelativeLayout rlRoot;
    /**
     * Starts with every bit set, so the binding already counts as dirty before the constructor's
     * invalidateAll runs.
     */
    private long mDirtyFlags = -1L;
    
    
    // 🔥 MAIN CONSTRUCTOR
    public CreateQuoteBinding2(DataBindingComponent component, View view) {
        this(component, view,
                ViewDataBinding.mapBindings(component, view, 13, sIncludes, sViewsWithIds));
    }
    
    // 🔥 PRIVATE CONSTRUCTOR
    private CreateQuoteBinding2(DataBindingComponent component, View view, Object[] bindings) {
        // Casts follow the parameter order of the QuotesCategoriesBinding constructor, not slot
        // order. A slot whose view is not of the cast class throws ClassCastException here.
        super(component, view, 0,
                (LinearLayout) bindings[10],
                (LinearLayout) bindings[12],
                (FrameLayout) bindings[6],
                (ImageView) bindings[3],
                (ImageView) bindings[5],
                (RelativeLayout) bindings[9],
                (LinearLayout) bindings[7],
                (TemplateView) bindings[11],
                (RelativeLayout) bindings[2],
                (View) bindings[8],
                (Toolbar) bindings[1],
                (TextView) bindings[4]);
        // The root is not in the id map. Clearing its tag removes the marker mapBindings used to
        // place it in slot 0, and setRootTag then stores this binding as a keyed tag on the root
        // view, so it can be looked up from the view later.
        this.rlRoot = (RelativeLayout) bindings[0];
        this.rlRoot.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }
    
    @Override
    protected void executeBindings() {
        // The lock keeps the 64-bit flag update consistent with hasPendingBindings and
        // invalidateAll, because Java does not guarantee atomic writes to a plain long.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        // No included layouts
    }
    
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any non-zero value counts as pending. After construction the flag is 1, so this
            // returns true until executeBindings resets it to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only one flag bit is in use, and requestRebind runs after the lock is released.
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
        // With a local field count of 0, no observables are registered, so there is never a field
        // change to act on.
        return false;
    }
}
