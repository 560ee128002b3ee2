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

/**
 * Holds the views of the native ad layout, fixed at construction. Several TextView and
 * RelativeLayout parameters sit next to each other. A subclass that swaps two of them still
 * compiles and runs, but wires the wrong view to the field.
 */
public abstract class NativeAdBaseBinding extends ViewDataBinding {
  @NonNull
  public final TextView adAdvertiser;

  @NonNull
  public final TextView adBody;

  @NonNull
  public final Button adCallToAction;

  @NonNull
  public final TextView adHeadline;

  @NonNull
  public final RoundRectCornerImageView adIcon;

  @NonNull
  public final MediaView adMedia;

  @NonNull
  public final TextView adPrice;

  @NonNull
  public final RatingBar adStars;

  @NonNull
  public final TextView adStore;

  @NonNull
  public final NativeAdView adView;

  @NonNull
  public final CardView cvVideoThumb;

  @NonNull
  public final ImageView ibBackButton;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final RelativeLayout profile;

  @NonNull
  public final RelativeLayout rlNoAdView;

  @NonNull
  public final RelativeLayout rlAdView;

  @NonNull
  public final RelativeLayout rlAdText;

  @NonNull
  public final RelativeLayout rlToolbar;

  /**
   * Each parameter is stored in the field of the same name. Only type mismatches are caught, and
   * they surface where the subclass casts each element of its bindings array.
   */
  protected NativeAdBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView adAdvertiser, TextView adBody, Button adCallToAction, TextView adHeadline,
      RoundRectCornerImageView adIcon, MediaView adMedia, TextView adPrice, RatingBar adStars,
      TextView adStore, NativeAdView adView, CardView cvVideoThumb, ImageView ibBackButton,
      LinearLayout llBottom, LinearLayout llParent, LinearLayout llPrice, RelativeLayout profile,
      RelativeLayout rlNoAdView, RelativeLayout rlAdView, RelativeLayout rlAdText,
      RelativeLayout rlToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adAdvertiser = adAdvertiser;
    this.adBody = adBody;
    this.adCallToAction = adCallToAction;
    this.adHeadline = adHeadline;
    this.adIcon = adIcon;
    this.adMedia = adMedia;
    this.adPrice = adPrice;
    this.adStars = adStars;
    this.adStore = adStore;
    this.adView = adView;
    this.cvVideoThumb = cvVideoThumb;
    this.ibBackButton = ibBackButton;
    this.llBottom = llBottom;
    this.llParent = llParent;
    this.llPrice = llPrice;
    this.profile = profile;
    this.rlNoAdView = rlNoAdView;
    this.rlAdView = rlAdView;
    this.rlAdText = rlAdText;
    this.rlToolbar = rlToolbar;
  }
}
