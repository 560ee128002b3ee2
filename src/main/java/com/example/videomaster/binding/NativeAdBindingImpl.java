/*
 * Fills NativeAdBinding8 for the native ad layout. viewIdMap assigns 18 view ids to slots 1 to 18,
 * and mapBindings collects those views plus slot 0 into a 19-slot array. The private constructor
 * passes them up in the superclass's parameter order and keeps slot 0 as rootLayout. After
 * construction the binding tracks only dirtyFlags, which invalidateAll sets and executeBindings
 * clears. No variables or observable fields are bound, so rebinding changes no view.
 */
package com.example.videomaster.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public class NativeAdBindingImpl extends NativeAdBinding8  {

    private static final ViewDataBinding.IncludedLayouts includes;
    /**
     * Slots are numbered in the order the ids are listed, 1 to 18. The constructor reads them by
     * these numbers, so reordering the map without updating the casts hands views to the wrong
     * fields or fails a cast.
     */
    private static final SparseIntArray viewIdMap;

    static {
        includes = null;
        viewIdMap = new SparseIntArray();
        viewIdMap.put(buzo.particle.ly.mbit.video.status.maker.R.id.rltoolbar, 1);
        viewIdMap.put(buzo.particle.ly.mbit.video.status.maker.R.id.ib_back_button, 2);
        viewIdMap.put(buzo.particle.ly.mbit.video.status.maker.R.id.ad_choices_container, 3);
        viewIdMap.put(buzo.particle.ly.mbit.video.status.maker.R.id.cv_video_thumb, 4);
        viewIdMap.put(buzo.particle.ly.mbit.video.status.maker.R.id.native_ad_container, 5);
        viewIdMap.put(buzo.particle.ly.mbit.video.status.maker.R.id.native_ad_unit, 6);
        viewIdMap.put(buzo.particle.ly.mbit.video.status.maker.R.id.ad_unit, 7);
        viewIdMap.put(buzo.particle.ly.mbit.video.status.maker.R.id.lltop, 8);
        viewIdMap.put(buzo.particle.ly.mbit.video.status.maker.R.id.native_ad_icon, 9);
        viewIdMap.put(buzo.particle.ly.mbit.video.status.maker.R.id.native_ad_title, 10);
        viewIdMap.put(buzo.particle.ly.mbit.video.status.maker.R.id.native_ad_sponsored_label, 11);
        viewIdMap.put(buzo.particle.ly.mbit.video.status.maker.R.id.native_ad_media, 12);
        viewIdMap.put(buzo.particle.ly.mbit.video.status.maker.R.id.llbottombutton, 13);
        viewIdMap.put(buzo.particle.ly.mbit.video.status.maker.R.id.native_ad_social_context, 14);
        viewIdMap.put(buzo.particle.ly.mbit.video.status.maker.R.id.native_ad_body, 15);
        viewIdMap.put(buzo.particle.ly.mbit.video.status.maker.R.id.llbottom, 16);
        viewIdMap.put(buzo.particle.ly.mbit.video.status.maker.R.id.native_ad_call_to_action, 17);
        viewIdMap.put(buzo.particle.ly.mbit.video.status.maker.R.id.rlNoadView, 18);
    }
    private long dirtyFlags = -1L;
    // views
    private final android.widget.LinearLayout rootLayout;

    public NativeAdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The size 19 is slot 0 plus the 18 mapped slots.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, includes, viewIdMap));
    }
    private NativeAdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Worked mapping: rlToolbar gets slot 1 (rltoolbar), backButton slot 2 (ib_back_button),
        // nativeAdLayout slot 5 (native_ad_container), iconView slot 9 (native_ad_icon),
        // advertiserText slot 10 (native_ad_title), sponsoredText slot 11, mediaView slot 12
        // (native_ad_media) and callToActionButton slot 17.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[15]
            , (android.widget.Button) bindings[17]
            , (com.facebook.ads.NativeAdLayout) bindings[5]
            , (com.facebook.ads.MediaView) bindings[9]
            , (com.facebook.ads.MediaView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[1]
            );
        // Slot 0 has no superclass field and is kept here as a LinearLayout; its tag is cleared
        // before setRootTag records this binding on root.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets dirtyFlags to 1 and requests a rebind, so hasPendingBindings returns true until
        // executeBindings runs.
        invalidateAll();
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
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
