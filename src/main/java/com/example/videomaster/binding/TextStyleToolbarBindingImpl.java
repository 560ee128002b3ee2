/*
 * Binds a text style toolbar inside a root LinearLayout with a main layout. It holds font size
 * decrease and increase buttons, left, centre and right alignment buttons, a letter spacing group
 * with decrease and increase buttons, a separator, and underline and strike buttons. Thirteen
 * views are mapped and all go to the superclass. The class itself tracks only whether a rebind is
 * pending.
 */
package com.example.videomaster.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import buzo.particle.ly.mbit.video.status.maker.R;

public class TextStyleToolbarBindingImpl extends ShareActionsBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Twelve ids take slots 1 to 12 and slot 0 is the root, so the mapBindings size is 13.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_main, 1);
        sViewsWithIds.put(R.id.iv_decrease_font, 2);
        sViewsWithIds.put(R.id.iv_increase_font, 3);
        sViewsWithIds.put(R.id.iv_left_align, 4);
        sViewsWithIds.put(R.id.iv_center_align, 5);
        sViewsWithIds.put(R.id.iv_right_align, 6);
        sViewsWithIds.put(R.id.layout_letter_spacing, 7);
        sViewsWithIds.put(R.id.iv_letter_decrease, 8);
        sViewsWithIds.put(R.id.iv_letter_increase, 9);
        sViewsWithIds.put(R.id.separator, 10);
        sViewsWithIds.put(R.id.iv_underline, 11);
        sViewsWithIds.put(R.id.iv_strike, 12);
    }

    public TextStyleToolbarBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private TextStyleToolbarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Nine ImageViews are passed in a row, so their position against the superclass parameters
        // is what assigns each button. For example, center_align at slot 5 comes first and
        // right_align at slot 6 comes seventh.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[1]
            , (android.view.View) bindings[10]
            );
        // rootLayout, a superclass field, has its plain tag cleared before setRootTag attaches
        // this binding to root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
            // No view values are written here, so a rebind only resets the flag to 0.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
