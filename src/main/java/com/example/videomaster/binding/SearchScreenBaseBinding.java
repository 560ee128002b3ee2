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

/**
 * Holds the views of the search screen layout. Fields are final and assigned once, following the
 * constructor's parameter order.
 */
public abstract class SearchScreenBaseBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final LinearLayout llMiddle;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final FloatingActionButton fabAdd;

  @NonNull
  public final ImageView ivFirst;

  @NonNull
  public final ImageView ivSecond;

  @NonNull
  public final LinearLayout llOne;

  @NonNull
  public final LinearLayout llTwo;

  @NonNull
  public final LinearLayout llThree;

  @NonNull
  public final TemplateView templateView;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * The two RecyclerView fields share a type and sit next to each other in the constructor. Which
   * one becomes recyclerViewMain and which recyclerViewSecondary depends only on argument order.
   */
  @NonNull
  public final RecyclerView recyclerViewMain;

  @NonNull
  public final RecyclerView recyclerViewSecondary;

  @NonNull
  public final View viewDivider;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvCount;

  /**
   * Three LinearLayouts lead the list and three more follow the image views. A subclass must keep
   * both runs in this order, or same-typed views land in the wrong fields.
   */
  protected SearchScreenBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llTop, LinearLayout llMiddle, LinearLayout llBottom,
      FloatingActionButton fabAdd, ImageView ivFirst, ImageView ivSecond, LinearLayout llOne,
      LinearLayout llTwo, LinearLayout llThree, TemplateView templateView, ProgressBar progressBar,
      RecyclerView recyclerViewMain, RecyclerView recyclerViewSecondary, View viewDivider,
      SearchView searchView, Toolbar toolbar, TextView tvEmpty, TextView tvCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llTop = llTop;
    this.llMiddle = llMiddle;
    this.llBottom = llBottom;
    this.fabAdd = fabAdd;
    this.ivFirst = ivFirst;
    this.ivSecond = ivSecond;
    this.llOne = llOne;
    this.llTwo = llTwo;
    this.llThree = llThree;
    this.templateView = templateView;
    this.progressBar = progressBar;
    this.recyclerViewMain = recyclerViewMain;
    this.recyclerViewSecondary = recyclerViewSecondary;
    this.viewDivider = viewDivider;
    this.searchView = searchView;
    this.toolbar = toolbar;
    this.tvEmpty = tvEmpty;
    this.tvCount = tvCount;
  }
}
