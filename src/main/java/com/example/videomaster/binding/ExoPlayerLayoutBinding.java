/*
 * Abstract data-binding holder for a layout built around an ExoPlayer PlayerView, with image and
 * GIF views, ad containers, a native ad TemplateView, a RecyclerView and a toolbar. Two of its
 * fields, layoutProgress and layoutPlay, hold nested bindings instead of views, so those sections
 * keep their state in their own binding objects. The constructor passes the binding component,
 * root view and local field count to ViewDataBinding. It then copies its 27 view and binding
 * arguments into final fields, and each field is fixed by argument position rather than by
 * parameter name.
 */
package com.example.videomaster.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.videomaster.nativeAdTemplates.TemplateView;
import com.google.android.exoplayer2.ui.PlayerView;

import pl.droidsonroids.gif.GifImageView;

public abstract class ExoPlayerLayoutBinding extends ViewDataBinding {

    public final LinearLayout layoutAds;
    public final LinearLayout adContainer;
    public final ConstraintLayout clPlayer;
    public final CardView cvVideoThumb;
    public final CardView flVideo;
    public final PlayerView playerView;
    public final ImageView ivThumbnail;
    public final ImageView ivBack;
    public final ImageView ivCloseWatermark;
    public final ImageView ivCreate;
    public final RelativeLayout rlMain;
    public final RelativeLayout fbBannerContainer;
    public final LinearLayout llChangeMusic;
    /**
     * Holds an ExportProgressBaseBinding, a binding object rather than a view, so the views of
     * that section are reached through its own fields.
     */
    public final ExportProgressBaseBinding layoutProgress;
    public final TemplateView nativeTemplateView;
    /**
     * This is also a nested binding rather than a view, so invalidation and execution go through
     * it, not through llChangeMusic.
     */
    public final LinearContainerBinding layoutPlay;
    public final ProgressBar progressLoading;
    public final RelativeLayout rlWatermarkBorder;
    public final RelativeLayout rlProgress;
    public final RelativeLayout rlNoAd;
    public final RecyclerView rvImages;
    public final View viewAdLabel;
    public final Toolbar toolbar;
    public final TextView tvMusicTitle;
    public final View viewPause;
    /**
     * GifImageView comes from the android-gif-drawable library and can play animated GIFs;
     * ivWatermark and gifPlaceholder share this type.
     */
    public final pl.droidsonroids.gif.GifImageView ivWatermark;
    public final pl.droidsonroids.gif.GifImageView gifPlaceholder;

    protected ExoPlayerLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     LinearLayout _llHeader,
                                     LinearLayout _llFooter,
                                     ConstraintLayout _clRoot,
                                     CardView _cvVideoThumb,
                                     CardView _cvPlayerCard,
                                     PlayerView _playerView,
                                     ImageView _ivCategory,
                                     ImageView _ivLike,
                                     ImageView _ivSave,
                                     ImageView _ivCreate,
                                     RelativeLayout _rlMain,
                                     RelativeLayout _rlAdView,
                                     LinearLayout _llAdZone,
                                     ExportProgressBaseBinding _layoutProgress,
                                     TemplateView _nativeTemplate,
                                     LinearContainerBinding _layoutPlay,
                                     ProgressBar _progressBar,
                                     RelativeLayout _rlLoading,
                                     RelativeLayout _rlProgress,
                                     RelativeLayout _rlNoAd,
                                     RecyclerView _recyclerView,
                                     View _separator,
                                     Toolbar _toolbar,
                                     TextView _tvAppTitle,
                                     View _separatorBottom,
                                     pl.droidsonroids.gif.GifImageView _gifLoading,
                                     GifImageView _gifPlaceholder) {
        super(_bindingComponent, _root, _localFieldCount);
        // The first two LinearLayout arguments go to the ad fields: _llHeader becomes layoutAds
        // and _llFooter becomes adContainer.
        this.layoutAds = _llHeader;
        this.adContainer = _llFooter;
        this.clPlayer = _clRoot;
        this.cvVideoThumb = _cvVideoThumb;
        this.flVideo = _cvPlayerCard;
        this.playerView = _playerView;
        // Position, not name, decides the target: the ImageViews _ivCategory, _ivLike and _ivSave
        // land in ivThumbnail, ivBack and ivCloseWatermark.
        this.ivThumbnail = _ivCategory;
        this.ivBack = _ivLike;
        this.ivCloseWatermark = _ivSave;
        this.ivCreate = _ivCreate;
        this.rlMain = _rlMain;
        this.fbBannerContainer = _rlAdView;
        // _llAdZone fills llChangeMusic, while _rlAdView on the line above fills
        // fbBannerContainer.
        this.llChangeMusic = _llAdZone;
        this.layoutProgress = _layoutProgress;
        this.nativeTemplateView = _nativeTemplate;
        this.layoutPlay = _layoutPlay;
        this.progressLoading = _progressBar;
        // _rlLoading is stored as rlWatermarkBorder.
        this.rlWatermarkBorder = _rlLoading;
        this.rlProgress = _rlProgress;
        this.rlNoAd = _rlNoAd;
        this.rvImages = _recyclerView;
        // The plain View arguments map by order: _separator goes to viewAdLabel and, below,
        // _separatorBottom goes to viewPause, while _tvAppTitle becomes tvMusicTitle.
        this.viewAdLabel = _separator;
        this.toolbar = _toolbar;
        this.tvMusicTitle = _tvAppTitle;
        this.viewPause = _separatorBottom;
        // _gifLoading becomes ivWatermark, so swapping the last two arguments would exchange the
        // watermark and placeholder GIF views.
        this.ivWatermark = _gifLoading;
        this.gifPlaceholder = _gifPlaceholder;
    }
}
