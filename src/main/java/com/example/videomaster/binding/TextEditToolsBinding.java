/*
 * Binds a text-editing tool layout: a FrameLayout root and sixteen child views found by id, namely
 * thirteen ImageViews, two LinearLayouts and one plain View. The constructor hands all seventeen
 * to the base class in the base's own parameter order and clears the tag of the base field
 * closeButton. It then registers this binding on the root and marks it dirty. With no variables or
 * observed fields, executeBindings only resets the dirty flag.
 */
package com.example.videomaster.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import buzo.particle.ly.mbit.video.status.maker.R;

public class TextEditToolsBinding extends TextEditToolsBindingBase  {

    private static final ViewDataBinding.IncludedLayouts includeBindings = null;
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    private long dirtyFlags = -1L;

    public TextEditToolsBinding(DataBindingComponent bindingComponent, View root) {
        // Seventeen slots: the root at 0 and the sixteen ids in viewIdMap at 1 to 16.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, includeBindings, viewIdMap));
    }

    private TextEditToolsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are not in slot order: for example, iv_underline maps to slot 9, which is the
        // thirteenth argument, and the root FrameLayout from slot 0 is the fourteenth.
        super(bindingComponent, root, 0
                , (ImageView) bindings[5]
                , (ImageView) bindings[2]
                , (ImageView) bindings[3]
                , (ImageView) bindings[7]
                , (ImageView) bindings[8]
                , (ImageView) bindings[4]
                , (ImageView) bindings[12]
                , (ImageView) bindings[13]
                , (ImageView) bindings[15]
                , (ImageView) bindings[16]
                , (ImageView) bindings[6]
                , (ImageView) bindings[10]
                , (ImageView) bindings[9]
                , (FrameLayout) bindings[0]
                , (LinearLayout) bindings[11]
                , (LinearLayout) bindings[1]
                , (View) bindings[14]
        );
        // Clears the tag of the base class's closeButton field before setRootTag stores this
        // binding on root.
        this.closeButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    static {
        viewIdMap.put(R.id.layout_main, 1);
        viewIdMap.put(R.id.iv_font_adjust_decrease, 2);
        viewIdMap.put(R.id.iv_font_adjust_increase, 3);
        viewIdMap.put(R.id.iv_left_align, 4);
        viewIdMap.put(R.id.iv_center_align, 5);
        viewIdMap.put(R.id.iv_right_align, 6);
        viewIdMap.put(R.id.iv_font_adjust_section_decrease, 7);
        viewIdMap.put(R.id.iv_font_adjust_section_increase, 8);
        viewIdMap.put(R.id.iv_underline, 9);
        viewIdMap.put(R.id.iv_strike, 10);
        viewIdMap.put(R.id.layout_letter_spacing, 11);
        viewIdMap.put(R.id.iv_letter_decrease, 12);
        viewIdMap.put(R.id.iv_letter_increase, 13);
        viewIdMap.put(R.id.separator, 14);
        viewIdMap.put(R.id.iv_line_space_decrease, 15);
        viewIdMap.put(R.id.iv_line_space_increase, 16);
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
            // Nonzero means invalidateAll() ran, or construction set -1, and executeBindings() has
            // not run since.
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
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
