/*
 * Binds a list screen with swipe-to-refresh, loading and load-more progress bars, an empty state,
 * a FAB, a try-more row and an included layout_try_again layout. Unlike the flat bindings, it owns
 * a child binding: the included layout becomes layoutTryAgain. invalidateAll, executeBindings and
 * hasPendingBindings each forward to that child after handling this binding's own dirtyFlags.
 */
package com.example.videomaster.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import buzo.particle.ly.mbit.video.status.maker.R;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class UsedPremiumBinding extends StaredBaseBinding {
    private static final ViewDataBinding.IncludedLayouts includedLayouts;

    private static final SparseIntArray viewsWithIds;
    private long dirtyFlags = -1L;
    private final RelativeLayout rootLayout;

    static {
        // 13 slots. setIncludes declares that the root (slot 0) contains the layout_try_again
        // include, whose binding goes in slot 1, so ids are numbered from 2.
        includedLayouts = new ViewDataBinding.IncludedLayouts(13);
        includedLayouts.setIncludes(0, new String[]{"layout_try_again"}, new int[]{1}, new int[]{R.layout.layout_try_again});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.swipe_used, 2);
        viewsWithIds.put(R.id.rv_used_premium, 3);
        viewsWithIds.put(R.id.ll_no_used, 4);
        viewsWithIds.put(R.id.tv_text1, 5);
        viewsWithIds.put(R.id.tv_text2, 6);
        viewsWithIds.put(R.id.pb_loading, 7);
        viewsWithIds.put(R.id.pb_load_more, 8);
        viewsWithIds.put(R.id.fab, 9);
        viewsWithIds.put(R.id.layout_try_more, 10);
        viewsWithIds.put(R.id.tv_try_more, 11);
        viewsWithIds.put(R.id.tv_retry_more, 12);
    }

    public UsedPremiumBinding(androidx.databinding.DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 13, UsedPremiumBinding.includedLayouts, UsedPremiumBinding.viewsWithIds));
    }

    private UsedPremiumBinding(androidx.databinding.DataBindingComponent component, View root, Object[] bindings) {
        // The 1 reserves one observed local field for the included binding; slot 1 arrives as a
        // CardDialogBinding, not a View.
        super(component, root, 1,(FloatingActionButton) bindings[9], (CardDialogBinding) bindings[1], (LinearLayout) bindings[10], (LinearLayout) bindings[4], (ProgressBar) bindings[8], (ProgressBar) bindings[7], (RecyclerView) bindings[3], (SwipeRefreshLayout) bindings[2], (TextView) bindings[12], (TextView) bindings[5], (TextView) bindings[6], (TextView) bindings[11]);
        // Registers this binding as the child's container, so the child's rebind requests are
        // routed through this one.
        this.setContainedBinding(this.layoutTryAgain);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        // Runs the child's pending bindings in the same pass, so one executePendingBindings call
        // on this binding covers both.
        ViewDataBinding.executeBindingsOn(layoutTryAgain);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        // The binding is pending if either this binding or the included one still has work.
        if (layoutTryAgain.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 (value 2) is this binding's own flag; bit 0 is left for the observed field
            // reserved in the constructor.
            dirtyFlags = 2L;
        }
        layoutTryAgain.invalidateAll();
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
