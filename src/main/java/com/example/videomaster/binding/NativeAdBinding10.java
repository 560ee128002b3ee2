/*
 * Holds typed references to a native ad layout built on the Google Mobile Ads NativeAdView and
 * MediaView, with a headline TextView, a call-to-action Button and the surrounding card and
 * layouts. Callers take the ad view and its children from these public final fields rather than
 * searching the tree, and a concrete subclass supplies them.
 */
package com.example.videomaster.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

public abstract class NativeAdBinding10 extends ViewDataBinding {

    @NonNull
    public final TextView headlineText;
    @NonNull
    public final Button callToActionButton;
    @NonNull
    public final MediaView mediaView;
    @NonNull
    public final NativeAdView nativeAdView;
    @NonNull
    public final CardView cardView;
    @NonNull
    public final LinearLayout layoutContainer;
    @NonNull
    public final RelativeLayout layoutFirst;
    @NonNull
    public final RelativeLayout layoutSecond;
    @NonNull
    public final ConstraintLayout constraintLayout;

    /**
     * The nine views are stored in parameter order after ViewDataBinding is initialised; the two
     * RelativeLayout parameters share a type, so their order decides which becomes layoutFirst and
     * which layoutSecond.
     */
    protected NativeAdBinding10(Object _bindingComponent, View _root, int _localFieldCount,
        TextView headlineText, Button callToActionButton, MediaView mediaView,
        NativeAdView nativeAdView, CardView cardView, LinearLayout layoutContainer,
        RelativeLayout layoutFirst, RelativeLayout layoutSecond, ConstraintLayout constraintLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headlineText = headlineText;
        this.callToActionButton = callToActionButton;
        this.mediaView = mediaView;
        this.nativeAdView = nativeAdView;
        this.cardView = cardView;
        this.layoutContainer = layoutContainer;
        this.layoutFirst = layoutFirst;
        this.layoutSecond = layoutSecond;
        this.constraintLayout = constraintLayout;
    }
}
