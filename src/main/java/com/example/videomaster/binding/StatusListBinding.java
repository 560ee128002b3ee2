/*
 * Binds a status list screen into the fields of ListFragmentBinding. Those fields are a
 * RecyclerView, a progress bar, a floating action button, an empty-state LinearLayout, a text view
 * and a CardView. mapBindings fills a 7-slot array, and the private constructor casts slots 1 to 6
 * into the superclass and keeps slot 0 as the private rlRoot. The rebind cycle only toggles a
 * dirty flag.
 */
package com.example.videomaster.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public class StatusListBinding extends ListFragmentBinding {
    private static final ViewDataBinding.IncludedLayouts sparseIncludes;
    static {
        sparseIncludes = null;
    }
    // views
    private final android.widget.RelativeLayout rlRoot;

    public StatusListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 7 is the root slot 0 plus rv_new_images_videos (1) through cv_go_wa (6).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sparseIncludes, sparseViewIds));
    }
    private StatusListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments run in superclass order: cv_go_wa (6) comes first and rv_new_images_videos (1)
        // fifth.
        super(bindingComponent, root, 0
                , (androidx.cardview.widget.CardView) bindings[6]
                , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[3]
                , (android.widget.LinearLayout) bindings[4]
                , (android.widget.ProgressBar) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[1]
                , (android.widget.TextView) bindings[5]
        );
        // The root must be a RelativeLayout. Its tag is cleared, and setRootTag then ties it to
        // this binding.
        this.rlRoot = (android.widget.RelativeLayout) bindings[0];
        this.rlRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    private static final android.util.SparseIntArray sparseViewIds;
    static {
        sparseViewIds = new android.util.SparseIntArray();
        sparseViewIds.put(buzo.particle.ly.mbit.video.status.maker.R.id.rv_new_images_videos, 1);
        sparseViewIds.put(buzo.particle.ly.mbit.video.status.maker.R.id.progress_new_story, 2);
        sparseViewIds.put(buzo.particle.ly.mbit.video.status.maker.R.id.fab, 3);
        sparseViewIds.put(buzo.particle.ly.mbit.video.status.maker.R.id.llNoStatus, 4);
        sparseViewIds.put(buzo.particle.ly.mbit.video.status.maker.R.id.tv_connection_prob, 5);
        sparseViewIds.put(buzo.particle.ly.mbit.video.status.maker.R.id.cv_go_wa, 6);
    }
    /**
     * -1 leaves every bit dirty until invalidateAll sets the flag to 1.
     */
    private long dirtyFlags = -1L;

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero from invalidateAll until executeBindings zeros it.
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any variable id without storing it.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
