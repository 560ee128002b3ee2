/*
 * Binds a quote card layout that has no variables. Nineteen ids map to slots 1 to 19, and
 * mapBindings fills a 20-slot array with the root in slot 0. The private constructor casts the
 * slots into the parent's fields in the parent's parameter order. invalidateAll marks the dirty
 * flag and asks the library for a rebind, while executeBindings sets no view values and only
 * clears the flag. All reads and writes of dirtyFlags happen inside blocks synchronized on the
 * instance.
 */
package com.example.videomaster.binding;

import buzo.particle.ly.mbit.video.status.maker.R;

public class QuoteItemBindingImpl extends SquareLayoutBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Each entry ties a resource id to a slot. Slot 0 is kept for the root, so the entries use
     * slots 1 to 19, which is why the array below has 20.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.quotes_card_view, 1);
        sViewsWithIds.put(R.id.iv_category, 2);
        sViewsWithIds.put(R.id.tv_category, 3);
        sViewsWithIds.put(R.id.tvViewMore, 4);
        sViewsWithIds.put(R.id.layout_quotes_parent_view, 5);
        sViewsWithIds.put(R.id.tv_quotes_text, 6);
        sViewsWithIds.put(R.id.tv_quotes_watermark, 7);
        sViewsWithIds.put(R.id.separator, 8);
        sViewsWithIds.put(R.id.ll_quote_like, 9);
        sViewsWithIds.put(R.id.iv_like_quote, 10);
        sViewsWithIds.put(R.id.tv_like_quote_text, 11);
        sViewsWithIds.put(R.id.ll_quote_save, 12);
        sViewsWithIds.put(R.id.iv_save_quote, 13);
        sViewsWithIds.put(R.id.tv_save_quote, 14);
        sViewsWithIds.put(R.id.ll_quote_create, 15);
        sViewsWithIds.put(R.id.iv_save_create, 16);
        sViewsWithIds.put(R.id.tv_save_create, 17);
        sViewsWithIds.put(R.id.ll_copy_quote, 18);
        sViewsWithIds.put(R.id.ll_quote_share, 19);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout rootLayout;

    public QuoteItemBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull android.view.View root) {
        // 20 must be at least one more than the highest slot in sViewsWithIds, which here is 19.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private QuoteItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Arguments go in the parent's parameter order, so the slots jump around: slot 2
        // (iv_category) comes first and slot 10 (iv_like_quote) second. Each cast must match the
        // type of the view with that id, or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[13]
            , (com.example.videomaster.utils.SquareLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[19]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[4]
            );
        // Slot 0 holds the layout's root LinearLayout, which has no entry in the id table.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root view, so the library can find it from that view later.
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
            // Only the flag is checked, because this binding holds no included bindings to ask.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view values are set here, so clearing the flag is the whole rebind.
            // hasPendingBindings then returns false until the next invalidateAll.
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id and keeps nothing. A caller setting a variable gets a success
        // result, but no view changes.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, so no field change ever requests a rebind.
        return false;
    }
}
