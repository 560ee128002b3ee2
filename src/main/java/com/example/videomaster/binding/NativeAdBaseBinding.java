/*
 * Declares the view fields of a native ad layout built on the Google Mobile Ads NativeAdView and
 * MediaView. It also covers the ad's texts, rating, icon and call-to-action button, plus a
 * toolbar, a back button and several container layouts. The abstract class only copies the twenty
 * views it receives into final fields, and a subclass such as NativeAdBinding9 locates them. No
 * lookup, null check or ad logic happens here.
 */
package com.example.videomaster.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.example.videomaster.utils.RoundRectCornerImageView;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

public abstract class NativeAdBaseBinding extends ViewDataBinding {
  @NonNull
  public final TextView advertiserText;

  @NonNull
  public final TextView bodyText;

  @NonNull
  public final Button callToActionButton;

  @NonNull
  public final TextView headlineText;

  /**
   * The icon uses the app's RoundRectCornerImageView type, so only a view of that class fits here.
   */
  @NonNull
  public final RoundRectCornerImageView iconImage;

  @NonNull
  public final MediaView mediaView;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final TextView storeText;

  @NonNull
  public final NativeAdView nativeAdView;

  @NonNull
  public final CardView cvVideoThumb;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final RelativeLayout profile;

  @NonNull
  public final RelativeLayout noAdLayout;

  /**
   * adLayout here is a RelativeLayout, unlike the field of the same name in
   * HomeFragmentBaseBinding, which holds a binding object.
   */
  @NonNull
  public final RelativeLayout adLayout;

  @NonNull
  public final RelativeLayout rlAdText;

  @NonNull
  public final RelativeLayout rlToolbar;

  /**
   * Five TextViews, five RelativeLayouts and three LinearLayouts share types. A subclass that
   * passes them out of order still compiles but fills the wrong fields, so NativeAdBinding9
   * depends on this exact order.
   */
  protected NativeAdBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView advertiserText, TextView bodyText, Button callToActionButton, TextView headlineText,
      RoundRectCornerImageView iconImage, MediaView mediaView, TextView priceText, RatingBar ratingBar,
      TextView storeText, NativeAdView nativeAdView, CardView cvVideoThumb, ImageView backButton,
      LinearLayout llBottom, LinearLayout llParent, LinearLayout llPrice, RelativeLayout profile,
      RelativeLayout noAdLayout, RelativeLayout adLayout, RelativeLayout rlAdText,
      RelativeLayout rlToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.advertiserText = advertiserText;
    this.bodyText = bodyText;
    this.callToActionButton = callToActionButton;
    this.headlineText = headlineText;
    this.iconImage = iconImage;
    this.mediaView = mediaView;
    this.priceText = priceText;
    this.ratingBar = ratingBar;
    this.storeText = storeText;
    this.nativeAdView = nativeAdView;
    this.cvVideoThumb = cvVideoThumb;
    this.backButton = backButton;
    this.llBottom = llBottom;
    this.llParent = llParent;
    this.llPrice = llPrice;
    this.profile = profile;
    this.noAdLayout = noAdLayout;
    this.adLayout = adLayout;
    this.rlAdText = rlAdText;
    this.rlToolbar = rlToolbar;
  }
}
