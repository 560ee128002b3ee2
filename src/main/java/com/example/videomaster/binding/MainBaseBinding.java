/*
 * Exposes the main screen's views as public final fields: error-state bindings, two RecyclerViews
 * with their progress bars, layouts and texts, plus a search view, toolbar, back image,
 * scroll-to-top button and ad containers. The constructor forwards the binding component, root and
 * local field count to ViewDataBinding, then assigns every argument, many of them to a field with
 * a different name.
 */
package com.example.videomaster.binding;

import android.view.View;

/**
 * Base for the main screen. It holds two nested bindings (layoutServerError and layoutNoInternet) plus
 * two lists, each with its own progress bar and title.
 */
public abstract class MainBaseBinding extends androidx.databinding.ViewDataBinding {
  /**
   * Several parameters are stored under other names: llMiddleVideo/llMiddleImage become
   * llLoadMoreError/Two, pbVideo/pbImage become progressLoadMore/Two, rvVideo/rvImage become rvSuggestions/Two, and
   * tvVideo/tvImage become tvNoResult/Two.
   */
  protected MainBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, 
      android.widget.LinearLayout llAdContainer, android.widget.LinearLayout adMobBannerContainer,
      com.google.android.material.floatingactionbutton.FloatingActionButton fabScrollTop,
      android.widget.ImageView ivBack,
      CardBaseBinding layoutServerError, CardTextBinding layoutNoInternet,
      android.widget.LinearLayout llMiddleVideo,
      android.widget.LinearLayout llMiddleImage, com.example.videomaster.nativeAdTemplates.TemplateView nativeTemplate,
      android.widget.ProgressBar pbVideo,
      android.widget.ProgressBar pbImage,
      androidx.recyclerview.widget.RecyclerView rvVideo,
      androidx.recyclerview.widget.RecyclerView rvImage,
      android.view.View separator,
      androidx.appcompat.widget.SearchView searchView, androidx.appcompat.widget.Toolbar toolbar,
      android.widget.TextView tvVideo,
      android.widget.TextView tvImage, android.widget.LinearLayout facebookBannerContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llAdContainer = llAdContainer;
    this.adMobBannerContainer = adMobBannerContainer;
    this.fabScrollTop = fabScrollTop;
    this.ivBack = ivBack;
    // layoutServerError is a CardBaseBinding and layoutNoInternet a CardTextBinding, so their
    // views are reached through those bindings' fields, for example layoutServerError.btnRetry.
    this.layoutServerError = layoutServerError;
    this.layoutNoInternet = layoutNoInternet;
    // By these two assignments, llMiddleVideo is stored as llLoadMoreError and llMiddleImage as
    // llNoResult.
    this.llLoadMoreError = llMiddleVideo;
    this.llNoResult = llMiddleImage;
    // nativeTemplate is stored as nativeAdTemplate, and separator at the next step is stored as
    // viewSeparator.
    this.nativeAdTemplate = nativeTemplate;
    // pbVideo goes to progressLoadMore and pbImage to progressBar. Then rvVideo goes to
    // rvSuggestions and rvImage to rvVideos, so the list passed as rvImage ends up in the field
    // named rvVideos.
    this.progressLoadMore = pbVideo;
    this.progressBar = pbImage;
    this.rvSuggestions = rvVideo;
    this.rvVideos = rvImage;
    this.viewSeparator = separator;
    this.searchView = searchView;
    this.toolbar = toolbar;
    // tvVideo is stored as tvNoResult and tvImage as tvRetryLoadMore.
    this.tvNoResult = tvVideo;
    this.tvRetryLoadMore = tvImage;
    this.facebookBannerContainer = facebookBannerContainer;
  }
  /**
   * Three separate ad containers (llAdContainer, adMobBannerContainer and facebookBannerContainer)
   * are kept as distinct LinearLayouts, alongside the native TemplateView.
   */
  public final com.google.android.material.floatingactionbutton.FloatingActionButton fabScrollTop;
  public final CardBaseBinding layoutServerError;
  public final CardTextBinding layoutNoInternet;
  public final com.example.videomaster.nativeAdTemplates.TemplateView nativeAdTemplate;
  public final androidx.recyclerview.widget.RecyclerView rvSuggestions;
  public final androidx.recyclerview.widget.RecyclerView rvVideos;
  public final android.widget.ProgressBar progressLoadMore;
  public final android.widget.ProgressBar progressBar;
  public final android.widget.LinearLayout llLoadMoreError;
  public final android.widget.LinearLayout llNoResult;
  public final android.widget.ImageView ivBack;
  public final android.widget.LinearLayout llAdContainer;
  public final androidx.appcompat.widget.SearchView searchView;
  public final android.widget.LinearLayout adMobBannerContainer;
  public final android.widget.TextView tvNoResult;
  public final android.widget.TextView tvRetryLoadMore;
  public final androidx.appcompat.widget.Toolbar toolbar;
  public final android.view.View viewSeparator;
  public final android.widget.LinearLayout facebookBannerContainer;
}
