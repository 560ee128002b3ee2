/*
 * Holds, as public final fields set once by the protected constructor, the views an Audience
 * Network native ad is placed in. It also holds the row's thumbnail card and the rlNoadView and
 * rlRoot layouts. Nothing here chooses which views are shown; the code using the binding decides
 * that.
 */
package com.example.videomaster.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAdLayout;

/**
 * Holds the views of a gallery row that shows a Facebook native ad.
 */
public abstract class BaseNativeAdBinding2 extends ViewDataBinding {
    public final LinearLayout adChoicesContainer;
    public final LinearLayout adUnit;
    public final CardView cvVideoThumb;
    public final LinearLayout llBottom;
    public final TextView nativeAdBody;
    public final Button nativeAdCallToAction;
    /**
     * The Audience Network NativeAdLayout, a different type from the AdMob NativeAdView in
     * BaseQuotesBinding.
     */
    public final NativeAdLayout nativeAdContainer;
    /**
     * Icon and main media are both of the SDK's MediaView type, not ImageViews.
     */
    public final MediaView nativeAdIcon;
    public final MediaView nativeAdMedia;
    public final TextView nativeAdSocialContext;
    public final TextView nativeAdSponsoredLabel;
    public final TextView nativeAdTitle;
    public final LinearLayout nativeAdUnit;
    public final RelativeLayout rlNoadView;
    public final RelativeLayout rlRoot;

    /**
     * Arguments map to fields by position. The two MediaViews, the LinearLayouts and the TextViews
     * can each be swapped among themselves without a compile error.
     */
    protected BaseNativeAdBinding2(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout adChoicesContainer, LinearLayout adUnit, CardView cvVideoThumb, LinearLayout llBottom, TextView nativeAdBody, Button nativeAdCallToAction, NativeAdLayout nativeAdContainer, MediaView nativeAdIcon, MediaView nativeAdMedia, TextView nativeAdSocialContext, TextView nativeAdSponsoredLabel, TextView nativeAdTitle, LinearLayout nativeAdUnit, RelativeLayout rlNoadView, RelativeLayout rlRoot) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adChoicesContainer = adChoicesContainer;
        this.adUnit = adUnit;
        this.cvVideoThumb = cvVideoThumb;
        this.llBottom = llBottom;
        this.nativeAdBody = nativeAdBody;
        this.nativeAdCallToAction = nativeAdCallToAction;
        this.nativeAdContainer = nativeAdContainer;
        this.nativeAdIcon = nativeAdIcon;
        this.nativeAdMedia = nativeAdMedia;
        this.nativeAdSocialContext = nativeAdSocialContext;
        this.nativeAdSponsoredLabel = nativeAdSponsoredLabel;
        this.nativeAdTitle = nativeAdTitle;
        this.nativeAdUnit = nativeAdUnit;
        this.rlNoadView = rlNoadView;
        this.rlRoot = rlRoot;
    }
}
