/*
 * Binds a video list screen made of a LinearLayout root, a RelativeLayout and four included
 * layouts whose own bindings are nested inside this one: a toolbar and three placeholder layouts.
 * Construction maps nineteen slots, passes the included bindings and the id-mapped views to the
 * base class, then registers the includes as contained bindings. invalidateAll, executeBindings
 * and hasPendingBindings each forward to the four nested bindings. Marking, running or querying
 * this binding therefore also reaches the toolbar and the placeholders.
 */
package com.example.videomaster.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import buzo.particle.ly.mbit.video.status.maker.R;

import com.example.videomaster.nativeAdTemplates.TemplateView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class VideoListBinding2 extends FavouriteVideoListBinding  {

    private static final ViewDataBinding.IncludedLayouts includeBindings;
    private static final SparseIntArray viewIdMap;
    private final RelativeLayout rootRelative;
    private final LinearLayout rootLayout;
    private long dirtyFlags = -1L;

    public VideoListBinding2(DataBindingComponent bindingComponent, View root) {
        // Nineteen slots: 0 and 1 are the two layout views, 2 to 5 hold the bindings of included
        // layouts, and 6 to 18 hold views mapped by id in viewIdMap.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, includeBindings, viewIdMap));
    }

    private VideoListBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the local field count passed to ViewDataBinding. Slot 2 holds the toolbar_main
        // binding, and slots 3, 4 and 5 hold the bindings for layout_no_internet,
        // layout_no_favourite_videos and layout_connection_problem, in that order.
        super(bindingComponent, root, 4
                , (LinearLayout) bindings[15]
                , (LinearLayout) bindings[17]
                , (FloatingActionButton) bindings[11]
                , (FloatingActionButton) bindings[10]
                , (CardBaseBinding) bindings[5]
                , (CardLayoutBinding) bindings[4]
                , (CardTextBinding) bindings[3]
                , (LinearLayout) bindings[12]
                , (TemplateView) bindings[16]
                , (ProgressBar) bindings[9]
                , (ProgressBar) bindings[8]
                , (RecyclerView) bindings[7]
                , (View) bindings[14]
                , (SwipeRefreshLayout) bindings[6]
                , (ToolbarBaseBinding) bindings[2]
                , (TextView) bindings[13], (android.widget.LinearLayout) bindings[18]);
        // Links each include to this binding as its container; the include fields are set by the
        // base constructor, so these calls must follow super.
        setContainedBinding(this.layoutServerError);
        setContainedBinding(this.layoutEmpty);
        setContainedBinding(this.layoutNoInternet);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rootRelative = (RelativeLayout) bindings[1];
        this.rootRelative.setTag(null);
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // Runs after every include field is assigned, because invalidateAll() calls
        // invalidateAll() on each of them.
        invalidateAll();
    }

    static {
        // The toolbar is included in the root layout, the placeholder layouts in the content container
        includeBindings = new ViewDataBinding.IncludedLayouts(19);
        // Index 0 names the view in slot 0 that holds the toolbar_main include, whose binding goes
        // to slot 2.
        includeBindings.setIncludes(0, new String[]{"toolbar_main"}, new int[]{2}, new int[]{R.layout.toolbar_main});
        // Index 1 is the slot-1 view; its three includes fill slots 3, 4 and 5 in the listed
        // order.
        includeBindings.setIncludes(1, new String[]{"layout_no_internet", "layout_no_favourite_videos", "layout_connection_problem"}, new int[]{3, 4, 5}, new int[]{R.layout.layout_no_internet, R.layout.layout_no_favourite_videos, R.layout.layout_connection_problem});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.swipe_video_list, 6);
        viewIdMap.put(R.id.rv_video_list, 7);
        viewIdMap.put(R.id.pb_loading, 8);
        viewIdMap.put(R.id.pb_load_more, 9);
        viewIdMap.put(R.id.fab_sort, 10);
        viewIdMap.put(R.id.fab, 11);
        viewIdMap.put(R.id.layout_try_more, 12);
        viewIdMap.put(R.id.tv_retry_more, 13);
        viewIdMap.put(R.id.separator, 14);
        viewIdMap.put(R.id.adZone, 15);
        viewIdMap.put(R.id.nativeTemplate, 16);
        viewIdMap.put(R.id.banner_container, 17);
        viewIdMap.put(R.id.lladzone, 18);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        // Each include runs after this binding's own flag is cleared, in the order toolbar,
        // no-internet, empty, server-error.
        executeBindingsOn(this.toolbar);
        executeBindingsOn(this.layoutNoInternet);
        executeBindingsOn(this.layoutEmpty);
        executeBindingsOn(this.layoutServerError);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Reached only when this binding's own flag is 0. The includes are queried outside the
        // lock, and the first one with pending work ends the check.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (layoutNoInternet.hasPendingBindings()) {
            return true;
        }
        if (layoutEmpty.hasPendingBindings()) {
            return true;
        }
        if (layoutServerError.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only a nonzero value matters to hasPendingBindings() here.
            dirtyFlags = 16;
        }
        // Every include is reset before requestRebind() is called.
        toolbar.invalidateAll();
        layoutNoInternet.invalidateAll();
        layoutEmpty.invalidateAll();
        layoutServerError.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are stored here or forwarded to the includes; every id is reported as set.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
