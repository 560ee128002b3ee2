/*
 * Holds the views of a list screen for a subclass to fill. Most are plain views, but four entries
 * are bindings of included layouts rather than views. A subclass passes everything once through
 * the constructor, which stores each argument in the field of the same name. There is no binding
 * logic, so any showing or hiding is done by code that uses the binding.
 */
package com.example.videomaster.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.example.videomaster.nativeAdTemplates.TemplateView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Binding for the favourite videos screen: toolbar, refreshable list, load-more states, the
 * included empty, no-internet and server-error cards, and the ad slots.
 */
public abstract class FavouriteVideoListBinding extends ViewDataBinding {
    public final LinearLayout adContainer;
    public final LinearLayout bannerContainer;
    public final FloatingActionButton fabScrollTop;
    public final FloatingActionButton btnMenu;
    /**
     * This field, the next two and toolbar are binding objects for included layouts, not views.
     * The views inside those layouts are reached through each binding's own fields, not found
     * directly on this one.
     */
    public final CardBaseBinding layoutServerError;
    public final CardLayoutBinding layoutEmpty;
    public final CardTextBinding layoutNoInternet;
    public final LinearLayout layoutLoadMoreError;
    public final TemplateView nativeTemplateView;
    public final ProgressBar progressLoadMore;
    public final ProgressBar progressBar;
    public final RecyclerView recyclerView;
    public final View separator;
    public final SwipeRefreshLayout swipeRefresh;
    public final ToolbarBaseBinding toolbar;
    public final TextView btnLoadMoreRetry;
    public final android.widget.LinearLayout fbBannerContainer;

    /**
     * Parameters follow field order. Several neighbours share a type: adContainer and
     * bannerContainer, the two FloatingActionButtons, and progressLoadMore and progressBar.
     * fbBannerContainer is also a LinearLayout. Swapping any of these compiles and silently wires
     * the wrong view.
     */
    protected FavouriteVideoListBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout adContainer, LinearLayout bannerContainer, FloatingActionButton fabScrollTop, FloatingActionButton btnMenu, CardBaseBinding layoutServerError, CardLayoutBinding layoutEmpty, CardTextBinding layoutNoInternet, LinearLayout layoutLoadMoreError, TemplateView nativeTemplateView, ProgressBar progressLoadMore, ProgressBar progressBar, RecyclerView recyclerView, View separator, SwipeRefreshLayout swipeRefresh, ToolbarBaseBinding toolbar, TextView btnLoadMoreRetry, android.widget.LinearLayout fbBannerContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adContainer = adContainer;
        this.bannerContainer = bannerContainer;
        this.fabScrollTop = fabScrollTop;
        this.btnMenu = btnMenu;
        this.layoutServerError = layoutServerError;
        this.layoutEmpty = layoutEmpty;
        this.layoutNoInternet = layoutNoInternet;
        this.layoutLoadMoreError = layoutLoadMoreError;
        this.nativeTemplateView = nativeTemplateView;
        this.progressLoadMore = progressLoadMore;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.separator = separator;
        this.swipeRefresh = swipeRefresh;
        this.toolbar = toolbar;
        this.btnLoadMoreRetry = btnLoadMoreRetry;
        this.fbBannerContainer = fbBannerContainer;
    }
}
