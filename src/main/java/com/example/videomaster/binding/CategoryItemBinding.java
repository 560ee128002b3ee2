/*
 * Binds a category list item, a card holding an image and a label inside a container, to typed
 * view references without any data expressions. The constructors map and cast the views, and the
 * dirty-flag methods only track whether the framework still has to run the empty executeBindings.
 */
package com.example.videomaster.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import buzo.particle.ly.mbit.video.status.maker.R;

public class CategoryItemBinding extends CardImageBaseBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags = -1L;

    public CategoryItemBinding(DataBindingComponent bindingComponent, View rootView) {
        // Four slots: the root in slot 0 and cv_cat, iv_cat and tv_cat in slots 1 to 3, matching
        // the static id table.
        this(bindingComponent, rootView, mapBindings(bindingComponent, rootView, 4, sIncludes, sViewsWithIds));
    }

    private CategoryItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root from slot 0 becomes llContainer and is passed third, after the card and the
        // image.
        super(bindingComponent, root, 0, (CardView) bindings[1], (ImageView) bindings[2], (LinearLayout) bindings[0], (TextView) bindings[3]);
        // Clears the layout tag on the root container after mapping.
        llContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    static {
        // Slot numbers here must match the indexes cast in the private constructor.
        sViewsWithIds.put(R.id.cv_cat, 1);
        sViewsWithIds.put(R.id.iv_cat, 2);
        sViewsWithIds.put(R.id.tv_cat, 3);
    }

    /**
     * ----------------------- below methods derived from ViewDataBinding ------------------------
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 1L marks the whole binding stale; requestRebind then schedules executeBindings.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable without storing it; nothing in executeBindings depends on one.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed field is registered, so changes never trigger a rebind.
        return false;
    }
}
