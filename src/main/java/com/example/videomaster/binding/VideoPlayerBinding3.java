/*
 * Binds a video player screen with these parts: a toolbar with a back button, an ExoPlayer
 * PlayerView with its progress bar, and a thumbnail with a play button and overlay view. It also
 * holds a panel with a title, a make-video progress bar, and skip and OK texts. Thirteen ids get
 * slots 1 to 13, and mapBindings fills a 14-slot array whose slot 0 is the root RelativeLayout.
 * The private constructor passes slots 1 to 13 to the parent, and dirtyFlags alone tracks pending
 * work.
 */
package com.example.videomaster.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import buzo.particle.ly.mbit.video.status.maker.R;

import com.google.android.exoplayer2.ui.PlayerView;

public class VideoPlayerBinding3 extends VideoPlayerBinding2 {
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewsWithIds;
    /**
     * -1 makes the binding pending from construction.
     */
    private long dirtyFlags = -1;
    private final RelativeLayout rootLayout;
    static {
        includedLayouts = null;
        viewsWithIds = new SparseIntArray();
        // The toolbar id (slot 1) is cast to RelativeLayout in the private constructor, not to a
        // Toolbar widget.
        viewsWithIds.put(R.id.toolbar, 1);
        viewsWithIds.put(R.id.iv_back, 2);
        viewsWithIds.put(R.id.llVideoParent, 3);
        viewsWithIds.put(R.id.exo_insta, 4);
        viewsWithIds.put(R.id.progressBar_exoplayer, 5);
        viewsWithIds.put(R.id.ivThumb, 6);
        viewsWithIds.put(R.id.view_main, 7);
        viewsWithIds.put(R.id.iv_play_video, 8);
        viewsWithIds.put(R.id.layout_main, 9);
        viewsWithIds.put(R.id.tvTitle, 10);
        viewsWithIds.put(R.id.progress_make_video, 11);
        viewsWithIds.put(R.id.tvSkip, 12);
        viewsWithIds.put(R.id.tvOk, 13);
    }

    public VideoPlayerBinding3(final androidx.databinding.DataBindingComponent component, final View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 14, VideoPlayerBinding3.includedLayouts, VideoPlayerBinding3.viewsWithIds));
    }

    private VideoPlayerBinding3(final androidx.databinding.DataBindingComponent component, final View view, final Object[] array) {
        // The two ProgressBars differ only by slot: 5 is progressBar_exoplayer and 11 is
        // progress_make_video, so their positions here decide which parent field each one fills.
        super(component, view, 0, (PlayerView)array[4], (ImageView)array[2], (ImageView)array[8], (ImageView)array[6], (LinearLayout)array[9], (RelativeLayout)array[3], (ProgressBar)array[5], (ProgressBar)array[11], (RelativeLayout)array[1], (TextView)array[13], (TextView)array[12], (TextView)array[10], (View)array[7]);
        this.rootLayout = (RelativeLayout)array[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no bound expressions, so execution only clears the flag.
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
