/*
 * Binds a quotes screen with a root layout, a list, a floating action button and an error text.
 * mapBindings gathers the four views into slots, and the private constructor passes three of them
 * to the base class. The root is kept in a private field of this class. Binding work is limited to
 * raising and clearing a dirty flag.
 */
package com.example.videomaster.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import buzo.particle.ly.mbit.video.status.maker.R;

public class QuotesFragmentBinding extends BaseQuotesFragmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    @NonNull
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // The three IDs use slots 1 to 3; the root holds slot 0, giving the array size of 4 used
        // below.
        sViewsWithIds.put(R.id.rv_quotes, 1);
        sViewsWithIds.put(R.id.fab, 2);
        sViewsWithIds.put(R.id.error_text_view, 3);
    }

    // pending-binding flags; all bits set until the first binding pass
    private long mDirtyFlags = -1L;

    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public QuotesFragmentBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private QuotesFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments go in reverse slot order (3, 2, 1): the error text, then the button, then the
        // list. The casts check the types, so a mismatched layout fails here at construction.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[3]
                , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        );
        // The root is stored only in this private field, so callers cannot reach it through the
        // base class's fields.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared; the value is discarded and true is returned for every id.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change leads to a rebind.
        return false;
    }
}
