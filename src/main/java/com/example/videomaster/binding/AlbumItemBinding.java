/*
 * Turns an inflated album row into typed view references. The static table gives three view ids
 * slots 1 to 3, the public constructor asks mapBindings to fill a four-slot array from the root,
 * and the private constructor passes those slots to the parent's fields. No variables are bound,
 * so the only state is dirtyFlags, which invalidateAll raises and executeBindings clears.
 */
package com.example.videomaster.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import buzo.particle.ly.mbit.video.status.maker.R;

public class AlbumItemBinding extends ImageTextItemBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    private static final SparseIntArray viewsWithIds;

    /**
     * Starts at -1, with every bit set, so a binding counts as pending even before the
     * constructor's invalidateAll runs.
     */
    private long dirtyFlags = -1L;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.ivAlbum, 1);
        viewsWithIds.put(R.id.tv_title, 2);
        viewsWithIds.put(R.id.tv_count, 3);
    }

    public AlbumItemBinding(final DataBindingComponent component, final View root) {
        // Four slots: the root takes slot 0 and the three id entries take slots 1 to 3.
        this(component, root, ViewDataBinding.mapBindings(component, root, 4, AlbumItemBinding.includedLayouts, AlbumItemBinding.viewsWithIds));
    }

    private AlbumItemBinding(final DataBindingComponent component, final View view, final Object[] array) {
        super(component, view, 0, (ImageView) array[1], (LinearLayout) array[0], (TextView) array[3], (TextView) array[2]);
        this.llContainer.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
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

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
