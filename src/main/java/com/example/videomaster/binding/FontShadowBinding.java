/*
 * Binds a font-shadow control panel, with a restore icon and three seek bars, to typed view
 * references. The root RelativeLayout is kept only in this class, and the other views go to the
 * superclass. The dirty flag cycles between 1L after invalidateAll and 0 after executeBindings,
 * which binds no values.
 */
package com.example.videomaster.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import buzo.particle.ly.mbit.video.status.maker.R;

public class FontShadowBinding extends SeekBarBaseBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * The root view is not one of the superclass fields, so it is held here to clear its tag.
     */
    private final RelativeLayout mboundView0;
    private long mDirtyFlags = -1L;

    public FontShadowBinding(DataBindingComponent bindingComponent, View root) {
        // Six slots: the root in slot 0 and the five ids of the static table in slots 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FontShadowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The icon in slot 2 precedes the layout in slot 1 because the superclass parameters list
        // them that way. The three seek bars follow in slot order, blur then left-right then
        // up-down.
        super(bindingComponent, root, 0, (ImageView) bindings[2], (LinearLayout) bindings[1], (SeekBar) bindings[3], (SeekBar) bindings[4], (SeekBar) bindings[5]);
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the layout tag mapBindings read from the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    static {
        // Changing a slot number here requires the same change in the casts of the private
        // constructor.
        sViewsWithIds.put(R.id.ll_font_shadow, 1);
        sViewsWithIds.put(R.id.iv_restore, 2);
        sViewsWithIds.put(R.id.sb_blur_shadow, 3);
        sViewsWithIds.put(R.id.sb_left_right_shadow, 4);
        sViewsWithIds.put(R.id.sb_up_down_shadow, 5);
    }

    /**
     * ----------------------- below methods derived from ViewDataBinding ------------------------
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag is all a rebind does, since no view value comes from data.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every id without keeping the value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
