/*
 * Declares the views of a search screen: a toolbar and SearchView, album and song lists,
 * empty-state layouts and texts, a progress bar, an add button, a native ad template and ad
 * containers. The constructor copies nineteen views into final fields and does no lookups of its
 * own. A subclass must therefore resolve each view and pass it in the declared order.
 */
package com.example.videomaster.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.videomaster.nativeAdTemplates.TemplateView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class SearchScreenBaseBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutAdContainer;

  @NonNull
  public final LinearLayout layoutAdmobBanner;

  @NonNull
  public final LinearLayout layoutAlbumSelector;

  @NonNull
  public final FloatingActionButton fabAdd;

  @NonNull
  public final ImageView imgAlbumArrow;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final LinearLayout layoutAlbums;

  @NonNull
  public final LinearLayout layoutNoSongs;

  @NonNull
  public final LinearLayout layoutNoResult;

  @NonNull
  public final TemplateView nativeTemplate;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * The two RecyclerView fields share a type and sit next to each other in the constructor. Which
   * one becomes rvAlbums and which rvSongs depends only on argument order.
   */
  @NonNull
  public final RecyclerView rvAlbums;

  @NonNull
  public final RecyclerView rvSongs;

  @NonNull
  public final View viewDivider;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtNoResult;

  @NonNull
  public final TextView txtTitle;
  public final android.widget.LinearLayout layoutFbBanner;

  /**
   * The seven LinearLayout parameters sit in three runs: three first, three after the two
   * ImageViews, and one at the very end. The two ImageViews (imgAlbumArrow before btnBack) and the
   * two TextViews (txtNoResult before txtTitle) also share types. Any reordering among these
   * compiles yet fills the wrong fields.
   */
  protected SearchScreenBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutAdContainer, LinearLayout layoutAdmobBanner, LinearLayout layoutAlbumSelector,
      FloatingActionButton fabAdd, ImageView imgAlbumArrow, ImageView btnBack, LinearLayout layoutAlbums,
      LinearLayout layoutNoSongs, LinearLayout layoutNoResult, TemplateView nativeTemplate, ProgressBar progressBar,
      RecyclerView rvAlbums, RecyclerView rvSongs, View viewDivider,
      SearchView searchView, Toolbar toolbar, TextView txtNoResult, TextView txtTitle, android.widget.LinearLayout layoutFbBanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutAdContainer = layoutAdContainer;
    this.layoutAdmobBanner = layoutAdmobBanner;
    this.layoutAlbumSelector = layoutAlbumSelector;
    this.fabAdd = fabAdd;
    this.imgAlbumArrow = imgAlbumArrow;
    this.btnBack = btnBack;
    this.layoutAlbums = layoutAlbums;
    this.layoutNoSongs = layoutNoSongs;
    this.layoutNoResult = layoutNoResult;
    this.nativeTemplate = nativeTemplate;
    this.progressBar = progressBar;
    this.rvAlbums = rvAlbums;
    this.rvSongs = rvSongs;
    this.viewDivider = viewDivider;
    this.searchView = searchView;
    this.toolbar = toolbar;
    this.txtNoResult = txtNoResult;
    this.txtTitle = txtTitle;
    this.layoutFbBanner = layoutFbBanner;
  }
}
