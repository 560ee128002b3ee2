/*
 * Concrete binding for a video detail layout. mapBindings fills a 15-slot array from the root and
 * 14 ids, and the constructor casts the slots into the VideoPlayerBinding base while keeping the
 * root LinearLayout itself. With no includes or variables, its binding pass only clears a dirty
 * flag under a lock.
 */
package com.example.videomaster.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import buzo.particle.ly.mbit.video.status.maker.R;

public class VideoDetailBinding extends VideoPlayerBinding {
  
    /**
     * Null because the layout has no include tags.
     */
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
   
    private static final SparseIntArray viewsWithIds;

   
    /**
     * Every bit is set at start, so hasPendingBindings is true until executeBindings() runs once.
     */
    private long dirtyFlags = -1L;
   
    private final LinearLayout rootLayout2;

    static
    {
        // Slots 1 to 14 come from ids. Slot 0 is left for the root layout.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.status_bar, 1);
        viewsWithIds.put(R.id.layout_aspect_view, 2);
        viewsWithIds.put(R.id.exo_player_video_detail, 3);
        viewsWithIds.put(R.id.progressBar_exoplayer, 4);
        viewsWithIds.put(R.id.view_main, 5);
        viewsWithIds.put(R.id.iv_play_video, 6);
        viewsWithIds.put(R.id.llDelete, 7);
        viewsWithIds.put(R.id.ivDelete, 8);
        viewsWithIds.put(R.id.llShare, 9);
        viewsWithIds.put(R.id.ivShare, 10);
        viewsWithIds.put(R.id.ib_back, 11);
        viewsWithIds.put(R.id.separator, 12);
        viewsWithIds.put(R.id.adZone, 13);
        viewsWithIds.put(R.id.nativeTemplate, 14);
    }

  
    public VideoDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, includedLayouts, viewsWithIds));
    }

  
    private VideoDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed out of numeric order to match the base constructor's parameter order. A
        // cast that does not match the inflated view throws ClassCastException.
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[13]
                , (com.google.android.exoplayer2.ui.PlayerView) bindings[3]
                , (android.widget.ImageView) bindings[11]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.ImageView) bindings[10]
                , (com.google.android.exoplayer2.ui.AspectRatioFrameLayout) bindings[2]
                , (android.widget.LinearLayout) bindings[7]
                , (android.widget.LinearLayout) bindings[9]
                , (com.example.videomaster.nativeAdTemplates.TemplateView) bindings[14]
                , (android.widget.ProgressBar) bindings[4]
                , (android.view.View) bindings[12]
                , (android.widget.FrameLayout) bindings[1]
                , (android.view.View) bindings[5]
                );
        // The root is not passed to the base, so this class keeps its own reference and clears its
        // tag.
        this.rootLayout2 = (android.widget.LinearLayout) bindings[0];
        this.rootLayout2.setTag(null);
        setRootTag(root);
        // Called after the field initializer, so dirtyFlags ends as 1 and a first rebind is
        // scheduled.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // The lock pairs with invalidateAll, which may set the flag from another thread while a
        // pass runs.
        synchronized(this) {
                dirtyFlags = 0;
        }
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value marks work as pending. 1 is enough because the flag is only
                // tested against zero.
                dirtyFlags = 1;
        }
        requestRebind();
    }
   

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ignores the id and the value, since the layout declares no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
