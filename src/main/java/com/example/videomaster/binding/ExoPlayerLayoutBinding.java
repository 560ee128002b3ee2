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

/**
 * Holds the views of the player screen for the concrete binding that extends it. Each field is set
 * once in the constructor and never reassigned.
 */
public abstract class ExoPlayerLayoutBinding extends ViewDataBinding {

    public final LinearLayout llHeader;
    public final LinearLayout llFooter;
    public final ConstraintLayout clRoot;
    public final CardView cvVideoThumb;
    public final CardView cvPlayerCard;
    public final PlayerView playerView;
    public final ImageView ivCategory;
    public final ImageView ivLike;
    public final ImageView ivSave;
    public final ImageView ivCreate;
    public final RelativeLayout rlMain;
    public final RelativeLayout rlAdView;
    public final LinearLayout llAdZone;
    /**
     * This is a nested binding for an included layout, not a view. Reach its views through its own
     * fields.
     */
    public final ExportProgressBaseBinding includeToolbar;
    public final TemplateView nativeTemplate;
    /**
     * This is also a nested binding rather than a view, so invalidation and execution go through
     * it, not through llAdZone.
     */
    public final LinearContainerBinding includeAdZone;
    public final ProgressBar progressBar;
    public final RelativeLayout rlLoading;
    public final RelativeLayout rlProgress;
    public final RelativeLayout rlNoAd;
    public final RecyclerView recyclerView;
    public final View separator;
    public final Toolbar toolbar;
    public final TextView tvAppTitle;
    public final View separatorBottom;
    /**
     * GIF views come from the android-gif-drawable library, not the platform ImageView.
     */
    public final pl.droidsonroids.gif.GifImageView gifLoading;
    public final pl.droidsonroids.gif.GifImageView gifPlaceholder;

    /**
     * Subclasses pass every view positionally in exactly this order. Many neighbours share a type,
     * such as LinearLayout, CardView, ImageView, RelativeLayout and View, so reordering parameters
     * here without matching the subclass casts still compiles but binds the wrong views. Nothing
     * here checks for null, and each field holds whatever the subclass passed. _localFieldCount
     * goes unchanged to ViewDataBinding, which sizes its observable-field tracking from it.
     */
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
                                     ExportProgressBaseBinding _includeToolbar,
                                     TemplateView _nativeTemplate,
                                     LinearContainerBinding _includeAdZone,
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
        this.llHeader = _llHeader;
        this.llFooter = _llFooter;
        this.clRoot = _clRoot;
        this.cvVideoThumb = _cvVideoThumb;
        this.cvPlayerCard = _cvPlayerCard;
        this.playerView = _playerView;
        this.ivCategory = _ivCategory;
        this.ivLike = _ivLike;
        this.ivSave = _ivSave;
        this.ivCreate = _ivCreate;
        this.rlMain = _rlMain;
        this.rlAdView = _rlAdView;
        this.llAdZone = _llAdZone;
        this.includeToolbar = _includeToolbar;
        this.nativeTemplate = _nativeTemplate;
        this.includeAdZone = _includeAdZone;
        this.progressBar = _progressBar;
        this.rlLoading = _rlLoading;
        this.rlProgress = _rlProgress;
        this.rlNoAd = _rlNoAd;
        this.recyclerView = _recyclerView;
        this.separator = _separator;
        this.toolbar = _toolbar;
        this.tvAppTitle = _tvAppTitle;
        this.separatorBottom = _separatorBottom;
        this.gifLoading = _gifLoading;
        this.gifPlaceholder = _gifPlaceholder;
    }
}
