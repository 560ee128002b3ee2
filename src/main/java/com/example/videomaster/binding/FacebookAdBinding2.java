/*
 * Abstract data-binding base for a Facebook Audience Network native ad layout, holding sixteen
 * final view references. They cover layouts for the ad choices, media, title, body and action
 * areas, the icon and media MediaViews, the call-to-action Button, and four TextViews. The
 * references are set once in the constructor and exposed as public fields, so code that fills in
 * the ad reads them straight off the binding. No binding logic lives here.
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

public abstract class FacebookAdBinding2 extends ViewDataBinding {

    public final LinearLayout adChoicesContainer;
    public final RelativeLayout adContainer;
    public final CardView cardAd;
    public final RelativeLayout rlMedia;
    public final LinearLayout llTitle;
    public final LinearLayout llBody;
    public final TextView tvAdBody;
    public final Button btnCallToAction;
    /**
     * Typed as the ads library's NativeAdLayout rather than a generic layout, unlike the
     * RelativeLayout and LinearLayout containers around it.
     */
    public final NativeAdLayout nativeAdLayout;
    /**
     * adIcon and adMedia are both the ads library's MediaView, not ImageView, so the icon is shown
     * through the same view type as the main media.
     */
    public final MediaView adIcon;
    public final MediaView adMedia;
    public final TextView tvSocialContext;
    public final TextView tvSponsored;
    public final TextView tvAdvertiserName;
    public final LinearLayout adUnit;
    public final RelativeLayout actionContainer;

    /**
     * The RelativeLayouts, LinearLayouts, TextViews and both MediaViews each share a type.
     * Argument order is the only thing tying a view to its field, so adIcon and adMedia
     * swapped would still compile.
     */
    protected FacebookAdBinding2(Object bindingComponent, View root, int localFieldCount,
                                 LinearLayout adChoicesContainer,
                                 RelativeLayout adContainer,
                                 CardView cardAd,
                                 RelativeLayout rlMedia,
                                 LinearLayout llTitle,
                                 LinearLayout llBody,
                                 TextView tvAdBody,
                                 Button btnCallToAction,
                                 NativeAdLayout nativeAdLayout,
                                 MediaView adIcon,
                                 MediaView adMedia,
                                 TextView tvSocialContext,
                                 TextView tvSponsored,
                                 TextView tvAdvertiserName,
                                 LinearLayout adUnit,
                                 RelativeLayout actionContainer) {
        // localFieldCount passes through to ViewDataBinding unchanged, and every view argument is
        // stored as given with no null check.
        super(bindingComponent, root, localFieldCount);
        this.adChoicesContainer = adChoicesContainer;
        this.adContainer = adContainer;
        this.cardAd = cardAd;
        this.rlMedia = rlMedia;
        this.llTitle = llTitle;
        this.llBody = llBody;
        this.tvAdBody = tvAdBody;
        this.btnCallToAction = btnCallToAction;
        this.nativeAdLayout = nativeAdLayout;
        this.adIcon = adIcon;
        this.adMedia = adMedia;
        this.tvSocialContext = tvSocialContext;
        this.tvSponsored = tvSponsored;
        this.tvAdvertiserName = tvAdvertiserName;
        this.adUnit = adUnit;
        this.actionContainer = actionContainer;
    }

}
