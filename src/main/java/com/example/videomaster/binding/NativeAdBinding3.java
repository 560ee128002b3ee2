/*
 * Concrete binding for a native ad layout. mapBindings fills a 15-slot array from the root and the
 * id table, and the constructor casts each slot to the type its GoogleAdBinding base expects. The
 * layout has no includes or variables, so the only state is a dirty flag: invalidation sets it and
 * a binding pass clears it.
 */
package com.example.videomaster.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import buzo.particle.ly.mbit.video.status.maker.R;

public class NativeAdBinding3 extends GoogleAdBinding {
   
    /**
     * Null because the layout contains no include tags.
     */
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
   
    private static final SparseIntArray viewsWithIds;

    
    /**
     * -1 sets every bit, so a new binding reports pending work until executeBindings() first clears it.
     */
    private long dirtyFlags = -1L;

    static
    {
        // Ids take slots 1 to 14. Slot 0 is the root RelativeLayout, which mapBindings reaches
        // without an id.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.cv_video_thumb, 1);
        viewsWithIds.put(R.id.adView, 2);
        viewsWithIds.put(R.id.rladView, 3);
        viewsWithIds.put(R.id.ad_app_icon, 4);
        viewsWithIds.put(R.id.ad_headline, 5);
        viewsWithIds.put(R.id.ad_advertiser, 6);
        viewsWithIds.put(R.id.ad_stars, 7);
        viewsWithIds.put(R.id.ad_media, 8);
        viewsWithIds.put(R.id.llBottom, 9);
        viewsWithIds.put(R.id.ad_price, 10);
        viewsWithIds.put(R.id.ad_store, 11);
        viewsWithIds.put(R.id.ad_body, 12);
        viewsWithIds.put(R.id.ad_call_to_action, 13);
        viewsWithIds.put(R.id.rlNoadView, 14);
    }


    public NativeAdBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, includedLayouts, viewsWithIds));
    }

    private NativeAdBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no local fields are observed. A wrong cast at any slot throws
        // ClassCastException when the binding is built.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[6]
                , (com.example.videomaster.utils.RoundRectCornerImageView) bindings[4]
                , (android.widget.TextView) bindings[12]
                , (android.widget.Button) bindings[13]
                , (android.widget.TextView) bindings[5]
                , (com.google.android.gms.ads.nativead.MediaView) bindings[8]
                , (android.widget.TextView) bindings[10]
                , (android.widget.RatingBar) bindings[7]
                , (android.widget.TextView) bindings[11]
                , (com.google.android.gms.ads.nativead.NativeAdView) bindings[2]
                , (androidx.cardview.widget.CardView) bindings[1]
                , (android.widget.LinearLayout) bindings[9]
                , (android.widget.RelativeLayout) bindings[14]
                , (android.widget.RelativeLayout) bindings[3]
                , (android.widget.RelativeLayout) bindings[0]
                );
        // Clears the tag on the root layout before setRootTag stores this binding on the root
        // view.
        this.rlAdRoot.setTag(null);
        setRootTag(root);
        // Runs after the field initializer, so dirtyFlags becomes 1 and a first binding pass is
        // scheduled.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag is the whole pass, since no expressions depend on any variable.
        synchronized(this) {
                dirtyFlags = 0;
        }
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // With no included bindings, the dirty flag alone decides the answer.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts and ignores every variable id.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
