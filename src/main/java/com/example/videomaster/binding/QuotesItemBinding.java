/*
 * Concrete binding for a quote item layout that also carries a Google Mobile Ads native ad block,
 * passing its views to BaseQuotesBinding. A static table maps 35 view IDs to slots 1 to 35 of the
 * array that ViewDataBinding.mapBindings fills; slot 0 holds the root LinearLayout. The private
 * constructor casts each slot to the base constructor's parameter type, in that constructor's
 * order. No variables are bound, so mDirtyFlags is only a pending-rebind marker.
 */
package com.example.videomaster.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import buzo.particle.ly.mbit.video.status.maker.R;

public class QuotesItemBinding extends BaseQuotesBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * -1 sets every bit, so the binding reports pending work from construction; invalidateAll
     * later overwrites it with 1.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.quotes_card_view, 1);
        sViewsWithIds.put(R.id.layout_quote_header, 2);
        sViewsWithIds.put(R.id.iv_category, 3);
        sViewsWithIds.put(R.id.tv_category, 4);
        sViewsWithIds.put(R.id.layout_quotes_parent_view, 5);
        sViewsWithIds.put(R.id.tv_quotes_text, 6);
        sViewsWithIds.put(R.id.tv_quotes_watermark, 7);
        sViewsWithIds.put(R.id.separator, 8);
        sViewsWithIds.put(R.id.ll_quote_like, 9);
        sViewsWithIds.put(R.id.iv_like_quote, 10);
        sViewsWithIds.put(R.id.tv_like_quote_text, 11);
        sViewsWithIds.put(R.id.ll_quote_save, 12);
        sViewsWithIds.put(R.id.iv_save_quote, 13);
        sViewsWithIds.put(R.id.tv_save_quote, 14);
        sViewsWithIds.put(R.id.ll_quote_create, 15);
        sViewsWithIds.put(R.id.iv_save_create, 16);
        sViewsWithIds.put(R.id.tv_save_create, 17);
        sViewsWithIds.put(R.id.ll_copy_quote, 18);
        sViewsWithIds.put(R.id.ll_quote_share, 19);
        sViewsWithIds.put(R.id.adZone, 20);
        sViewsWithIds.put(R.id.rlmain, 21);
        sViewsWithIds.put(R.id.cv_video_thumb, 22);
        sViewsWithIds.put(R.id.adView, 23);
        sViewsWithIds.put(R.id.rladView, 24);
        sViewsWithIds.put(R.id.ad_app_icon, 25);
        sViewsWithIds.put(R.id.ad_headline, 26);
        sViewsWithIds.put(R.id.ad_advertiser, 27);
        sViewsWithIds.put(R.id.ad_stars, 28);
        sViewsWithIds.put(R.id.ad_media, 29);
        sViewsWithIds.put(R.id.llBottom, 30);
        sViewsWithIds.put(R.id.ad_price, 31);
        sViewsWithIds.put(R.id.ad_store, 32);
        sViewsWithIds.put(R.id.ad_body, 33);
        sViewsWithIds.put(R.id.ad_call_to_action, 34);
        sViewsWithIds.put(R.id.rlNoadView, 35);
    }
    /**
     * Slot 0, the root LinearLayout, is not among the base constructor arguments, so this private
     * field is the only reference this class keeps to it.
     */
    private final LinearLayout mboundView0;

    public QuotesItemBinding(DataBindingComponent bindingComponent, View root) {
        // 36 equals the root slot plus the 35 IDs in sViewsWithIds. sIncludes is null because no
        // layout is included.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }

    private QuotesItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow BaseQuotesBinding's parameter order, not slot order: slot 27
        // (ad_advertiser) comes first and slot 25 (ad_app_icon) second. The local field count
        // passed is 0 because nothing is observed.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[27]
                , (com.example.videomaster.utils.RoundRectCornerImageView) bindings[25]
                , (android.widget.TextView) bindings[33]
                , (android.widget.Button) bindings[34]
                , (android.widget.TextView) bindings[26]
                , (com.google.android.gms.ads.nativead.MediaView) bindings[29]
                , (android.widget.TextView) bindings[31]
                , (android.widget.RatingBar) bindings[28]
                , (android.widget.TextView) bindings[32]
                , (com.google.android.gms.ads.nativead.NativeAdView) bindings[23]
                , (android.widget.LinearLayout) bindings[20]
                , (androidx.cardview.widget.CardView) bindings[22]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[10]
                , (android.widget.ImageView) bindings[16]
                , (android.widget.ImageView) bindings[13]
                , (android.widget.LinearLayout) bindings[2]
                , (com.example.videomaster.utils.SquareLayout) bindings[5]
                , (android.widget.LinearLayout) bindings[30]
                , (android.widget.LinearLayout) bindings[18]
                , (android.widget.LinearLayout) bindings[15]
                , (android.widget.LinearLayout) bindings[9]
                , (android.widget.LinearLayout) bindings[12]
                , (android.widget.LinearLayout) bindings[19]
                , (androidx.cardview.widget.CardView) bindings[1]
                , (android.widget.RelativeLayout) bindings[35]
                , (android.widget.RelativeLayout) bindings[24]
                , (android.widget.RelativeLayout) bindings[21]
                , (android.view.View) bindings[8]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[11]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[14]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the view tag on the root LinearLayout once mapping is done. setRootTag then
        // attaches this binding to root so it can be looked up from the view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last, after every field is assigned, so the first scheduled executeBindings sees
        // a fully built binding.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reads mDirtyFlags under the same lock that invalidateAll and executeBindings use, so
            // a concurrent update is seen consistently. This binding has no included binding to
            // check as well.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // With no bound expressions, executing only clears the flag, after which
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every id and stores nothing, so calling it changes neither the views
        // nor the flags.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 no observable is registered, so this always reports that
        // no rebind is needed.
        return false;
    }
}
