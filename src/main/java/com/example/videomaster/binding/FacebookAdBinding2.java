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
 * Holds final references to the views of a native ad card. Subclasses supply every view from their
 * mapped bindings.
 */
public abstract class FacebookAdBinding2 extends ViewDataBinding {

    public final LinearLayout llRoot;
    public final RelativeLayout rlAdContainer;
    public final CardView cardAd;
    public final RelativeLayout rlMedia;
    public final LinearLayout llTitle;
    public final LinearLayout llBody;
    public final TextView tvBody;
    public final Button btnCta;
    public final NativeAdLayout nativeAdLayout;
    public final MediaView mediaIcon;
    public final MediaView mediaView;
    public final TextView tvTitle;
    public final TextView tvSponsor;
    public final TextView tvAdvertiser;
    public final LinearLayout llAction;
    public final RelativeLayout rlAction;

    /**
     * The RelativeLayouts, LinearLayouts, TextViews and both MediaViews each share a type.
     * Argument order is the only thing tying a view to its field, so mediaIcon and mediaView
     * swapped would still compile.
     */
    protected FacebookAdBinding2(Object bindingComponent, View root, int localFieldCount,
                                 LinearLayout llRoot,
                                 RelativeLayout rlAdContainer,
                                 CardView cardAd,
                                 RelativeLayout rlMedia,
                                 LinearLayout llTitle,
                                 LinearLayout llBody,
                                 TextView tvBody,
                                 Button btnCta,
                                 NativeAdLayout nativeAdLayout,
                                 MediaView mediaIcon,
                                 MediaView mediaView,
                                 TextView tvTitle,
                                 TextView tvSponsor,
                                 TextView tvAdvertiser,
                                 LinearLayout llAction,
                                 RelativeLayout rlAction) {
        // localFieldCount is passed on as the observable-field slot count.
        super(bindingComponent, root, localFieldCount);
        this.llRoot = llRoot;
        this.rlAdContainer = rlAdContainer;
        this.cardAd = cardAd;
        this.rlMedia = rlMedia;
        this.llTitle = llTitle;
        this.llBody = llBody;
        this.tvBody = tvBody;
        this.btnCta = btnCta;
        this.nativeAdLayout = nativeAdLayout;
        this.mediaIcon = mediaIcon;
        this.mediaView = mediaView;
        this.tvTitle = tvTitle;
        this.tvSponsor = tvSponsor;
        this.tvAdvertiser = tvAdvertiser;
        this.llAction = llAction;
        this.rlAction = rlAction;
    }

}
