/*
 * Binds a video detail layout that has one included layout and no variables. A static table
 * declares the include and maps twenty-four view ids to slots 3 to 26, and mapBindings fills a
 * 27-slot array. The private constructor casts the slots into the parent's fields, attaches the
 * included binding, and keeps the container views from slots 0 and 1. Dirty state spans both
 * bindings: invalidateAll, hasPendingBindings and executeBindings each act on this binding's flag
 * and then on includeNoInternet.
 */
package com.example.videomaster.binding;

import android.util.SparseIntArray;

import androidx.databinding.ViewDataBinding;

import buzo.particle.ly.mbit.video.status.maker.R;

public class VideoDetailBindingImpl extends ActivityExportVideoBinding  {

    /**
     * Sized 27 to match the binding array. setIncludes says the view in slot 1 hosts
     * layout_no_internet and that its binding goes in slot 2.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slots 0 to 2 are taken by the root, the include's host and the include itself, so the id
     * table starts at slot 3 and ends at 26.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(27);
        sIncludes.setIncludes(1, new String[]{"layout_no_internet"}, new int[]{2}, new int[]{ R.layout.layout_no_internet});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.status_bar, 3);
        sViewsWithIds.put(R.id.layout_aspect_view, 4);
        sViewsWithIds.put(R.id.exo_player_video_detail, 5);
        sViewsWithIds.put(R.id.ivBlurImage, 6);
        sViewsWithIds.put(R.id.progressBar_exoplayer, 7);
        sViewsWithIds.put(R.id.view_main, 8);
        sViewsWithIds.put(R.id.iv_play_video, 9);
        sViewsWithIds.put(R.id.llCreate, 10);
        sViewsWithIds.put(R.id.ivCreate, 11);
        sViewsWithIds.put(R.id.llShare, 12);
        sViewsWithIds.put(R.id.ivShare, 13);
        sViewsWithIds.put(R.id.llSave, 14);
        sViewsWithIds.put(R.id.ivSave, 15);
        sViewsWithIds.put(R.id.tvSave, 16);
        sViewsWithIds.put(R.id.ib_back, 17);
        sViewsWithIds.put(R.id.ll_like_quotes, 18);
        sViewsWithIds.put(R.id.iv_premium, 19);
        sViewsWithIds.put(R.id.iv_dp_like, 20);
        sViewsWithIds.put(R.id.tv_warning, 21);
        sViewsWithIds.put(R.id.lladzone, 22);
        sViewsWithIds.put(R.id.separator, 23);
        sViewsWithIds.put(R.id.adZone, 24);
        sViewsWithIds.put(R.id.nativeTemplate, 25);
        sViewsWithIds.put(R.id.banner_container, 26);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout rootLayout;
    @androidx.annotation.NonNull
    private final android.widget.RelativeLayout relativeRoot;

    public VideoDetailBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull android.view.View root) {
        // 27 covers slots 0 to 26, and the same count sizes IncludedLayouts above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private VideoDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Passing 1 gives this binding one local field, where the other bindings here pass 0.
        // Arguments then follow the parent's parameter order. Slot 2 is cast to CardTextBinding
        // because it holds the included layout's binding rather than a view.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[26]
            , (com.google.android.exoplayer2.ui.PlayerView) bindings[5]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[19]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[13]
            , (com.google.android.exoplayer2.ui.AspectRatioFrameLayout) bindings[4]
            , (com.example.videomaster.binding.CardTextBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[22]
            , (com.example.videomaster.nativeAdTemplates.TemplateView) bindings[25]
            , (android.widget.ProgressBar) bindings[7]
            , (android.view.View) bindings[23]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[21]
            , (android.view.View) bindings[8]
            );
        // Must come after super so that includeNoInternet is already assigned. It ties the nested
        // binding to this one.
        setContainedBinding(includeNoInternet);
        // Slot 0 is the root LinearLayout and slot 1 the RelativeLayout that hosts the include.
        // Neither has an entry in the id table, so both are kept in private fields here.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.relativeRoot = (android.widget.RelativeLayout) bindings[1];
        this.relativeRoot.setTag(null);
        setRootTag(root);
        // Runs after the included binding is attached, so its call to
        // includeNoInternet.invalidateAll reaches a binding that is already linked.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This binding uses 0x2 where the others use 0x1. hasPendingBindings only tests
                // for nonzero, so either value marks a rebind pending.
                dirtyFlags = 0x2L;
        }
        // Marks the included binding dirty as well, so one call refreshes both.
        includeNoInternet.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // This binding counts as pending while the included one is, even when its own flag is
        // zero.
        if (includeNoInternet.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
        // Its own flag is cleared first, then the included binding runs its pending bindings
        // through the library's executeBindingsOn.
        executeBindingsOn(includeNoInternet);
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id without storing the value or changing a view.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, so no field change requests a rebind.
        return false;
    }
}
