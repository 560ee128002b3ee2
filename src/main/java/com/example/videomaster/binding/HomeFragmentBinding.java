/*
 * Holds typed references to the views of the home screen. These include a RecyclerView video list
 * inside a SwipeRefreshLayout, loading and load-more progress bars, a load-more error row with a
 * retry text view, sort, search and menu controls, two banner containers and a native ad template,
 * animated Lottie and GIF views, and a toolbar. It also keeps two nested bindings for its server
 * error and no-internet layouts. A subclass resolves all of them and passes them to the single
 * constructor, which stores each in a final field.
 */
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

public abstract class HomeFragmentBinding extends ViewDataBinding {

    public final LinearLayout llAdView;
    public final LinearLayout flGoogleBanner;
    public final FloatingActionButton fabScrollTop;
    /**
     * Typed as FloatingActionButton, like fabScrollTop, while ivSearch below is a RelativeLayout.
     * Go by the declared types, not the prefixes.
     */
    public final FloatingActionButton ivSortBy;
    public final ImageView ivMenu;
    public final RelativeLayout llFacebookBanner;
    /**
     * These two fields are binding objects, not views. Each gives access to the views of its own
     * included layout, so callers reach those views through a second field access.
     */
    public final CardBaseBinding layoutServerError;
    public final CardTextBinding layoutNoInternet;
    public final LinearLayout llLoadMoreError;
    public final LinearLayout sortLayout;
    public final RelativeLayout ivSearch;
    public final LottieAnimationView lottieStatusSaver;
    public final ConstraintLayout contentLayout;
    public final TemplateView nativeTemplate;
    public final ProgressBar pbLoadMore;
    public final ProgressBar pbLoading;
    public final RecyclerView rvVideoList;
    public final View dividerView;
    public final FrameLayout viewStatusBar;
    public final SwipeRefreshLayout swipeRefresh;
    public final Toolbar toolbar;
    public final TextView titleText;
    public final TextView btnLoadMoreRetry;
    public final GifImageView gifView;

    /**
     * The twenty-four references must be passed in this order. Many share a type, such as the
     * LinearLayouts and ProgressBars, so a swap would compile and bind the wrong view.
     */
    protected HomeFragmentBinding(Object bindingComponent, View root, int localFieldCount,
            LinearLayout llAdView, LinearLayout flGoogleBanner, FloatingActionButton fabScrollTop,
            FloatingActionButton ivSortBy, ImageView ivMenu, RelativeLayout llFacebookBanner,
            CardBaseBinding layoutServerError, CardTextBinding layoutNoInternet, LinearLayout llLoadMoreError,
            LinearLayout sortLayout, RelativeLayout ivSearch, LottieAnimationView lottieStatusSaver,
            ConstraintLayout contentLayout, TemplateView nativeTemplate, ProgressBar pbLoadMore,
            ProgressBar pbLoading, RecyclerView rvVideoList, View dividerView,
            FrameLayout viewStatusBar, SwipeRefreshLayout swipeRefresh, Toolbar toolbar,
            TextView titleText, TextView btnLoadMoreRetry, GifImageView gifView) {
        // The fields below are assigned after the superclass is set up, so they are still null
        // while ViewDataBinding's own constructor runs.
        super(bindingComponent, root, localFieldCount);
        this.llAdView = llAdView;
        this.flGoogleBanner = flGoogleBanner;
        this.fabScrollTop = fabScrollTop;
        this.ivSortBy = ivSortBy;
        this.ivMenu = ivMenu;
        this.llFacebookBanner = llFacebookBanner;
        this.layoutServerError = layoutServerError;
        this.layoutNoInternet = layoutNoInternet;
        this.llLoadMoreError = llLoadMoreError;
        this.sortLayout = sortLayout;
        this.ivSearch = ivSearch;
        this.lottieStatusSaver = lottieStatusSaver;
        this.contentLayout = contentLayout;
        this.nativeTemplate = nativeTemplate;
        this.pbLoadMore = pbLoadMore;
        this.pbLoading = pbLoading;
        this.rvVideoList = rvVideoList;
        this.dividerView = dividerView;
        this.viewStatusBar = viewStatusBar;
        this.swipeRefresh = swipeRefresh;
        this.toolbar = toolbar;
        this.titleText = titleText;
        this.btnLoadMoreRetry = btnLoadMoreRetry;
        this.gifView = gifView;
    }
}
