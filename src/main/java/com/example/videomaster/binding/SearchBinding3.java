/*
 * Binds a search screen that has a toolbar with a search view, two recycler lists, loading
 * indicators, an empty-result panel, a retry row, ad containers and two included error layouts.
 * The public constructor maps 21 slots. The private one casts them, registers both included
 * bindings and keeps two root containers locally. Each lifecycle method acts on this binding's
 * flag first, then on the no-internet child and then on the server-error child.
 */
package com.example.videomaster.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import buzo.particle.ly.mbit.video.status.maker.R;

import com.example.videomaster.nativeAdTemplates.TemplateView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class SearchBinding3 extends MainBaseBinding {
    /**
     * Holds the include entries for the 21 slots mapBindings fills.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(21);
    private static final SparseIntArray sViewsWithIds;
    /**
     * Slot 0, the outer container, is kept here only to clear its tag.
     */
    private final LinearLayout mRootContainer;
    /**
     * Slot 1 holds both includes and is kept here to clear its tag.
     */
    private final RelativeLayout mSearchContainer;
    private long mDirtyFlags = -1L;

    public SearchBinding3(DataBindingComponent bindingComponent, View root) {
        // Slots 0 and 1 are untagged containers, slots 2 and 3 the included bindings, and slots 4
        // to 20 come from the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    private SearchBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves one local field per included binding. Slot 3 is cast as CardBaseBinding
        // and slot 2 as CardTextBinding, matching the include indexes set in the static block.
        // Other views follow the superclass parameter order, not slot order.
        super(bindingComponent, root, 2, (LinearLayout) bindings[17], (LinearLayout) bindings[19], (FloatingActionButton) bindings[13], (ImageView) bindings[5], (CardBaseBinding) bindings[3], (CardTextBinding) bindings[2], (LinearLayout) bindings[14], (LinearLayout) bindings[10], (TemplateView) bindings[18], (ProgressBar) bindings[12], (ProgressBar) bindings[9], (RecyclerView) bindings[8], (RecyclerView) bindings[7], (View) bindings[16], (SearchView) bindings[6], (Toolbar) bindings[4], (TextView) bindings[11], (TextView) bindings[15], (android.widget.LinearLayout) bindings[20]);
        // Both included bindings become children so they follow this binding's lifecycle and
        // rebinds.
        setContainedBinding(layoutServerError);
        setContainedBinding(layoutNoInternet);
        this.mRootContainer = (LinearLayout) bindings[0];
        // Clears the layout tags on both local containers after mapping.
        this.mRootContainer.setTag(null);
        this.mSearchContainer = (RelativeLayout) bindings[1];
        this.mSearchContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    static {
        // The container in slot 1 includes layout_no_internet and layout_connection_problem. Their
        // bindings go to slots 2 and 3 in the same order as the names.
        sIncludes.setIncludes(1, new String[]{"layout_no_internet", "layout_connection_problem"}, new int[]{2, 3}, new int[]{R.layout.layout_no_internet, R.layout.layout_connection_problem});
        // The id table is created after the includes but before any slot lookup, since mapBindings
        // runs only from the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.iv_back, 5);
        sViewsWithIds.put(R.id.svSearchVideo, 6);
        sViewsWithIds.put(R.id.rv_video_list, 7);
        sViewsWithIds.put(R.id.rv_search_list, 8);
        sViewsWithIds.put(R.id.pb_loading, 9);
        sViewsWithIds.put(R.id.llNoSearch, 10);
        sViewsWithIds.put(R.id.tvNoResultDescription, 11);
        sViewsWithIds.put(R.id.pb_load_more, 12);
        sViewsWithIds.put(R.id.fab, 13);
        sViewsWithIds.put(R.id.layout_try_more, 14);
        sViewsWithIds.put(R.id.tv_retry_more, 15);
        sViewsWithIds.put(R.id.separator, 16);
        // Slots 17 to 20 hold the ad-related views passed near the start and end of the superclass
        // arguments.
        sViewsWithIds.put(R.id.adZone, 17);
        sViewsWithIds.put(R.id.nativeTemplate, 18);
        sViewsWithIds.put(R.id.banner_container, 19);
        sViewsWithIds.put(R.id.lladzone, 20);
    }

    /**
     * ----------------------- below methods derived from ViewDataBinding ------------------------
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 4L equals 1 shifted left by the two local fields.
            mDirtyFlags = 4L;
        }
        // Invalidating both children makes the next pass refresh all three bindings.
        this.layoutNoInternet.invalidateAll();
        this.layoutServerError.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The screen reports pending work if either child has unbound changes, checking
        // no-internet before server-error.
        if (this.layoutNoInternet.hasPendingBindings()) {
            return true;
        }
        if (this.layoutServerError.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Children run after this binding's flag is cleared, no-internet first.
        executeBindingsOn(this.layoutNoInternet);
        executeBindingsOn(this.layoutServerError);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Claims any variable as handled while storing none.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
