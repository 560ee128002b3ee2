/*
 * Binds a small connection-problem layout, a container with a message text and a try-again card,
 * to typed references. It carries no variables. The dirty flag is set by invalidateAll, cleared by
 * executeBindings and read by hasPendingBindings, and parent bindings that include this layout
 * check that flag.
 */
package com.example.videomaster.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import buzo.particle.ly.mbit.video.status.maker.R;

public class ConnectionProblemBinding extends CardBaseBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags = -1L;

    public ConnectionProblemBinding(DataBindingComponent bindingComponent, View rootView) {
        // Three slots: the root container in slot 0, the message text in slot 1 and the try-again
        // card in slot 2.
        this(bindingComponent, rootView, mapBindings(bindingComponent, rootView, 3, sIncludes, sViewsWithIds));
    }

    private ConnectionProblemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 (cv_try_again) is passed first, then the root as container and the text last,
        // following the superclass parameter order.
        super(bindingComponent, root, 0, (CardView) bindings[2], (LinearLayout) bindings[0], (TextView) bindings[1]);
        // Removes the layout tag from the root once its slot has been read.
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    static {
        // Slot numbers must stay within the three-slot array passed to mapBindings.
        sViewsWithIds.put(R.id.tv_connection_prob, 1);
        sViewsWithIds.put(R.id.cv_try_again, 2);
    }

    /**
     * ----------------------- below methods derived from ViewDataBinding ------------------------
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting any non-zero value marks work pending; 1L is the only bit this binding uses.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Read under the same lock that invalidateAll and executeBindings use, so a flag
            // written on another thread is seen.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any variable is reported as set though none is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
