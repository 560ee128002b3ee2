/*
 * Concrete binding for a Google Mobile Ads native ad item. It maps all twenty slots, including the
 * root, into the AdViewBinding base: a NativeAdView and its MediaView, five TextViews, a
 * RatingBar, a Button, two rounded image views, and card, frame, linear and relative layouts.
 * mapBindings fills the array through sViewsWithIds, with slot 0 as the root LinearLayout. The
 * private constructor casts the slots into the base's parameter order. Binding state is a single
 * dirty flag handled by invalidateAll, executeBindings and hasPendingBindings.
 */
package com.example.videomaster.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import buzo.particle.ly.mbit.video.status.maker.R;

import com.example.videomaster.utils.RoundRectCornerImageView;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.makeramen.roundedimageview.RoundedImageView;

public class NativeAdBinding6 extends AdViewBinding {
    
    
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 19 are assigned here and slot 0 is the root, giving the 20 passed to
        // mapBindings. The super call below does not take the views in slot order, so each new
        // view needs both an entry here and a matching cast below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cv_video_thumb, 1);
        sViewsWithIds.put(R.id.ad_view, 2);
        sViewsWithIds.put(R.id.rladView, 3);
        sViewsWithIds.put(R.id.flBack, 4);
        sViewsWithIds.put(R.id.ivBlurIMage, 5);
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
        sViewsWithIds.put(R.id.rladtext, 18);
        sViewsWithIds.put(R.id.rlNoadView, 19);
    }
    
    private long mDirtyFlags = -1L;
    
    
    // 🔥 MAIN CONSTRUCTOR
    public NativeAdBinding6(DataBindingComponent component, View view) {
        // The size 20 must equal the highest slot in sViewsWithIds plus one, or mapBindings cannot
        // hold every mapped view.
        this(component, view,
                ViewDataBinding.mapBindings(component, view, 20, sIncludes, sViewsWithIds));
    }
    
    // 🔥 PRIVATE CONSTRUCTOR
    private NativeAdBinding6(DataBindingComponent component, View view, Object[] bindings) {
        // The root from slot 0 is passed into the base among the LinearLayouts and read back below
        // as layoutB. The five TextViews and four RelativeLayouts share types, so a swapped pair
        // compiles and fails only at runtime as the wrong view.
        super(component, view, 0,
                (TextView) bindings[15],
                (TextView) bindings[11],
                (Button) bindings[17],
                (TextView) bindings[14],
                (RoundRectCornerImageView) bindings[13],
                (MediaView) bindings[6],
                (TextView) bindings[9],
                (RatingBar) bindings[16],
                (TextView) bindings[10],
                (NativeAdView) bindings[2],
                (CardView) bindings[1],
                (FrameLayout) bindings[4],
                (RoundedImageView) bindings[5],
                (LinearLayout) bindings[7],
                (LinearLayout) bindings[0],
                (LinearLayout) bindings[8],
                (RelativeLayout) bindings[12],
                (RelativeLayout) bindings[19],
                (RelativeLayout) bindings[3],
                (RelativeLayout) bindings[18]);
        // Relies on the base constructor having stored slot 0 as layoutB. Clearing its tag and
        // then calling setRootTag leaves this binding findable from the root view.
        this.layoutB.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }
    
    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Locked because a plain long write is not guaranteed atomic, and the other flag
            // readers and writers use the same monitor.
            mDirtyFlags = 0L;
        }
        // No included layouts
    }
    
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                // After construction the flag is 1, so this returns true; once executeBindings
                // sets it to 0, it returns false until the next invalidateAll.
                return true;
            }
        }
        return false;
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets a single bit; the rebind request below goes out after the lock is released.
            mDirtyFlags = 1L;
        }
        this.requestRebind();
    }
    
    

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are registered (count 0), so there is nothing to report.
        return false;
    }
}
