/*
 * Binds a native ad list item: a card containing a NativeAdView with media, icon, headline,
 * advertiser, body, price, store, star rating and call-to-action views, plus a blurred image and a
 * separate no-ad layout. Nineteen views are mapped and all are handed to the superclass. The class
 * itself keeps only the dirty flag that records a pending rebind.
 */
package com.example.videomaster.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import buzo.particle.ly.mbit.video.status.maker.R;

public class NativeAdItemBindingImpl extends NativeAdBinding4 {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eighteen ids fill slots 1 to 18, with the root LinearLayout at slot 0. A new id needs a
        // new slot and a larger size in the mapBindings call.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cv_video_thumb, 1);
        sViewsWithIds.put(R.id.ad_view, 2);
        sViewsWithIds.put(R.id.rladView, 3);
        sViewsWithIds.put(R.id.ivBlurIMage, 4);
        sViewsWithIds.put(R.id.rladtext, 5);
        sViewsWithIds.put(R.id.ad_media, 6);
        sViewsWithIds.put(R.id.llbottom, 7);
        sViewsWithIds.put(R.id.llprice, 8);
        sViewsWithIds.put(R.id.ad_price, 9);
        sViewsWithIds.put(R.id.ad_store, 10);
        sViewsWithIds.put(R.id.ad_body, 11);
        sViewsWithIds.put(R.id.profile, 12);
        sViewsWithIds.put(R.id.ad_icon, 13);
        sViewsWithIds.put(R.id.ad_headline, 14);
        sViewsWithIds.put(R.id.ad_advertiser, 15);
        sViewsWithIds.put(R.id.ad_stars, 16);
        sViewsWithIds.put(R.id.ad_call_to_action, 17);
        sViewsWithIds.put(R.id.rlNoadView, 18);
    }

    public NativeAdItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private NativeAdItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast types must match the views in the layout, or construction fails with
        // ClassCastException. For example, ad_call_to_action maps to slot 17 and is cast to Button
        // as the third argument.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[11]
            , (android.widget.Button) bindings[17]
            , (android.widget.TextView) bindings[14]
            , (com.example.videomaster.utils.RoundRectCornerImageView) bindings[13]
            , (com.google.android.gms.ads.nativead.MediaView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.RatingBar) bindings[16]
            , (android.widget.TextView) bindings[10]
            , (com.google.android.gms.ads.nativead.NativeAdView) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[5]
            );
        // rootLayout is a superclass field. Its plain tag is cleared, while setRootTag ties this
        // binding to root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Asks for a rebind. Because executeBindings sets no view values here, the run only resets
        // the flag.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports every variable id as handled while storing nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
