/*
 * Shows an AdMob native ad inside a layout chosen at runtime. setTemplateType must run first: it
 * inflates the given layout into this view and looks up the ad view and its asset views by id.
 * setNativeAd then fills those views from the ad, registers each one with the NativeAdView and
 * finally hands the ad over, and destroy releases the ad and clears the views. The layout
 * gnt_template_view_100_media is handled apart from the others: only it gets a media view, and it
 * hides the secondary text, rating bar and icon.
 */
package com.example.videomaster.nativeAdTemplates;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import buzo.particle.ly.mbit.video.status.maker.R;

import com.example.videomaster.globals.Globals;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

public class TemplateView extends FrameLayout {

    private NativeAdStyle styles;
    /**
     * Layout resource id from setTemplateType; compared with gnt_template_view_100_media to decide
     * which assets stay hidden.
     */
    private int templateType;
    private NativeAd nativeAd;
    private NativeAdView nativeAdView;
    private TextView headlineView;
    /**
     * A copy of the headline used only to measure the width the real headline may take; a layout
     * may leave it out.
     */
    private TextView hiddenHeadlineView;
    private TextView adChoiceView;
    RelativeLayout titleLayout;
    private TextView secondaryView;
    private TextView bodyView;
    private RatingBar ratingBar;
    private Button ctaButton;
    private ImageView iconView;
    private MediaView mediaView;
    private LinearLayout background;
    /**
     * Kept so setTemplateType can get the layout inflater service.
     */
    private Context context;

    public TemplateView(Context context) {
        super(context);
        this.context=context;
    }

    public TemplateView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.context=context;
    }

    public TemplateView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        this.context=context;
    }


    /**
     * True when the ad names a store but no advertiser; TextUtils.isEmpty treats null as empty.
     */
    private boolean isStoreOnly(NativeAd nativeAd) {
        String store = nativeAd.getStore();
        String advertiser = nativeAd.getAdvertiser();
        return !TextUtils.isEmpty(store) && TextUtils.isEmpty(advertiser);
    }



    /**
     * Calls destroy() on the bound ad, so setNativeAd must have run first; then removes the inflated
     * views.
     */
    public void destroy() {
        nativeAd.destroy();
        removeAllViews();
    }

    public NativeAdView getNativeAdView() {
        return nativeAdView;
    }

    /**
     * Needs setTemplateType first: nativeAdView, headlineView, ctaButton and iconView are
     * dereferenced without null checks, while the other asset views may be missing from the
     * layout.
     */
    public void setNativeAd(NativeAd nativeAd) {
        this.nativeAd = nativeAd;

        String store = nativeAd.getStore();
        String advertiser = nativeAd.getAdvertiser();
        String headline = nativeAd.getHeadline();
        String body = nativeAd.getBody();
        String cta = nativeAd.getCallToAction();
        Double starRating = nativeAd.getStarRating();
        NativeAd.Image icon = nativeAd.getIcon();

        NativeAdView nativeAdView = this.nativeAdView;
        // mediaView is looked up only for the 100_media layout, so other layouts register no media
        // view.
        if (mediaView != null) {
            nativeAdView.setMediaView(mediaView);
        }

        nativeAdView.setCallToActionView(ctaButton);
        nativeAdView.setHeadlineView(headlineView);

        if (secondaryView != null && templateType != R.layout.gnt_template_view_100_media) {
            secondaryView.setVisibility(View.VISIBLE);
        } else if (secondaryView != null) {
            secondaryView.setVisibility(View.GONE);
        }

        // Picks the secondary text: the store when it is the only source, otherwise the
        // advertiser, otherwise empty. A store with an empty advertiser gives the store name, and
        // a non-empty advertiser wins even when a store exists; the secondary view is registered
        // as the matching store or advertiser view.
        if (isStoreOnly(nativeAd)) {
            // If only the store name is available, place it in the secondary view.
            if (secondaryView != null) {
                nativeAdView.setStoreView(secondaryView);
            }
            store = store != null ? store : "";

        } else if (advertiser != null && !TextUtils.isEmpty(advertiser)) {
            if (secondaryView != null) {
                nativeAdView.setAdvertiserView(secondaryView);
            }
            store = advertiser != null ? advertiser : "";
        } else {
            store = advertiser = "";
        }

        // Set the text view and image view.
        this.headlineView.setText(headline);
        if (hiddenHeadlineView != null) {
            // Before layout the hidden headline is 0 wide, so reading its width is posted to run
            // after layout; a zero result posts once more, and if the width is still zero the
            // headline's max width falls back to Globals.dpToPx(100.0).
            hiddenHeadlineView.post(new Runnable() {
                @Override
                public void run() {
                    int width = hiddenHeadlineView.getWidth();
                    if (width > 0) {
                        headlineView.setMaxWidth(width);
                    } else {
                        hiddenHeadlineView.post(new Runnable() {
                            @Override
                            public void run() {
                                int width = hiddenHeadlineView.getWidth();
                                if (width > 0) {
                                    headlineView.setMaxWidth(width);
                                } else {
                                    width = hiddenHeadlineView.getWidth();
                                    if (width > 0) {
                                        headlineView.setMaxWidth(width);
                                    } else {
                                        headlineView.setMaxWidth(Globals.dpToPx(100.0));
                                    }
                                }
                            }
                        });
                    }
                }
            });
        }
        this.ctaButton.setText(cta);

        //  Set the secondary view to be the star rating if available.
        if (starRating != null && starRating > 0) {
            if (secondaryView != null) {
                secondaryView.setVisibility(View.GONE);
            }
            if (ratingBar != null) {
                if (templateType != R.layout.gnt_template_view_100_media) {
                    this.ratingBar.setVisibility(View.VISIBLE);
                } else {
                    this.ratingBar.setVisibility(View.GONE);
                }
                this.ratingBar.setMax(5);
                this.ratingBar.setRating(starRating.floatValue());
                nativeAdView.setStarRatingView(this.ratingBar);
            }
        } else {
            // Without a rating the secondary line shows the store or advertiser text chosen above,
            // which is empty when neither exists.
            if (secondaryView != null) {
                this.secondaryView.setText(store);
                if (templateType != R.layout.gnt_template_view_100_media) {
                    this.secondaryView.setVisibility(View.VISIBLE);
                } else {
                    this.secondaryView.setVisibility(View.GONE);
                }
            }
            if (ratingBar != null) {
                this.ratingBar.setVisibility(View.GONE);
            }
        }

        // iconView has no null check, so every layout passed to setTemplateType needs a view with
        // the icon id.
        if (icon != null) {
            if (templateType != R.layout.gnt_template_view_100_media) {
                this.iconView.setVisibility(View.VISIBLE);
            } else {
                this.iconView.setVisibility(View.GONE);
            }
            this.iconView.setImageDrawable(icon.getDrawable());
        } else {
            this.iconView.setVisibility(View.GONE);
        }

        // The body is shown and registered only when both the view and the text exist; otherwise
        // the body view keeps its current visibility.
        if (bodyView != null && body != null) {
            bodyView.setVisibility(View.VISIBLE);
            bodyView.setText(body);
            nativeAdView.setBodyView(bodyView);
        }

        // Called last so the NativeAdView receives the ad only after every asset view above has
        // been registered.
        nativeAdView.setNativeAd(nativeAd);
    }

    public void setStyles(NativeAdStyle styles) {
        this.styles = styles;
    }

    /**
     * Inflates the layout into this view and caches its asset views; call it before setNativeAd
     * and getNativeAdView, which read these fields.
     */
    public void setTemplateType(int resId) {
        this.templateType = resId;

        LayoutInflater inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(resId, this);

        nativeAdView = (NativeAdView) findViewById(R.id.native_ad_view);
        headlineView = findViewById(R.id.primary);
        hiddenHeadlineView = findViewById(R.id.primaryhidden);
        adChoiceView = (TextView) findViewById(R.id.adChoice);
       titleLayout = (RelativeLayout)findViewById(R.id.rlAdTitle);
        secondaryView = findViewById(R.id.secondary);
        bodyView = findViewById(R.id.body);
        ratingBar = findViewById(R.id.rating_bar);
        ctaButton = findViewById(R.id.cta);
        iconView = findViewById(R.id.icon);

        // Only this layout supplies a media view; for other layouts mediaView keeps its earlier
        // value, which is null on a fresh view.
        if (resId == R.layout.gnt_template_view_100_media) {
            mediaView = findViewById(R.id.ad_media);
        }
        background = findViewById(R.id.background);
    }
}
