/*
 * Binds a screen made of a RelativeLayout root, a RecyclerView, a Toolbar, an ImageView, a
 * LinearLayout, three TextViews and a FloatingActionButton, all found by id. These views are
 * passed to the base class in a fixed order, and the root keeps a reference to this binding. Every
 * rebind only clears the dirty flag, since there are no variables.
 */
package com.example.videomaster.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import buzo.particle.ly.mbit.video.status.maker.R;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class RecentQuotesBinding extends RecentQuotesBindingBase  {

    private static final ViewDataBinding.IncludedLayouts includeBindings = null;
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    private final RelativeLayout rootRelative;
    private long dirtyFlags = -1L;

    public RecentQuotesBinding(DataBindingComponent bindingComponent, View root) {
        // Nine slots: the root at 0 and the eight mapped ids at 1 to 8; for example, tv_text2 maps
        // to 7, the last TextView passed to the base.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, includeBindings, viewIdMap));
    }

    private RecentQuotesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base takes views in this order, not in slot order: slot 8 first, then 3, 5, 1, 2, 4,
        // 6 and 7.
        super(bindingComponent, root, 0
                , (FloatingActionButton) bindings[8]
                , (ImageView) bindings[3]
                , (LinearLayout) bindings[5]
                , (RecyclerView) bindings[1]
                , (Toolbar) bindings[2]
                , (TextView) bindings[4]
                , (TextView) bindings[6]
                , (TextView) bindings[7]
        );
        this.rootRelative = (RelativeLayout) bindings[0];
        this.rootRelative.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    static {
        viewIdMap.put(R.id.rv_recent_quotes, 1);
        viewIdMap.put(R.id.toolbar_main, 2);
        viewIdMap.put(R.id.ib_back, 3);
        viewIdMap.put(R.id.tv_app_title, 4);
        viewIdMap.put(R.id.ll_no_recent, 5);
        viewIdMap.put(R.id.tv_text1, 6);
        viewIdMap.put(R.id.tv_text2, 7);
        viewIdMap.put(R.id.fab, 8);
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
            // Read under the lock shared with executeBindings() and invalidateAll(), so the long is never read mid-write.
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        // Called after the flag is set, so hasPendingBindings() is already true when the rebind is
        // scheduled.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every id is reported as set, though nothing is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
