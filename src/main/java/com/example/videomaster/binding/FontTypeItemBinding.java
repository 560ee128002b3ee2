/*
 * Concrete binding for an item layout with a LinearLayout root and one TextView, both handed to
 * the ItemTextBinding base. mapBindings fills a two-slot array, with the root in slot 0 and the
 * text view in slot 1 through sViewsWithIds. No variables are bound; mDirtyFlags alone tracks
 * whether a rebind is due, set by invalidateAll and cleared by executeBindings.
 */
package com.example.videomaster.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import buzo.particle.ly.mbit.video.status.maker.R;

public class FontTypeItemBinding extends ItemTextBinding {
    
    
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The single id maps to slot 1, and slot 0 belongs to the root, which is why the size
        // given to mapBindings is 2.
        sViewsWithIds.put(R.id.tv_font_type_name, 1);
    }
    
    private long mDirtyFlags = -1L;
    
    
    // 🔥 MAIN CONSTRUCTOR
    public FontTypeItemBinding(DataBindingComponent component, View view) {
        this(component, view,
                ViewDataBinding.mapBindings(component, view, 2, sIncludes, sViewsWithIds));
    }
    
    // 🔥 PRIVATE CONSTRUCTOR
    private FontTypeItemBinding(DataBindingComponent component, View view, Object[] bindings) {
        // The root LinearLayout from slot 0 goes to the base class, which exposes it as layout.
        // The setTag call below depends on that field being set by this super call.
        super(component, view, 0,
                (LinearLayout) bindings[0],
                (TextView) bindings[1]);
        this.layout.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }
    
    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Locked because writes to a plain long are not guaranteed atomic, and
            // hasPendingBindings and invalidateAll touch the same flag.
            mDirtyFlags = 0L;
        }
        // No included layouts
    }
    
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Right after construction invalidateAll has set the flag to 1, so this is true until
            // executeBindings resets it to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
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
