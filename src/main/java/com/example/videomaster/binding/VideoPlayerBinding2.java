/*
 * Abstract data-binding base holding thirteen final view references for a video player layout.
 * They are an ExoPlayer PlayerView, a plain View, three ImageViews, a LinearLayout, two
 * RelativeLayouts, two ProgressBars and three TextViews. The constructor sets them once, and
 * callers read them as public fields.
 */
package com.example.videomaster.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;

public abstract class VideoPlayerBinding2 extends ViewDataBinding {

    /**
     * A PlayerView from the ExoPlayer 2 UI module; a player is attached through its setPlayer
     * method, which nothing here calls.
     */
    public final PlayerView playerView;
    public final ImageView ivBack;
    public final ImageView ivPlay;
    public final ImageView ivPreview;
    public final LinearLayout llControls;
    public final RelativeLayout rlLoading;
    public final ProgressBar pbLoading;
    public final ProgressBar pbBuffer;
    public final RelativeLayout rlPlayer;
    /**
     * btnShareToFeeds and btnSkipFeeds are typed as TextView, so only TextView methods are
     * reachable without a cast.
     */
    public final TextView btnShareToFeeds;
    public final TextView btnSkipFeeds;
    public final TextView tvMessage;
    public final View playerContainer;

    protected VideoPlayerBinding2(Object bindingComponent, View root, int localFieldCount,
                                  PlayerView playerView,
                                  ImageView ivBack,
                                  ImageView ivPlay,
                                  ImageView ivPreview,
                                  LinearLayout llControls,
                                  RelativeLayout rlLoading,
                                  ProgressBar pbLoading,
                                  ProgressBar pbBuffer,
                                  RelativeLayout rlPlayer,
                                  TextView btnShareToFeeds,
                                  TextView btnSkipFeeds,
                                  TextView tvMessage,
                                  View playerContainer) {
        // Each of the thirteen arguments is stored as passed. Same-typed pairs such as pbLoading
        // and pbBuffer, or rlLoading and rlPlayer, depend on argument order alone.
        super(bindingComponent, root, localFieldCount);
        this.playerView = playerView;
        this.ivBack = ivBack;
        this.ivPlay = ivPlay;
        this.ivPreview = ivPreview;
        this.llControls = llControls;
        this.rlLoading = rlLoading;
        this.pbLoading = pbLoading;
        this.pbBuffer = pbBuffer;
        this.rlPlayer = rlPlayer;
        this.btnShareToFeeds = btnShareToFeeds;
        this.btnSkipFeeds = btnSkipFeeds;
        this.tvMessage = tvMessage;
        this.playerContainer = playerContainer;
    }

}
