/*
 * Binds a slider layout that has no variables. Six ids map to slots 1 to 6, and mapBindings fills
 * a 7-slot array with the root LinearLayout in slot 0. The private constructor casts the slots
 * into SliderBinding's six fields. Rebinding only clears dirtyFlags, and each method reads or
 * writes it inside a block synchronized on the instance.
 */
package com.example.videomaster.binding;

import buzo.particle.ly.mbit.video.status.maker.R;

public class VideoSliderBindingImpl extends SliderBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * R.id.rladzone goes to slot 3, and that slot becomes SliderBinding's rlAdZone field.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.vp_video_slider, 1);
        sViewsWithIds.put(R.id.separator, 2);
        sViewsWithIds.put(R.id.rladzone, 3);
        sViewsWithIds.put(R.id.adZone, 4);
        sViewsWithIds.put(R.id.nativeTemplate, 5);
        sViewsWithIds.put(R.id.banner_container, 6);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout rootLayout;

    public VideoSliderBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull android.view.View root) {
        // 7 slots: the root plus the six mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private VideoSliderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Arguments follow SliderBinding's parameter order: slot 4 (adZone), then slot 6
        // (banner_container), slot 5 (nativeTemplate), slot 3, slot 2, and finally slot 1, the
        // ViewPager2.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (com.example.videomaster.nativeAdTemplates.TemplateView) bindings[5]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.view.View) bindings[2]
            , (androidx.viewpager2.widget.ViewPager2) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Called last, so the first rebind request comes after every field is set. It replaces the
        // all-ones starting value of dirtyFlags with 0x1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Any nonzero value marks a rebind pending. requestRebind is called after the lock is
            // released.
            dirtyFlags = 0x1L;
        }
        requestRebind();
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
    protected void executeBindings() {
        synchronized(this) {
            // No view values are set, so clearing the flag is the whole rebind.
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any variable id without storing it.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, so field changes never request a rebind.
        return false;
    }
}
