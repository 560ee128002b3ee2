/*
 * A concrete binding for the edit-quote layout with no variables. It finds seven views by id and
 * keeps the dirty-flag protocol that ViewDataBinding expects. The static table maps each id to a
 * slot in the array that mapBindings fills, and the private constructor reads the views back from
 * the same slots, so the two must agree. invalidateAll marks the binding dirty and schedules a
 * pass; executeBindings only clears the mark, because nothing is bound.
 */
package com.example.videomaster.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import buzo.particle.ly.mbit.video.status.maker.R;

/**
 * Binding for the edit-quote-text screen: the quote input with its clear button, the back and
 * done buttons, and the random, recent and sample quote sources.
 */
public class ActivityEditQuoteTextBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // The layout has no included layouts, so no nested bindings are created.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots run from 1 to 7 because slot 0 is kept for the root view.
        sViewsWithIds.put(R.id.back_button, 1);
        sViewsWithIds.put(R.id.clear_button, 2);
        sViewsWithIds.put(R.id.done_button, 3);
        sViewsWithIds.put(R.id.quote_edit_text, 4);
        sViewsWithIds.put(R.id.random_quote_button, 5);
        sViewsWithIds.put(R.id.recent_quotes_button, 6);
        sViewsWithIds.put(R.id.sample_quotes_button, 7);
    }

    public final android.widget.ImageView backButton;
    public final android.widget.ImageView clearButton;
    public final android.widget.ImageView doneButton;
    public final android.widget.EditText quoteEditText;
    public final android.widget.LinearLayout randomQuoteButton;
    public final android.widget.LinearLayout recentQuotesButton;
    public final android.widget.LinearLayout sampleQuotesButton;
    private final android.widget.RelativeLayout mboundView0;
    private long mDirtyFlags = -1L;

    public ActivityEditQuoteTextBinding(DataBindingComponent bindingComponent, View root) {
        // 8 is the array size: the root plus the seven views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ActivityEditQuoteTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields: no observable object is watched, so onFieldChange is never needed.
        super(bindingComponent, root, 0);
        this.backButton = (android.widget.ImageView) bindings[1];
        this.clearButton = (android.widget.ImageView) bindings[2];
        this.doneButton = (android.widget.ImageView) bindings[3];
        this.quoteEditText = (android.widget.EditText) bindings[4];
        this.randomQuoteButton = (android.widget.LinearLayout) bindings[5];
        this.recentQuotesButton = (android.widget.LinearLayout) bindings[6];
        this.sampleQuotesButton = (android.widget.LinearLayout) bindings[7];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the layout tag from the root after mapping. setRootTag then stores this binding
        // on the root so it can be found from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, so executeBindings runs once before the
        // first frame.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only flag bit, which stands for "everything invalid."
            mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, Object variable) {
        // Accepts every variable id and stores nothing, as the layout declares no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flags is the whole pass; hasPendingBindings reports false afterwards.
            mDirtyFlags = 0;
        }
    }
}
