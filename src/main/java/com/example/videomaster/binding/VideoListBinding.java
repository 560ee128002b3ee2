/*
 * Binds a video list screen into the fields of FragmentNewsBinding, including two included layouts
 * that get their own child bindings. sparseIncludes tells mapBindings that the view in slot 1
 * holds layout_no_internet in slot 2 and layout_connection_problem in slot 3. The 20-slot array
 * therefore carries child bindings in those two slots instead of views. The private constructor
 * registers both children with setContainedBinding. Every later executeBindings,
 * hasPendingBindings and invalidateAll call forwards to them, so the whole tree rebinds, reports
 * and invalidates together.
 */
package com.example.videomaster.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public class VideoListBinding extends FragmentNewsBinding {
    private static final ViewDataBinding.IncludedLayouts sparseIncludes;
    static {
        // Sized 20 to match the array length passed to mapBindings.
        sparseIncludes =
                new ViewDataBinding.IncludedLayouts(
                        20);
        // 1 is the slot of the containing view, rlNoData. Names, slots and layout ids pair up by
        // position, so layout_no_internet goes to slot 2 and layout_connection_problem to slot 3.
        sparseIncludes.setIncludes(
                1,
                new String[] {"layout_no_internet", "layout_connection_problem"},
                new int[] {2, 3},
                new int[] {buzo.particle.ly.mbit.video.status.maker.R.layout.layout_no_internet, buzo.particle.ly.mbit.video.status.maker.R.layout.layout_connection_problem});
    }
    // views
    private final android.widget.LinearLayout llRoot;
    /**
     * Slot 1, the view that holds both included layouts.
     */
    private final android.widget.RelativeLayout rlNoData;

    public VideoListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 20 slots: the root at 0, rlNoData at 1, the two included bindings at 2 and 3, and the
        // ids toolbar (4) through banner_container (19).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sparseIncludes, sparseViewIds));
    }
    private VideoListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 declares two local field slots, matching the two included bindings. Slot 3 is cast
        // to CardBaseBinding and slot 2 to CardTextBinding, which must agree with the layouts
        // listed in sparseIncludes.
        super(bindingComponent, root, 2
                , (android.widget.LinearLayout) bindings[17]
                , (android.widget.LinearLayout) bindings[19]
                , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[13]
                , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[12]
                , (android.widget.ImageView) bindings[5]
                , (com.example.videomaster.binding.CardBaseBinding) bindings[3]
                , (com.example.videomaster.binding.CardTextBinding) bindings[2]
                , (android.widget.LinearLayout) bindings[14]
                , (com.example.videomaster.nativeAdTemplates.TemplateView) bindings[18]
                , (android.widget.ProgressBar) bindings[11]
                , (android.widget.ProgressBar) bindings[10]
                , (androidx.recyclerview.widget.RecyclerView) bindings[9]
                , (android.widget.ImageView) bindings[7]
                , (android.view.View) bindings[16]
                , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[8]
                , (androidx.appcompat.widget.Toolbar) bindings[4]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[15]
        );
        // Links each child to this binding as its container before any pass runs.
        setContainedBinding(layoutNoInternet);
        setContainedBinding(toolbarNoInternet);
        // The root and rlNoData are kept in private fields. Both tags are cleared before
        // setRootTag registers the binding.
        this.llRoot = (android.widget.LinearLayout) bindings[0];
        this.llRoot.setTag(null);
        this.rlNoData = (android.widget.RelativeLayout) bindings[1];
        this.rlNoData.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    private static final android.util.SparseIntArray sparseViewIds;
    static {
        sparseViewIds = new android.util.SparseIntArray();
        sparseViewIds.put(buzo.particle.ly.mbit.video.status.maker.R.id.toolbar, 4);
        sparseViewIds.put(buzo.particle.ly.mbit.video.status.maker.R.id.ib_back, 5);
        sparseViewIds.put(buzo.particle.ly.mbit.video.status.maker.R.id.toolbar_title, 6);
        sparseViewIds.put(buzo.particle.ly.mbit.video.status.maker.R.id.search, 7);
        sparseViewIds.put(buzo.particle.ly.mbit.video.status.maker.R.id.swipe_video_list, 8);
        sparseViewIds.put(buzo.particle.ly.mbit.video.status.maker.R.id.rv_video_list, 9);
        sparseViewIds.put(buzo.particle.ly.mbit.video.status.maker.R.id.pb_loading, 10);
        sparseViewIds.put(buzo.particle.ly.mbit.video.status.maker.R.id.pb_load_more, 11);
        sparseViewIds.put(buzo.particle.ly.mbit.video.status.maker.R.id.fab_sort, 12);
        sparseViewIds.put(buzo.particle.ly.mbit.video.status.maker.R.id.fab, 13);
        sparseViewIds.put(buzo.particle.ly.mbit.video.status.maker.R.id.layout_try_more, 14);
        sparseViewIds.put(buzo.particle.ly.mbit.video.status.maker.R.id.tv_retry_more, 15);
        sparseViewIds.put(buzo.particle.ly.mbit.video.status.maker.R.id.separator, 16);
        sparseViewIds.put(buzo.particle.ly.mbit.video.status.maker.R.id.adZone, 17);
        sparseViewIds.put(buzo.particle.ly.mbit.video.status.maker.R.id.nativeTemplate, 18);
        sparseViewIds.put(buzo.particle.ly.mbit.video.status.maker.R.id.banner_container, 19);
    }
    /**
     * -1 until the constructor's invalidateAll sets the flag to 0x4.
     */
    private long dirtyFlags = -1L;

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The own flag is cleared first. Then each child runs its own pending bindings,
            // toolbarNoInternet before layoutNoInternet.
            this.dirtyFlags = 0L;
        }
        ViewDataBinding.executeBindingsOn(toolbarNoInternet);
        ViewDataBinding.executeBindingsOn(layoutNoInternet);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Pending if this binding or either child still has work. The local flag is read under the
        // lock, and the children are asked outside it.
        if (toolbarNoInternet.hasPendingBindings()) {
            return true;
        }
        if (layoutNoInternet.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 sets only bit 2. Since onFieldChange never reports a change, this is the only
            // bit any call here raises.
            this.dirtyFlags = 0x4L;
        }
        // Children are invalidated too, so a full invalidation reaches both included layouts
        // before the rebind is requested.
        toolbarNoInternet.invalidateAll();
        layoutNoInternet.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Stores nothing and returns true for any id.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Changes reported for the two local field slots are ignored. Returning false means they
        // never mark this binding dirty.
        return false;
    }
}
