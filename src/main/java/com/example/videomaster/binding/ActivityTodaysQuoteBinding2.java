/*
 * Builds the today's quote binding from an inflated view tree. mapBindings collects views into 27
 * slots using the include table and the id map, and the private constructor casts those slots into
 * the parent's fields. The dirty-flag methods keep rebinding in step with the included toolbar
 * binding, which is reached through header.
 */
package com.example.videomaster.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import buzo.particle.ly.mbit.video.status.maker.R;

import com.example.videomaster.nativeAdTemplates.TemplateView;
import com.example.videomaster.utils.SquareLayout;

/**
 * Binding for the default (pre-v24) today's quote layout: 27 view slots, one included toolbar.
 * There are no variables or expressions, so rebinding only passes through to the toolbar binding.
 */
public class ActivityTodaysQuoteBinding2
        extends ActivityTodaysQuoteBinding {
    /**
     * The one include entry: slot 1, the inner RelativeLayout, contains toolbar_layout_quote, and
     * that layout's binding fills slot 2.
     */
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    /**
     * Maps layout ids to slots 3 to 26. Slots 0 and 1 are found by their binding tags, and slot 2
     * is the include.
     */
    private static final SparseIntArray sViewsWithIds;
    private final RelativeLayout mboundView0;
    private final RelativeLayout mboundView1;
    /**
     * A non-zero value means a rebind is pending. It starts at -1, invalidateAll sets it to 2, and
     * executeBindings clears it to 0.
     */
    private long mDirtyFlags;

    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(27);
        INCLUDES.setIncludes(1, new String[]{"toolbar_layout_quote"}, new int[]{2}, new int[]{R.layout.toolbar_layout_quote});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.quotes_card_view, 3);
        sViewsWithIds.put(R.id.iv_category, 4);
        sViewsWithIds.put(R.id.tv_category, 5);
        sViewsWithIds.put(R.id.layout_quotes_parent_view, 6);
        sViewsWithIds.put(R.id.tv_quotes_text, 7);
        sViewsWithIds.put(R.id.tv_quotes_watermark, 8);
        sViewsWithIds.put(R.id.separator2, 9);
        sViewsWithIds.put(R.id.ll_quote_like, 10);
        sViewsWithIds.put(R.id.iv_like_quote, 11);
        sViewsWithIds.put(R.id.tv_like_quote_text, 12);
        sViewsWithIds.put(R.id.ll_quote_save, 13);
        sViewsWithIds.put(R.id.iv_save_quote, 14);
        sViewsWithIds.put(R.id.tv_save_quote, 15);
        sViewsWithIds.put(R.id.ll_quote_create, 16);
        sViewsWithIds.put(R.id.iv_save_create, 17);
        sViewsWithIds.put(R.id.tv_save_create, 18);
        sViewsWithIds.put(R.id.ll_copy_quote, 19);
        sViewsWithIds.put(R.id.ll_quote_share, 20);
        sViewsWithIds.put(R.id.lladzone, 21);
        sViewsWithIds.put(R.id.separator, 22);
        sViewsWithIds.put(R.id.layout_ad, 23);
        sViewsWithIds.put(R.id.adZone, 24);
        sViewsWithIds.put(R.id.nativeTemplate, 25);
        sViewsWithIds.put(R.id.banner_container, 26);
    }

    public ActivityTodaysQuoteBinding2(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 27, INCLUDES, sViewsWithIds));
    }

    private ActivityTodaysQuoteBinding2(DataBindingComponent component, View view, Object[] arrobject) {
        // The 1 is the local field count. Each cast must match the view at its slot, e.g. slot 24
        // is the adZone LinearLayout and slot 2 the ToolbarBinding2. If a layout change moves or
        // retypes a view, this list must change too, or a ClassCastException is thrown.
        super(component, view, 1, (LinearLayout) arrobject[24], (LinearLayout) arrobject[26], (ImageView) arrobject[4], (ImageView) arrobject[11], (ImageView) arrobject[17], (ImageView) arrobject[14], (RelativeLayout) arrobject[23], (SquareLayout) arrobject[6], (LinearLayout) arrobject[19], (LinearLayout) arrobject[16], (LinearLayout) arrobject[10], (LinearLayout) arrobject[13], (LinearLayout) arrobject[20], (LinearLayout) arrobject[21], (TemplateView) arrobject[25], (CardView) arrobject[3], (View) arrobject[22], (View) arrobject[9], (ToolbarBinding2) arrobject[2], (TextView) arrobject[5], (TextView) arrobject[12], (AppCompatTextView) arrobject[7], (TextView) arrobject[8], (TextView) arrobject[18], (TextView) arrobject[15]);
        mDirtyFlags = -1L;
        // Registers the included toolbar binding as contained by this one.
        setContainedBinding(header);
        this.mboundView0 = (RelativeLayout) arrobject[0];
        // Clearing the tags removes the binding markers that mapBindings used to find these views.
        this.mboundView0.setTag(null);
        this.mboundView1 = (RelativeLayout) arrobject[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // There are no expressions of its own, so the pass only clears the flags and runs the
        // toolbar's pending bindings.
        ViewDataBinding.executeBindingsOn(header);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending rebind in the toolbar also counts as pending here.
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id and stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so a field change never triggers a rebind.
        return false;
    }
}
