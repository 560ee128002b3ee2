/*
 * Holds the views of a native ad layout: the text, button, icon, media, rating and price views,
 * the NativeAdView that wraps them, and the cards and layouts around them. The constructor passes
 * the binding component, root and local field count to ViewDataBinding. It then stores all
 * nineteen views in final fields of the same name.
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

public abstract class NativeAdBinding4 extends ViewDataBinding {

  @NonNull
  public final TextView adHeadline;

  @NonNull
  public final TextView adBody;

  @NonNull
  public final Button adCallToAction;

  @NonNull
  public final TextView adAdvertiser;

  /**
   * The field is typed to the project's RoundRectCornerImageView. The view given here must be that
   * class or a subclass of it, not a plain ImageView.
   */
  @NonNull
  public final RoundRectCornerImageView adIcon;

  /**
   * MediaView and NativeAdView come from the Google Mobile Ads native ad package imported above.
   */
  @NonNull
  public final MediaView adMedia;

  @NonNull
  public final TextView adStore;

  @NonNull
  public final RatingBar adRating;

  @NonNull
  public final TextView adPrice;

  @NonNull
  public final NativeAdView adView;
  @NonNull
  public final CardView adCard;
  @NonNull
  public final ImageView adImage;

  @NonNull
  public final LinearLayout linearLayoutJ;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final LinearLayout linearLayoutL;

  @NonNull
  public final RelativeLayout relativeLayoutM;

  @NonNull
  public final RelativeLayout relativeLayoutN;

  @NonNull
  public final RelativeLayout relativeLayoutO;

  @NonNull
  public final RelativeLayout relativeLayoutP;

  /**
   * Parameters follow field order, and several share a type: five are TextViews, three
   * LinearLayouts and four RelativeLayouts. The compiler therefore cannot catch two of the same
   * type being swapped.
   */
  protected NativeAdBinding4(Object _bindingComponent, View _root, int _localFieldCount,
      TextView adHeadline, TextView adBody, Button adCallToAction, TextView adAdvertiser,
      RoundRectCornerImageView adIcon, MediaView adMedia, TextView adStore, RatingBar adRating,
      TextView adPrice, NativeAdView adView, CardView adCard, ImageView adImage,
      LinearLayout linearLayoutJ, LinearLayout rootLayout, LinearLayout linearLayoutL,
      RelativeLayout relativeLayoutM, RelativeLayout relativeLayoutN,
      RelativeLayout relativeLayoutO, RelativeLayout relativeLayoutP) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adHeadline = adHeadline;
    this.adBody = adBody;
    this.adCallToAction = adCallToAction;
    this.adAdvertiser = adAdvertiser;
    this.adIcon = adIcon;
    this.adMedia = adMedia;
    this.adStore = adStore;
    this.adRating = adRating;
    this.adPrice = adPrice;
    this.adView = adView;
    this.adCard = adCard;
    this.adImage = adImage;
    this.linearLayoutJ = linearLayoutJ;
    this.rootLayout = rootLayout;
    this.linearLayoutL = linearLayoutL;
    this.relativeLayoutM = relativeLayoutM;
    this.relativeLayoutN = relativeLayoutN;
    this.relativeLayoutO = relativeLayoutO;
    this.relativeLayoutP = relativeLayoutP;
  }
}
