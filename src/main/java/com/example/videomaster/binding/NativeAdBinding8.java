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
 * Fixed references to the views of the native ad screen. nativeAdContainer, nativeAdIcon and
 * nativeAdMedia use the Facebook ad SDK's own view types rather than plain Android views.
 */
public abstract class NativeAdBinding8 extends ViewDataBinding {
  public final LinearLayout adChoicesContainer;

  public final RelativeLayout adUnit;

  public final CardView cvVideoThumb;

  public final ImageView ibBackButton;

  public final RelativeLayout llBottom;

  public final LinearLayout llBottomButton;

  public final LinearLayout llTop;

  public final TextView nativeAdBody;

  public final Button nativeAdCallToAction;

  public final NativeAdLayout nativeAdContainer;

  public final MediaView nativeAdIcon;

  public final MediaView nativeAdMedia;

  public final TextView nativeAdSocialContext;

  public final TextView nativeAdSponsoredLabel;

  public final TextView nativeAdTitle;

  public final LinearLayout nativeAdUnit;

  public final RelativeLayout rlNoAdView;

  public final RelativeLayout rlToolbar;

  /**
   * The subclass picks each argument out of its bindings array by index. Arguments must therefore
   * arrive in this declared order, not in the order the ids appear in the layout. A swapped pair
   * either assigns the wrong view or fails the cast at construction.
   */
  protected NativeAdBinding8(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout adChoicesContainer, RelativeLayout adUnit, CardView cvVideoThumb,
      ImageView ibBackButton, RelativeLayout llBottom, LinearLayout llBottomButton,
      LinearLayout llTop, TextView nativeAdBody, Button nativeAdCallToAction,
      NativeAdLayout nativeAdContainer, MediaView nativeAdIcon, MediaView nativeAdMedia,
      TextView nativeAdSocialContext, TextView nativeAdSponsoredLabel, TextView nativeAdTitle,
      LinearLayout nativeAdUnit, RelativeLayout rlNoAdView, RelativeLayout rlToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adChoicesContainer = adChoicesContainer;
    this.adUnit = adUnit;
    this.cvVideoThumb = cvVideoThumb;
    this.ibBackButton = ibBackButton;
    this.llBottom = llBottom;
    this.llBottomButton = llBottomButton;
    this.llTop = llTop;
    this.nativeAdBody = nativeAdBody;
    this.nativeAdCallToAction = nativeAdCallToAction;
    this.nativeAdContainer = nativeAdContainer;
    this.nativeAdIcon = nativeAdIcon;
    this.nativeAdMedia = nativeAdMedia;
    this.nativeAdSocialContext = nativeAdSocialContext;
    this.nativeAdSponsoredLabel = nativeAdSponsoredLabel;
    this.nativeAdTitle = nativeAdTitle;
    this.nativeAdUnit = nativeAdUnit;
    this.rlNoAdView = rlNoAdView;
    this.rlToolbar = rlToolbar;
  }
}
