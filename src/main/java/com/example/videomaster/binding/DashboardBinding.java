/*
 * Binds the dashboard screen's views: a toolbar with back, refresh, help and selection-mode
 * buttons, status and saved entries, a ViewPager and an ad area. The static block maps 22 view ids
 * to slots 1 to 22, and mapBindings fills a 23-slot array with the root in slot 0. The private
 * constructor hands slots 1 to 22 to the parent and keeps the root. No variables or observables
 * are bound, so dirtyFlags only records whether invalidateAll has run since the last
 * executeBindings.
 */
package com.example.videomaster.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.example.videomaster.nativeAdTemplates.TemplateView;

public class DashboardBinding extends ViewPagerToolbarBinding {
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewsWithIds;
    /**
     * -1 marks a new instance as pending until the first executeBindings.
     */
    private long dirtyFlags = -1;
    private final LinearLayout rootLayout;
    static {
        includedLayouts = null;
        viewsWithIds = new SparseIntArray();
        // Slot numbers must stay in step with the casts in the private constructor. Renumbering
        // one entry without moving its array index there would cast the wrong view; for example,
        // slot 21 is cast to TemplateView.
        viewsWithIds.put(buzo.particle.ly.mbit.video.status.maker.R.id.toolbar_dashboard_sd, 1);
        viewsWithIds.put(buzo.particle.ly.mbit.video.status.maker.R.id.ib_back_button, 2);
        viewsWithIds.put(buzo.particle.ly.mbit.video.status.maker.R.id.tv_app_title, 3);
        viewsWithIds.put(buzo.particle.ly.mbit.video.status.maker.R.id.ibRefresh, 4);
        viewsWithIds.put(buzo.particle.ly.mbit.video.status.maker.R.id.ib_help, 5);
        viewsWithIds.put(buzo.particle.ly.mbit.video.status.maker.R.id.menu_layout_select, 6);
        viewsWithIds.put(buzo.particle.ly.mbit.video.status.maker.R.id.tv_selected_count, 7);
        viewsWithIds.put(buzo.particle.ly.mbit.video.status.maker.R.id.ib_save, 8);
        viewsWithIds.put(buzo.particle.ly.mbit.video.status.maker.R.id.ib_delete, 9);
        viewsWithIds.put(buzo.particle.ly.mbit.video.status.maker.R.id.ib_share, 10);
        viewsWithIds.put(buzo.particle.ly.mbit.video.status.maker.R.id.ib_select_all, 11);
        viewsWithIds.put(buzo.particle.ly.mbit.video.status.maker.R.id.llStatus, 12);
        viewsWithIds.put(buzo.particle.ly.mbit.video.status.maker.R.id.ivStatus, 13);
        viewsWithIds.put(buzo.particle.ly.mbit.video.status.maker.R.id.tvStatus, 14);
        viewsWithIds.put(buzo.particle.ly.mbit.video.status.maker.R.id.llSaved, 15);
        viewsWithIds.put(buzo.particle.ly.mbit.video.status.maker.R.id.ivSaved, 16);
        viewsWithIds.put(buzo.particle.ly.mbit.video.status.maker.R.id.tvSaved, 17);
        viewsWithIds.put(buzo.particle.ly.mbit.video.status.maker.R.id.vp_dash, 18);
        viewsWithIds.put(buzo.particle.ly.mbit.video.status.maker.R.id.separator, 19);
        viewsWithIds.put(buzo.particle.ly.mbit.video.status.maker.R.id.adZone, 20);
        viewsWithIds.put(buzo.particle.ly.mbit.video.status.maker.R.id.nativeTemplate, 21);
        viewsWithIds.put(buzo.particle.ly.mbit.video.status.maker.R.id.banner_container, 22);
    }

    public DashboardBinding(final androidx.databinding.DataBindingComponent component, final View root) {
        // 23 is one more than the highest slot, 22, because slot 0 is the root.
        this(component, root, ViewDataBinding.mapBindings(component, root, 23, DashboardBinding.includedLayouts, DashboardBinding.viewsWithIds));
    }

    private DashboardBinding(final androidx.databinding.DataBindingComponent component, final View view, final Object[] array) {
        // Arguments follow the parent's parameter order, grouped by view type rather than slot
        // order: the two ad LinearLayouts (slots 20 and 22) come first, then the ImageViews,
        // LinearLayouts, TemplateView, separator, Toolbar, TextViews and ViewPager.
        super(component, view, 0, (LinearLayout)array[20], (LinearLayout)array[22], (ImageView)array[2], (ImageView)array[9], (ImageView)array[5], (ImageView)array[4], (ImageView)array[8], (ImageView)array[11], (ImageView)array[10], (ImageView)array[16], (ImageView)array[13], (LinearLayout)array[15], (LinearLayout)array[12], (LinearLayout)array[6], (TemplateView)array[21], (View)array[19], (Toolbar)array[1], (TextView)array[3], (TextView)array[17], (TextView)array[7], (TextView)array[14], (ViewPager)array[18]);
        this.rootLayout = (LinearLayout)array[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        // Runs last so that the rebind it requests sees every field already assigned.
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
