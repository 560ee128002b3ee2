package com.example.videomaster.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;

/**
 * Holds final references to the views of a player screen: the player, its controls and its loading
 * indicators.
 */
public abstract class VideoPlayerBinding2 extends ViewDataBinding {

    public final PlayerView playerView;
    public final ImageView ivPlay;
    public final ImageView ivPause;
    public final ImageView ivFullscreen;
    public final LinearLayout llControls;
    public final RelativeLayout rlLoading;
    public final ProgressBar pbLoading;
    public final ProgressBar pbBuffer;
    public final RelativeLayout rlPlayer;
    public final TextView tvText1;
    public final TextView tvText2;
    public final TextView tvText3;
    public final View separator;

    /**
     * Two ProgressBars, three ImageViews and three TextViews share types. A subclass passing them
     * out of order compiles but shows loading state on the wrong bar.
     */
    protected VideoPlayerBinding2(Object bindingComponent, View root, int localFieldCount,
                                  PlayerView playerView,
                                  ImageView ivPlay,
                                  ImageView ivPause,
                                  ImageView ivFullscreen,
                                  LinearLayout llControls,
                                  RelativeLayout rlLoading,
                                  ProgressBar pbLoading,
                                  ProgressBar pbBuffer,
                                  RelativeLayout rlPlayer,
                                  TextView tvText1,
                                  TextView tvText2,
                                  TextView tvText3,
                                  View separator) {
        // localFieldCount is the number of observable-field slots ViewDataBinding allocates.
        super(bindingComponent, root, localFieldCount);
        this.playerView = playerView;
        this.ivPlay = ivPlay;
        this.ivPause = ivPause;
        this.ivFullscreen = ivFullscreen;
        this.llControls = llControls;
        this.rlLoading = rlLoading;
        this.pbLoading = pbLoading;
        this.pbBuffer = pbBuffer;
        this.rlPlayer = rlPlayer;
        this.tvText1 = tvText1;
        this.tvText2 = tvText2;
        this.tvText3 = tvText3;
        this.separator = separator;
    }

}
