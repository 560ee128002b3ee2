/*
 * Binds the main quotes screen: a toolbar with back and create buttons, a custom tab strip over a
 * ViewPager, a search panel with its own RecyclerView, and an ad area with a native template and a
 * banner container. The static block gives 14 ids slots 1 to 14, and mapBindings fills a 15-slot
 * array with the root RelativeLayout in slot 0. The private constructor routes slots 1 to 14 to
 * the parent. No data is bound, so dirtyFlags only tracks whether a rebind is outstanding.
 */
package com.example.videomaster.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import buzo.particle.ly.mbit.video.status.maker.R;

import com.example.videomaster.nativeAdTemplates.TemplateView;
import com.example.videomaster.quotes.customTabLayout.CustomTabLayout;

public class MainBinding extends QuotesBinding {
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewsWithIds;
    /**
     * -1 keeps a new binding pending until executeBindings runs.
     */
    private long dirtyFlags = -1;
    private final RelativeLayout rootLayout;
    static {
        includedLayouts = null;
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.toolbar_main, 1);
        viewsWithIds.put(R.id.iv_back, 2);
        viewsWithIds.put(R.id.tv_app_title, 3);
        viewsWithIds.put(R.id.iv_create_quote, 4);
        viewsWithIds.put(R.id.tab_main, 5);
        viewsWithIds.put(R.id.vp_home, 6);
        viewsWithIds.put(R.id.rl_search, 7);
        viewsWithIds.put(R.id.rv_search, 8);
        viewsWithIds.put(R.id.lladzone, 9);
        viewsWithIds.put(R.id.separator, 10);
        viewsWithIds.put(R.id.layout_ad, 11);
        viewsWithIds.put(R.id.adZone, 12);
        viewsWithIds.put(R.id.nativeTemplate, 13);
        viewsWithIds.put(R.id.banner_container, 14);
    }

    public MainBinding(final androidx.databinding.DataBindingComponent component, final View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 15, MainBinding.includedLayouts, MainBinding.viewsWithIds));
    }

    private MainBinding(final androidx.databinding.DataBindingComponent component, final View view, final Object[] array) {
        // Each cast must match the inflated view, or the constructor throws ClassCastException;
        // for example, slot 5 must be the CustomTabLayout and slot 6 the ViewPager.
        super(component, view, 0, (LinearLayout)array[12], (LinearLayout)array[14], (ImageView)array[2], (ImageView)array[4], (RelativeLayout)array[11], (LinearLayout)array[9], (TemplateView)array[13], (RelativeLayout)array[7], (RecyclerView)array[8], (View)array[10], (CustomTabLayout)array[5], (Toolbar)array[1], (TextView)array[3], (ViewPager)array[6]);
        this.rootLayout = (RelativeLayout)array[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        // Sets dirtyFlags to 1 and requests a rebind, only after all fields exist.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 1L;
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
