/*
 * Abstract data-binding holder for a native ad view from the Google Mobile Ads SDK. It exposes
 * text views, a rounded thumbnail, a call-to-action Button, a MediaView, a RatingBar and the
 * wrapping NativeAdView, plus a CardView, a LinearLayout and three RelativeLayout containers. The
 * constructor initialises ViewDataBinding with the binding component, root and local field count,
 * then stores its fifteen view arguments in declaration order. The fields are public and final, so
 * callers read them directly and cannot replace them.
 */
package com.example.videomaster.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.example.videomaster.utils.RoundRectCornerImageView;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

public abstract class GoogleAdBinding extends ViewDataBinding {

    public final TextView tvTitle;
    /**
     * RoundRectCornerImageView is the app's own image view class from its utils package.
     */
    public final RoundRectCornerImageView ivThumb;
    public final TextView tvBody;
    public final Button btnCta;
    public final TextView tvAdvertiser;
    /**
     * MediaView and NativeAdView below both come from com.google.android.gms.ads.nativead, the
     * SDK's native ad API, unlike the Android widgets around them.
     */
    public final MediaView mediaView;
    public final TextView tvPrice;
    public final RatingBar ratingBar;
    public final TextView tvStore;
    public final NativeAdView nativeAdView;
    public final CardView cvCard;
    public final LinearLayout llBottom;
    public final RelativeLayout rlAdView;
    public final RelativeLayout rlNoAd;
    public final RelativeLayout rlAdRoot;

    protected GoogleAdBinding(Object _bindingComponent, View _root, int _localFieldCount,
                              TextView _tvTitle,
                              RoundRectCornerImageView _ivThumb,
                              TextView _tvBody,
                              Button _btnCta,
                              TextView _tvAdvertiser,
                              MediaView _mediaView,
                              TextView _tvPrice,
                              RatingBar _ratingBar,
                              TextView _tvStore,
                              NativeAdView _nativeAdView,
                              CardView _cvCard,
                              LinearLayout _llBottom,
                              RelativeLayout _rlAdView,
                              RelativeLayout _rlNoAd,
                              RelativeLayout _rlAdRoot) {
        // Field order matches parameter order one-to-one; for example, the fifth argument
        // _tvAdvertiser becomes tvAdvertiser.
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTitle = _tvTitle;
        this.ivThumb = _ivThumb;
        this.tvBody = _tvBody;
        this.btnCta = _btnCta;
        this.tvAdvertiser = _tvAdvertiser;
        this.mediaView = _mediaView;
        this.tvPrice = _tvPrice;
        this.ratingBar = _ratingBar;
        this.tvStore = _tvStore;
        this.nativeAdView = _nativeAdView;
        this.cvCard = _cvCard;
        this.llBottom = _llBottom;
        this.rlAdView = _rlAdView;
        this.rlNoAd = _rlNoAd;
        this.rlAdRoot = _rlAdRoot;
    }
}
