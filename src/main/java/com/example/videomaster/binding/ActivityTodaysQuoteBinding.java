/*
 * Declares the views of the today's quote screen as public final fields for callers to read
 * directly. The protected constructor sets each one once from whatever a subclass passes.
 * ActivityTodaysQuoteBinding2 fills them from a 27-slot array. Several field names differ from the
 * layout ids they receive, so trace a field through that mapping before renaming or reusing it.
 */
package com.example.videomaster.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.example.videomaster.nativeAdTemplates.TemplateView;
import com.example.videomaster.utils.SquareLayout;

/**
 * Binding for today's quote screen: the quote card with its category, the like, save, copy,
 * edit and share actions, the included toolbar and the ad slots.
 */
public abstract class ActivityTodaysQuoteBinding extends ViewDataBinding {
    /**
     * In ActivityTodaysQuoteBinding2 this gets slot 24 (id adZone), while layout_ad goes to
     * layoutAd.
     */
    public final LinearLayout adLayout;
    public final LinearLayout bannerContainer;
    public final ImageView ivCategory;
    public final ImageView ivLike;
    public final ImageView ivSaveCreate;
    public final ImageView ivSave;
    public final RelativeLayout layoutAd;
    public final SquareLayout quoteContainer;
    public final LinearLayout llCopyQuote;
    /**
     * In ActivityTodaysQuoteBinding2 this gets the ll_quote_create view from slot 16.
     */
    public final LinearLayout llEditQuote;
    public final LinearLayout llQuoteLike;
    public final LinearLayout llQuoteSave;
    public final LinearLayout llQuoteShare;
    /**
     * In ActivityTodaysQuoteBinding2 this gets the lladzone view from slot 21.
     */
    public final LinearLayout fbBannerContainer;
    public final TemplateView nativeTemplate;
    public final CardView quotesCardView;
    public final View separator;
    public final View separator2;
    /**
     * A child binding for the included toolbar_layout_quote, not a view.
     * ActivityTodaysQuoteBinding2 registers it with setContainedBinding.
     */
    public final ToolbarBinding2 header;
    public final TextView tvCategoryName;
    public final TextView tvLike;
    public final AppCompatTextView tvQuote;
    public final TextView tvWatermark;
    public final TextView tvSaveCreate;
    public final TextView tvSave;

    /**
     * Parameters match fields by position. The six consecutive LinearLayouts, from llCopyQuote to
     * fbBannerContainer, can be swapped without a compile error.
     */
    protected ActivityTodaysQuoteBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout adLayout, LinearLayout bannerContainer, ImageView ivCategory, ImageView ivLike, ImageView ivSaveCreate, ImageView ivSave, RelativeLayout layoutAd, SquareLayout quoteContainer, LinearLayout llCopyQuote, LinearLayout llEditQuote, LinearLayout llQuoteLike, LinearLayout llQuoteSave, LinearLayout llQuoteShare, LinearLayout fbBannerContainer, TemplateView nativeTemplate, CardView quotesCardView, View separator, View separator2, ToolbarBinding2 header, TextView tvCategoryName, TextView tvLike, AppCompatTextView tvQuote, TextView tvWatermark, TextView tvSaveCreate, TextView tvSave) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adLayout = adLayout;
        this.bannerContainer = bannerContainer;
        this.ivCategory = ivCategory;
        this.ivLike = ivLike;
        this.ivSaveCreate = ivSaveCreate;
        this.ivSave = ivSave;
        this.layoutAd = layoutAd;
        this.quoteContainer = quoteContainer;
        this.llCopyQuote = llCopyQuote;
        this.llEditQuote = llEditQuote;
        this.llQuoteLike = llQuoteLike;
        this.llQuoteSave = llQuoteSave;
        this.llQuoteShare = llQuoteShare;
        this.fbBannerContainer = fbBannerContainer;
        this.nativeTemplate = nativeTemplate;
        this.quotesCardView = quotesCardView;
        this.separator = separator;
        this.separator2 = separator2;
        this.header = header;
        this.tvCategoryName = tvCategoryName;
        this.tvLike = tvLike;
        this.tvQuote = tvQuote;
        this.tvWatermark = tvWatermark;
        this.tvSaveCreate = tvSaveCreate;
        this.tvSave = tvSave;
    }
}
