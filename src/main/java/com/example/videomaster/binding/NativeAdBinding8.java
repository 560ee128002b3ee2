/*
 * Holds final references to the views of the native ad screen. The constructor passes the root and
 * local field count to ViewDataBinding, then stores each argument in the field of the same name.
 * Which view fills which field is decided entirely by the subclass's super call.
 */
package com.example.videomaster.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAdLayout;

/**
 * Fixed references to the views of the native ad screen. nativeAdLayout, iconView and
 * mediaView use the Facebook ad SDK's own view types rather than plain Android views.
 */
public abstract class NativeAdBinding8 extends ViewDataBinding {
  /**
   * adChoicesContainer is a LinearLayout, so views added to it are laid out in a row or column
   * according to its orientation.
   */
  public final LinearLayout adChoicesContainer;

  public final RelativeLayout adLayout;

  public final CardView cvVideoThumb;

  public final ImageView backButton;

  public final RelativeLayout llBottom;

  public final LinearLayout llBottomButton;

  public final LinearLayout llTop;

  public final TextView bodyText;

  public final Button callToActionButton;

  public final NativeAdLayout nativeAdLayout;

  /**
   * iconView and mediaView share the MediaView type, so only their position in the constructor
   * tells them apart.
   */
  public final MediaView iconView;

  public final MediaView mediaView;

  public final TextView socialContextText;

  public final TextView sponsoredText;

  public final TextView advertiserText;

  public final LinearLayout adView;

  public final RelativeLayout noAdLayout;

  public final RelativeLayout rlToolbar;

  /**
   * There are eighteen view parameters, several of them the same type. A swap among the TextView,
   * LinearLayout or RelativeLayout arguments still compiles, so the order must match the subclass
   * call by position.
   */
  protected NativeAdBinding8(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout adChoicesContainer, RelativeLayout adLayout, CardView cvVideoThumb,
      ImageView backButton, RelativeLayout llBottom, LinearLayout llBottomButton,
      LinearLayout llTop, TextView bodyText, Button callToActionButton,
      NativeAdLayout nativeAdLayout, MediaView iconView, MediaView mediaView,
      TextView socialContextText, TextView sponsoredText, TextView advertiserText,
      LinearLayout adView, RelativeLayout noAdLayout, RelativeLayout rlToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adChoicesContainer = adChoicesContainer;
    this.adLayout = adLayout;
    this.cvVideoThumb = cvVideoThumb;
    this.backButton = backButton;
    this.llBottom = llBottom;
    this.llBottomButton = llBottomButton;
    this.llTop = llTop;
    this.bodyText = bodyText;
    this.callToActionButton = callToActionButton;
    this.nativeAdLayout = nativeAdLayout;
    this.iconView = iconView;
    this.mediaView = mediaView;
    this.socialContextText = socialContextText;
    this.sponsoredText = sponsoredText;
    this.advertiserText = advertiserText;
    this.adView = adView;
    this.noAdLayout = noAdLayout;
    this.rlToolbar = rlToolbar;
  }
}
