/*
 * Declares the play-video layout's views as public final fields that the constructor sets once. A
 * concrete subclass finds the views and passes them in parameter order. Many parameters share a
 * type (ImageView, LinearLayout), so a swapped argument would compile and quietly bind a view to
 * the wrong field. includeNoInternet is a nested CardTextBinding for an included layout, so the
 * card's views are reached through it rather than through fields of this class.
 */
package com.example.videomaster.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.example.videomaster.binding.CardTextBinding;
import com.example.videomaster.nativeAdTemplates.TemplateView;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.ui.PlayerView;

/**
 * Binding for the play-video screen: the player with its blurred thumbnail and play icon, the
 * create, share, save and like actions, the banner slots and the included no-internet card.
 */
public abstract class ActivityExportVideoBinding extends ViewDataBinding {
    public final LinearLayout bannerLayout;
    public final LinearLayout layoutControls;
    /**
     * ExoPlayer's view for rendering video. The screen's player is attached to it elsewhere.
     */
    public final PlayerView playerView;
    public final ImageView ivBack;
    public final ImageView ivWatermark;
    public final ImageView ivCreate;
    public final ImageView ivFacebook;
    public final ImageView ivInstagram;
    public final CardView cvView;
    public final ImageView ivShare;
    public final ImageView ivShareIcon;
    /**
     * ExoPlayer container that resizes its child to a set aspect ratio. The aspect ratio must be
     * set on it before it takes effect.
     */
    public final AspectRatioFrameLayout layoutAspectView;
    /**
     * Nested binding, not a view: its root and child views belong to the included card layout.
     */
    public final CardTextBinding includeNoInternet;
    public final LinearLayout layoutSocialShare;
    public final LinearLayout llLikeQuotes;
    public final LinearLayout layoutSeparator;
    public final LinearLayout layoutNativeAd;
    public final LinearLayout layoutAd;
    public final TemplateView nativeTemplate;
    /**
     * Progress indicator placed next to the player.
     */
    public final ProgressBar progressBarExoplayer;
    public final View separator;
    public final FrameLayout statusBar;
    public final TextView tvTitle;
    public final TextView tvSubtitle;
    public final View viewMain;

    protected ActivityExportVideoBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout bannerLayout, LinearLayout layoutControls, PlayerView playerView, ImageView ivBack, ImageView ivWatermark, ImageView ivCreate, ImageView ivFacebook, ImageView ivInstagram, CardView cvView, ImageView ivShare, ImageView ivShareIcon, AspectRatioFrameLayout layoutAspectView, CardTextBinding includeNoInternet, LinearLayout layoutSocialShare, LinearLayout llLikeQuotes, LinearLayout layoutSeparator, LinearLayout layoutNativeAd, LinearLayout layoutAd, TemplateView nativeTemplate, ProgressBar progressBarExoplayer, View separator, FrameLayout statusBar, TextView tvTitle, TextView tvSubtitle, View viewMain) {
        // The base class receives the root and observed-field count. Every other argument is only
        // stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerLayout = bannerLayout;
        this.layoutControls = layoutControls;
        this.playerView = playerView;
        this.ivBack = ivBack;
        this.ivWatermark = ivWatermark;
        this.ivCreate = ivCreate;
        this.ivFacebook = ivFacebook;
        this.ivInstagram = ivInstagram;
        this.cvView = cvView;
        this.ivShare = ivShare;
        this.ivShareIcon = ivShareIcon;
        this.layoutAspectView = layoutAspectView;
        this.includeNoInternet = includeNoInternet;
        this.layoutSocialShare = layoutSocialShare;
        this.llLikeQuotes = llLikeQuotes;
        this.layoutSeparator = layoutSeparator;
        this.layoutNativeAd = layoutNativeAd;
        this.layoutAd = layoutAd;
        this.nativeTemplate = nativeTemplate;
        this.progressBarExoplayer = progressBarExoplayer;
        this.separator = separator;
        this.statusBar = statusBar;
        this.tvTitle = tvTitle;
        this.tvSubtitle = tvSubtitle;
        this.viewMain = viewMain;
    }
}
