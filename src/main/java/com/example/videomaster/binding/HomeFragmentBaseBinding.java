/*
 * Declares the view fields of a home screen layout: a header, a body, five cards, two images, ad
 * and banner areas, a shimmer placeholder, a native ad template, an empty-state layout, a list and
 * a title. The class is abstract and only stores what its constructor receives. A subclass must
 * supply all 26 elements in the declared order, because many of them share a type and would be
 * swapped silently if reordered.
 */
package com.example.videomaster.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.videomaster.nativeAdTemplates.TemplateView;
import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class HomeFragmentBaseBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final LinearLayout llBody;

  @NonNull
  public final CardView cardOne;

  @NonNull
  public final CardView cardTwo;

  @NonNull
  public final CardView cardThree;

  @NonNull
  public final CardView cardFour;

  @NonNull
  public final CardView cardFive;

  @NonNull
  public final ImageView ivOne;

  @NonNull
  public final ImageView ivTwo;

  @NonNull
  public final LinearLayout llAd;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llBanner;

  @NonNull
  public final LinearLayout llNative;

  @NonNull
  public final LinearLayout llGroup;

  @NonNull
  public final LinearLayout llFooter;

  @NonNull
  public final LinearLayout adContainer;

  @NonNull
  public final LinearLayout llPrimary;

  @NonNull
  public final LinearLayout llSecondary;

  @NonNull
  public final LinearLayout llExtra;

  @NonNull
  public final ShimmerFrameLayout shimmerContainer;

  @NonNull
  public final TemplateView templateView;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Typed as plain View, so any view class can be passed here.
   */
  @NonNull
  public final View divider;

  /**
   * Holds another binding object rather than a View. The views it covers are reached through that
   * object's own fields.
   */
  @NonNull
  public final ToolbarBaseBinding adLayout;

  @NonNull
  public final TextView tvTitle;

  /**
   * Thirteen parameters are LinearLayout and five are CardView, so the compiler cannot catch two
   * swapped arguments of the same type. A caller must match this order exactly.
   */
  protected HomeFragmentBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llHeader, LinearLayout llBody, CardView cardOne, CardView cardTwo,
      CardView cardThree, CardView cardFour, CardView cardFive, ImageView ivOne, ImageView ivTwo,
      LinearLayout llAd, LinearLayout llContent, LinearLayout llBanner, LinearLayout llNative,
      LinearLayout llGroup, LinearLayout llFooter, LinearLayout adContainer, LinearLayout llPrimary,
      LinearLayout llSecondary, LinearLayout llExtra, ShimmerFrameLayout shimmerContainer,
      TemplateView templateView, LinearLayout llEmpty, RecyclerView recyclerView, View divider,
      ToolbarBaseBinding adLayout, TextView tvTitle) {
    // super receives the root and the local field count before any view is stored. Every field is
    // final, so each is set exactly once here.
    super(_bindingComponent, _root, _localFieldCount);
    this.llHeader = llHeader;
    this.llBody = llBody;
    this.cardOne = cardOne;
    this.cardTwo = cardTwo;
    this.cardThree = cardThree;
    this.cardFour = cardFour;
    this.cardFive = cardFive;
    this.ivOne = ivOne;
    this.ivTwo = ivTwo;
    this.llAd = llAd;
    this.llContent = llContent;
    this.llBanner = llBanner;
    this.llNative = llNative;
    this.llGroup = llGroup;
    this.llFooter = llFooter;
    this.adContainer = adContainer;
    this.llPrimary = llPrimary;
    this.llSecondary = llSecondary;
    this.llExtra = llExtra;
    this.shimmerContainer = shimmerContainer;
    this.templateView = templateView;
    this.llEmpty = llEmpty;
    this.recyclerView = recyclerView;
    this.divider = divider;
    this.adLayout = adLayout;
    this.tvTitle = tvTitle;
  }
}
