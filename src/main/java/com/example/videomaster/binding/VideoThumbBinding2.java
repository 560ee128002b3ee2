/*
 * Binds a video thumbnail card whose root is a CardView. Seven view IDs map to slots 1 to 7 of the
 * mapBindings array, and the private constructor casts each slot, together with the root from slot
 * 0, into VideoItemBinding's constructor. No variables are bound, so the rebind methods only set,
 * test and clear one flag.
 */
package com.example.videomaster.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import buzo.particle.ly.mbit.video.status.maker.R;

public class VideoThumbBinding2 extends VideoItemBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES = null;
    private static final android.util.SparseIntArray viewIds = new android.util.SparseIntArray();
    static {
        viewIds.put(R.id.clThumb, 1);
        viewIds.put(R.id.ivThumb, 2);
        viewIds.put(R.id.ivPremium, 3);
        viewIds.put(R.id.tvNewHot, 4);
        viewIds.put(R.id.rlTitle, 5);
        viewIds.put(R.id.tv_video_name, 6);
        viewIds.put(R.id.ivFavourite, 7);
    }

    private long dirtyFlags = -1L;
    public VideoThumbBinding2(DataBindingComponent bindingComponent, View root) {
        // 8 is one root slot plus the seven mapped IDs.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 8, INCLUDES, viewIds));
    }
    private VideoThumbBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order: the ConstraintLayout (1)
        // and root CardView (0) come first, then favourite (7), premium (3), thumb (2), title row
        // (5), the new/hot text (4) and the name text (6).
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (androidx.cardview.widget.CardView) bindings[0]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.RelativeLayout) bindings[5]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[6]
        );
        // cardView is the slot-0 root here, so its tag is cleared before setRootTag records this
        // binding on root.
        this.cardView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            this.dirtyFlags = 0;
        }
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
