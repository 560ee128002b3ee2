package com.example.videomaster.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.example.videomaster.nativeAdTemplates.TemplateView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import pl.droidsonroids.gif.GifImageView;

/**
 * Base for the home fragment: panels, action buttons, empty state, loaders, a native ad template,
 * a list with pull-to-refresh, a toolbar and a GIF view.
 */
public abstract class HomeFragmentBinding extends ViewDataBinding {

    public final LinearLayout topPanel;
    public final LinearLayout bottomPanel;
    public final FloatingActionButton addFab;
    public final FloatingActionButton cameraFab;
    public final ImageView emptyIcon;
    public final RelativeLayout searchLayout;
    /**
     * These two fields hold bindings of included layouts rather than views, so the views inside
     * them are reached through these objects.
     */
    public final CardBaseBinding includedPanel;
    public final CardTextBinding includedList;
    public final LinearLayout filterLayout;
    public final LinearLayout sortLayout;
    public final RelativeLayout emptyLayout;
    public final LottieAnimationView lottieLoader;
    public final ConstraintLayout contentLayout;
    public final TemplateView nativeAdTemplate;
    public final ProgressBar loadingProgress;
    public final ProgressBar pagingProgress;
    public final RecyclerView videoList;
    public final View dividerView;
    public final FrameLayout adContainer;
    public final SwipeRefreshLayout refreshLayout;
    public final Toolbar toolbar;
    public final TextView titleText;
    public final TextView subtitleText;
    public final GifImageView gifView;

    /**
     * 24 arguments in a fixed order. Several share a type (two FloatingActionButtons, two
     * ProgressBars, several LinearLayouts and TextViews), so a swapped argument still compiles.
     */
    protected HomeFragmentBinding(Object bindingComponent, View root, int localFieldCount,
            LinearLayout topPanel, LinearLayout bottomPanel, FloatingActionButton addFab,
            FloatingActionButton cameraFab, ImageView emptyIcon, RelativeLayout searchLayout,
            CardBaseBinding includedPanel, CardTextBinding includedList, LinearLayout filterLayout,
            LinearLayout sortLayout, RelativeLayout emptyLayout, LottieAnimationView lottieLoader,
            ConstraintLayout contentLayout, TemplateView nativeAdTemplate, ProgressBar loadingProgress,
            ProgressBar pagingProgress, RecyclerView videoList, View dividerView,
            FrameLayout adContainer, SwipeRefreshLayout refreshLayout, Toolbar toolbar,
            TextView titleText, TextView subtitleText, GifImageView gifView) {
        // Must come first, before the final fields are each assigned once below.
        super(bindingComponent, root, localFieldCount);
        this.topPanel = topPanel;
        this.bottomPanel = bottomPanel;
        this.addFab = addFab;
        this.cameraFab = cameraFab;
        this.emptyIcon = emptyIcon;
        this.searchLayout = searchLayout;
        this.includedPanel = includedPanel;
        this.includedList = includedList;
        this.filterLayout = filterLayout;
        this.sortLayout = sortLayout;
        this.emptyLayout = emptyLayout;
        this.lottieLoader = lottieLoader;
        this.contentLayout = contentLayout;
        this.nativeAdTemplate = nativeAdTemplate;
        this.loadingProgress = loadingProgress;
        this.pagingProgress = pagingProgress;
        this.videoList = videoList;
        this.dividerView = dividerView;
        this.adContainer = adContainer;
        this.refreshLayout = refreshLayout;
        this.toolbar = toolbar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.gifView = gifView;
    }
}
