/*
 * Binds a screen with a RelativeLayout root holding a RecyclerView, a ProgressBar, a
 * FloatingActionButton, a LinearLayout and a TextView. The constructor collects these by id into a
 * six-slot array, hands five to the base class and keeps the root. It then registers itself on the
 * root and marks itself dirty. No variables or observed fields exist, so a rebind only resets
 * dirtyFlags to 0.
 */
package com.example.videomaster.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import buzo.particle.ly.mbit.video.status.maker.R;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class DownloadedMediaBinding extends DownloadedMediaBindingBase  {

    private static final ViewDataBinding.IncludedLayouts includeBindings = null;
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    private final RelativeLayout rootRelative;
    private long dirtyFlags = -1L;

    public DownloadedMediaBinding(DataBindingComponent bindingComponent, View root) {
        // Six slots: the root at 0 and the five mapped ids at 1 to 5; for example, R.id.fab maps
        // to 3, which the constructor casts to FloatingActionButton.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includeBindings, viewIdMap));
    }

    private DownloadedMediaBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (FloatingActionButton) bindings[3]
                , (LinearLayout) bindings[4]
                , (ProgressBar) bindings[2]
                , (RecyclerView) bindings[1]
                , (TextView) bindings[5]
        );
        this.rootRelative = (RelativeLayout) bindings[0];
        // Clears the root layout's tag before setRootTag records this binding on root.
        this.rootRelative.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    static {
        viewIdMap.put(R.id.rv_downloaded_images_videos, 1);
        viewIdMap.put(R.id.pb_loading, 2);
        viewIdMap.put(R.id.fab, 3);
        viewIdMap.put(R.id.llNoStatus, 4);
        viewIdMap.put(R.id.tv_connection_prob, 5);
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
            // Reads under the lock shared with executeBindings() and invalidateAll(), so a write to the long from another
            // thread is never seen half done.
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        // Schedules a rebind; the flag is set first, so hasPendingBindings() reports true until
        // that rebind runs.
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
