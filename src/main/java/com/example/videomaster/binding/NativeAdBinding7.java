/*
 * Maps a native ad layout onto typed fields of FacebookAdBinding2. These are a card root, an ad
 * layout container, icon and media views, title, sponsored label, social context, body, a
 * call-to-action button, an ad-choices container and rlNoadView. The static block numbers 15 ids 1
 * to 15, and mapBindings fills a 16-slot array. The private constructor passes all 16 slots,
 * including the root, to the parent. No data is bound, so dirtyFlags only records pending work.
 */
package com.example.videomaster.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import buzo.particle.ly.mbit.video.status.maker.R;

import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAdLayout;

public class NativeAdBinding7 extends FacebookAdBinding2 {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    private long dirtyFlags = -1L;

    static {
        viewsWithIds.put(R.id.native_ad_container, 1);
        viewsWithIds.put(R.id.native_ad_unit, 2);
        viewsWithIds.put(R.id.ad_unit, 3);
        viewsWithIds.put(R.id.lltop, 4);
        viewsWithIds.put(R.id.native_ad_icon, 5);
        viewsWithIds.put(R.id.native_ad_title, 6);
        viewsWithIds.put(R.id.native_ad_sponsored_label, 7);
        viewsWithIds.put(R.id.ad_choices_container, 8);
        viewsWithIds.put(R.id.native_ad_media, 9);
        viewsWithIds.put(R.id.llbottombutton, 10);
        viewsWithIds.put(R.id.native_ad_social_context, 11);
        viewsWithIds.put(R.id.native_ad_body, 12);
        viewsWithIds.put(R.id.llbottom, 13);
        viewsWithIds.put(R.id.native_ad_call_to_action, 14);
        viewsWithIds.put(R.id.rlNoadView, 15);

    }

    public NativeAdBinding7(DataBindingComponent component, View root) {
        // 16 slots: the CardView root at slot 0 and the 15 ids.
        this(component, root, ViewDataBinding.mapBindings(component, root, 16, includedLayouts, viewsWithIds));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    private NativeAdBinding7(DataBindingComponent component, View root, Object[] bindings) {
        // Unlike the other bindings here, the root (slot 0) goes to the parent as a CardView field
        // instead of a local one. Arguments do not follow slot order: native_ad_icon (slot 5) and
        // native_ad_media (slot 9) are both cast to MediaView, and slot 1, native_ad_container, is
        // cast to NativeAdLayout.
        super(component, root, 0,
                (LinearLayout) bindings[8],
                (RelativeLayout) bindings[3],
                (CardView) bindings[0],
                (RelativeLayout) bindings[13],
                (LinearLayout) bindings[10],
                (LinearLayout) bindings[4],
                (TextView) bindings[12],
                (Button) bindings[14],
                (NativeAdLayout) bindings[1],
                (MediaView) bindings[5],
                (MediaView) bindings[9],
                (TextView) bindings[11],
                (TextView) bindings[7],
                (TextView) bindings[6],
                (LinearLayout) bindings[2],
                (RelativeLayout) bindings[15]);
        // cardAd is the root received from slot 0; clearing its tag and then calling setRootTag
        // links the binding to the root view.
        this.cardAd.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
