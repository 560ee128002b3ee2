/*
 * Wraps the inflated video preview screen. mapBindings walks the root once and fills a 26-slot
 * array, and the private constructor casts each slot into the superclass view fields. The two
 * included layouts become child bindings. invalidateAll marks the dirty flag and both children and
 * schedules a rebind. hasPendingBindings reports pending work in any of the three, and
 * executeBindings clears its own flag before running the children. No variables or observed fields
 * exist, so a rebind only refreshes the includes.
 */
package com.example.videomaster.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import buzo.particle.ly.mbit.video.status.maker.R;

/**
 * Binds activity_video_preview with its two included layouts, which are invalidated and executed
 * with it.
 */
public class ActivityPreviewVideoBinding extends VideoViewBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // 26 slots come from the root (0), the two includes (1 and 2) and the 23 id'd views (3 to
        // 25). The same count is passed to mapBindings and must change with it.
        sIncludes = new ViewDataBinding.IncludedLayouts(26);
        // The includes sit under slot 0, the root. Their bindings land in slots 1 and 2, which the
        // constructor casts to ExportProgressBaseBinding and LinearContainerBinding.
        sIncludes.setIncludes(0, new String[]{"layout_export_video", "layout_preview_controls"}, new int[]{1, 2}, new int[]{R.layout.layout_export_video, R.layout.layout_preview_controls});
        sViewsWithIds = new SparseIntArray();
        // Maps each layout id to a slot. The private constructor reads these slots by number, so
        // any renumbering here must be mirrored in its casts.
        sViewsWithIds.put(R.id.first_layout, 3);
        sViewsWithIds.put(R.id.second_layout, 4);
        sViewsWithIds.put(R.id.third_layout, 5);
        sViewsWithIds.put(R.id.thumbnail_view, 6);
        sViewsWithIds.put(R.id.video_card, 7);
        sViewsWithIds.put(R.id.player_view, 8);
        sViewsWithIds.put(R.id.share_icon, 9);
        sViewsWithIds.put(R.id.delete_icon, 10);
        sViewsWithIds.put(R.id.edit_icon, 11);
        sViewsWithIds.put(R.id.play_icon, 12);
        sViewsWithIds.put(R.id.separator_view, 13);
        sViewsWithIds.put(R.id.ad_zone_layout, 14);
        sViewsWithIds.put(R.id.back_icon, 15);
        sViewsWithIds.put(R.id.title_text, 16);
        sViewsWithIds.put(R.id.aspect_layout, 17);
        sViewsWithIds.put(R.id.template_view, 18);
        sViewsWithIds.put(R.id.progress_bar, 19);
        sViewsWithIds.put(R.id.divider_view, 20);
        sViewsWithIds.put(R.id.toolbar, 21);
        sViewsWithIds.put(R.id.status_bar_view, 22);
        sViewsWithIds.put(R.id.banner_ad_area, 23);
        sViewsWithIds.put(R.id.banner_container, 24);
        sViewsWithIds.put(R.id.fb_banner_container, 25);
    }

    /**
     * All bits stay set until the constructor's invalidateAll replaces them with 0x4. Zero means
     * nothing of its own is pending.
     */
    private long mDirtyFlags = -1L;

    public ActivityPreviewVideoBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }

    private ActivityPreviewVideoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the local field count. Arguments follow the superclass parameter order, not
        // slot order, so slot 0 comes fourth. A wrong index of the same type compiles but wires
        // the wrong view.
        super(bindingComponent, root, 2
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.LinearLayout) bindings[4]
                , (android.widget.LinearLayout) bindings[5]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.ImageView) bindings[6]
                , (androidx.cardview.widget.CardView) bindings[7]
                , (com.google.android.exoplayer2.ui.PlayerView) bindings[8]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.ImageView) bindings[10]
                , (android.widget.ImageView) bindings[11]
                , (android.widget.ImageView) bindings[12]
                , (android.widget.ImageView) bindings[13]
                , (android.widget.ImageView) bindings[14]
                , (android.widget.ImageView) bindings[15]
                , (android.widget.TextView) bindings[16]
                , (android.widget.RelativeLayout) bindings[17]
                , (com.example.videomaster.binding.ExportProgressBaseBinding) bindings[1]
                , (com.example.videomaster.nativeAdTemplates.TemplateView) bindings[18]
                , (com.example.videomaster.binding.LinearContainerBinding) bindings[2]
                , (android.widget.ProgressBar) bindings[19]
                , (android.view.View) bindings[20]
                , (androidx.appcompat.widget.Toolbar) bindings[21]
                , (android.view.View) bindings[22]
                , (android.widget.LinearLayout) bindings[23]
                , (android.widget.LinearLayout) bindings[24]
                , (android.widget.LinearLayout) bindings[25]);
        this.constraintRoot.setTag(null);
        // The includes must be registered, and their fields set by super, before invalidateAll,
        // which calls into both children.
        setContainedBinding(this.toolbarInclude);
        setContainedBinding(this.retryInclude);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value makes hasPendingBindings return true.
            mDirtyFlags = 0x4L;
        }
        toolbarInclude.invalidateAll();
        retryInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarInclude.hasPendingBindings()) {
            return true;
        }
        if (retryInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports every variable id as handled without storing the value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no field change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The flag is cleared under the lock before the children run. An invalidateAll during
            // their pass sets it again and stays pending.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbarInclude);
        executeBindingsOn(retryInclude);
    }
}
