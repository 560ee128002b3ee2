/*
 * Binds a native ad layout into the fields of BaseNativeAdBinding. The public constructor has
 * mapBindings place the root and nine mapped views into a 10-slot array. The private constructor
 * then casts the slots, including two media views of the ad library's type, into the superclass
 * fields. The root LinearLayout is slot 0 and becomes rootLayout. The rebind cycle tracks only a
 * dirty flag, since nothing is bound to variables or observed fields.
 */
package com.example.videomaster.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public class NativeAdBinding extends BaseNativeAdBinding {
    private static final ViewDataBinding.IncludedLayouts sparseIncludes;
    static {
        sparseIncludes = null;
    }

    public NativeAdBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 10 is the root slot 0 plus ids 1 to 9 from sparseViewIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sparseIncludes, sparseViewIds));
    }
    private NativeAdBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // native_ad_icon (2) and native_ad_media (6) are both cast to the ad library's MediaView,
        // so the layout must use that type for both ids. ad_choices_container (5) is the first
        // argument and the root (0) the last.
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.TextView) bindings[8]
                , (android.widget.Button) bindings[9]
                , (com.facebook.ads.MediaView) bindings[2]
                , (com.facebook.ads.MediaView) bindings[6]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[3]
                , (android.widget.LinearLayout) bindings[0]
        );
        // rootLayout is slot 0. Clearing its tag comes before setRootTag and the first
        // invalidateAll.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    private static final android.util.SparseIntArray sparseViewIds;
    static {
        sparseViewIds = new android.util.SparseIntArray();
        sparseViewIds.put(buzo.particle.ly.mbit.video.status.maker.R.id.ad_unit, 1);
        sparseViewIds.put(buzo.particle.ly.mbit.video.status.maker.R.id.native_ad_icon, 2);
        sparseViewIds.put(buzo.particle.ly.mbit.video.status.maker.R.id.native_ad_title, 3);
        sparseViewIds.put(buzo.particle.ly.mbit.video.status.maker.R.id.native_ad_sponsored_label, 4);
        sparseViewIds.put(buzo.particle.ly.mbit.video.status.maker.R.id.ad_choices_container, 5);
        sparseViewIds.put(buzo.particle.ly.mbit.video.status.maker.R.id.native_ad_media, 6);
        sparseViewIds.put(buzo.particle.ly.mbit.video.status.maker.R.id.native_ad_social_context, 7);
        sparseViewIds.put(buzo.particle.ly.mbit.video.status.maker.R.id.native_ad_body, 8);
        sparseViewIds.put(buzo.particle.ly.mbit.video.status.maker.R.id.native_ad_call_to_action, 9);
    }
    /**
     * -1 leaves every bit dirty until invalidateAll sets the flag to 1.
     */
    private long dirtyFlags = -1L;

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 0x1L;
        }
        // Schedules executeBindings, which only zeros the flag.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any variable id is accepted and ignored; the result is always true.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so field changes never request a rebind.
        return false;
    }
}
