/*
 * Holds final references to the views of a native ad layout so callers can reach them without
 * lookups. These include text views for title, body, advertiser, store and price, a call-to-action
 * button, an icon image, a MediaView and a rating bar, along with a NativeAdView, a card, a frame
 * and several linear and relative layouts. A subclass supplies all of them through the protected
 * constructor, which runs ViewDataBinding setup first and then stores each view once. Nothing here
 * inflates a layout or binds data, and no field changes after construction.
 */
package com.example.videomaster.binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.example.videomaster.utils.RoundRectCornerImageView;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class AdViewBinding extends ViewDataBinding {

  public final TextView titleText;

  public final TextView bodyText;

  public final Button callToAction;

  public final TextView advertiserText;

  /**
   * The icon is typed to the project's RoundRectCornerImageView, while roundIcon below uses
   * RoundedImageView; they are separate fields with separate types.
   */
  public final RoundRectCornerImageView iconImage;

  public final MediaView mediaView;

  public final TextView storeText;

  public final RatingBar ratingBar;

  public final TextView priceText;

  public final NativeAdView nativeAdView;

  public final CardView cardView;

  public final FrameLayout frameLayout;

  public final RoundedImageView roundIcon;

  public final LinearLayout layoutA;

  public final LinearLayout layoutB;

  public final LinearLayout layoutC;

  public final RelativeLayout relativeA;

  public final RelativeLayout relativeB;

  public final RelativeLayout relativeC;

  public final RelativeLayout relativeD;

  /**
   * Views after _localFieldCount are taken by position in the same order as the fields above.
   * Where types match, a subclass that swaps two arguments still compiles but stores views under
   * the wrong names, for example titleText and bodyText, which are both TextView.
   */
  protected AdViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, TextView bodyText, Button callToAction, TextView advertiserText,
      RoundRectCornerImageView iconImage, MediaView mediaView, TextView storeText,
      RatingBar ratingBar, TextView priceText, NativeAdView nativeAdView, CardView cardView,
      FrameLayout frameLayout, RoundedImageView roundIcon, LinearLayout layoutA,
      LinearLayout layoutB, LinearLayout layoutC, RelativeLayout relativeA,
      RelativeLayout relativeB, RelativeLayout relativeC, RelativeLayout relativeD) {
    // Java requires this call before any field assignment, so the binding component, root and
    // local field count reach ViewDataBinding before any view is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.bodyText = bodyText;
    this.callToAction = callToAction;
    this.advertiserText = advertiserText;
    this.iconImage = iconImage;
    this.mediaView = mediaView;
    this.storeText = storeText;
    this.ratingBar = ratingBar;
    this.priceText = priceText;
    this.nativeAdView = nativeAdView;
    this.cardView = cardView;
    this.frameLayout = frameLayout;
    this.roundIcon = roundIcon;
    this.layoutA = layoutA;
    this.layoutB = layoutB;
    this.layoutC = layoutC;
    this.relativeA = relativeA;
    this.relativeB = relativeB;
    this.relativeC = relativeC;
    this.relativeD = relativeD;
  }
}
