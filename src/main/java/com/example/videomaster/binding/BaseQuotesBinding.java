/*
 * Holds, in one binding, both the quote card views of a row and an AdMob native ad block. All of
 * them are public final fields set once by the protected constructor. Nothing here chooses between
 * quote and ad or attaches handlers, so visibility and clicks are left to the code that uses it.
 */
package com.example.videomaster.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.example.videomaster.utils.RoundRectCornerImageView;
import com.example.videomaster.utils.SquareLayout;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

/**
 * Holds the views of a quote row: the quote card with its actions and an AdMob native ad block.
 */
public abstract class BaseQuotesBinding extends ViewDataBinding {
    /**
     * The fields from adAdvertiser to adView are the pieces of an AdMob native ad. Headline, body,
     * media, call to action, icon, price, stars, store and advertiser are the kinds of asset views
     * a NativeAdView can be given.
     */
    public final TextView adAdvertiser;
    /**
     * The app icon is the project's RoundRectCornerImageView rather than a plain ImageView.
     */
    public final RoundRectCornerImageView adAppIcon;
    public final TextView adBody;
    public final Button adCallToAction;
    public final TextView adHeadline;
    /**
     * This is the Google Mobile Ads MediaView, distinct from the Audience Network MediaView in
     * BaseNativeAdBinding2.
     */
    public final MediaView adMedia;
    public final TextView adPrice;
    /**
     * Typed as RatingBar, so the star rating is set as a numeric rating, not as text.
     */
    public final RatingBar adStars;
    public final TextView adStore;
    public final NativeAdView adView;
    public final LinearLayout adZone;
    public final CardView cvVideoThumb;
    public final ImageView ivCategory;
    public final ImageView ivLikeQuote;
    public final ImageView ivSaveCreate;
    public final ImageView ivSaveQuote;
    public final LinearLayout layoutQuoteHeader;
    public final SquareLayout layoutQuotesParentView;
    public final LinearLayout llBottom;
    public final LinearLayout llCopyQuote;
    /**
     * This is the same create action that ActivityTodaysQuoteBinding names llEditQuote.
     */
    public final LinearLayout llQuoteCreate;
    public final LinearLayout llQuoteLike;
    public final LinearLayout llQuoteSave;
    public final LinearLayout llQuoteShare;
    public final CardView quotesCardView;
    public final RelativeLayout rlNoadView;
    public final RelativeLayout rladView;
    public final RelativeLayout rlmain;
    public final View separator;
    public final TextView tvCategory;
    public final TextView tvLikeQuoteText;
    /**
     * An AppCompatTextView rather than a TextView, like tvQuote in ActivityTodaysQuoteBinding.
     */
    public final AppCompatTextView tvQuotesText;
    public final TextView tvQuotesWatermark;
    public final TextView tvSaveCreate;
    public final TextView tvSaveQuote;

    /**
     * 35 views are matched to fields by position. Many neighbours share a type (TextView,
     * LinearLayout, RelativeLayout, CardView), so a swapped argument compiles but wires the wrong
     * view.
     */
    protected BaseQuotesBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView adAdvertiser, RoundRectCornerImageView adAppIcon, TextView adBody, Button adCallToAction, TextView adHeadline, MediaView adMedia, TextView adPrice, RatingBar adStars, TextView adStore, NativeAdView adView, LinearLayout adZone, CardView cvVideoThumb, ImageView ivCategory, ImageView ivLikeQuote, ImageView ivSaveCreate, ImageView ivSaveQuote, LinearLayout layoutQuoteHeader, SquareLayout layoutQuotesParentView, LinearLayout llBottom, LinearLayout llCopyQuote, LinearLayout llQuoteCreate, LinearLayout llQuoteLike, LinearLayout llQuoteSave, LinearLayout llQuoteShare, CardView quotesCardView, RelativeLayout rlNoadView, RelativeLayout rladView, RelativeLayout rlmain, View separator, TextView tvCategory, TextView tvLikeQuoteText, AppCompatTextView tvQuotesText, TextView tvQuotesWatermark, TextView tvSaveCreate, TextView tvSaveQuote) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adAdvertiser = adAdvertiser;
        this.adAppIcon = adAppIcon;
        this.adBody = adBody;
        this.adCallToAction = adCallToAction;
        this.adHeadline = adHeadline;
        this.adMedia = adMedia;
        this.adPrice = adPrice;
        this.adStars = adStars;
        this.adStore = adStore;
        this.adView = adView;
        this.adZone = adZone;
        this.cvVideoThumb = cvVideoThumb;
        this.ivCategory = ivCategory;
        this.ivLikeQuote = ivLikeQuote;
        this.ivSaveCreate = ivSaveCreate;
        this.ivSaveQuote = ivSaveQuote;
        this.layoutQuoteHeader = layoutQuoteHeader;
        this.layoutQuotesParentView = layoutQuotesParentView;
        this.llBottom = llBottom;
        this.llCopyQuote = llCopyQuote;
        this.llQuoteCreate = llQuoteCreate;
        this.llQuoteLike = llQuoteLike;
        this.llQuoteSave = llQuoteSave;
        this.llQuoteShare = llQuoteShare;
        this.quotesCardView = quotesCardView;
        this.rlNoadView = rlNoadView;
        this.rladView = rladView;
        this.rlmain = rlmain;
        this.separator = separator;
        this.tvCategory = tvCategory;
        this.tvLikeQuoteText = tvLikeQuoteText;
        this.tvQuotesText = tvQuotesText;
        this.tvQuotesWatermark = tvQuotesWatermark;
        this.tvSaveCreate = tvSaveCreate;
        this.tvSaveQuote = tvSaveQuote;
    }
}
