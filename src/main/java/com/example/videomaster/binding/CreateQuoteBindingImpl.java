/*
 * Binds a layout that has no variables. A static table maps twelve view ids to slots 1 to 12, and
 * mapBindings fills a 13-slot array with the root in slot 0. The private constructor then casts
 * each slot into the parent's view fields. executeBindings sets no view values and only clears the
 * dirty flag. Every read or write of dirtyFlags sits in a block synchronized on the instance.
 */
package com.example.videomaster.binding;

import buzo.particle.ly.mbit.video.status.maker.R;

public class CreateQuoteBindingImpl extends ActivityCreatedQuotesBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Keys are resource ids and values are slots in the bindings array, with slot 0 left for the
     * root. For example, R.id.adZone lands in slot 10, and that slot is the first view passed to
     * the parent constructor.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_create_quote, 1);
        sViewsWithIds.put(R.id.rl_normal_toolbar, 2);
        sViewsWithIds.put(R.id.iv_back, 3);
        sViewsWithIds.put(R.id.tv_app_title, 4);
        sViewsWithIds.put(R.id.ivListGrid, 5);
        sViewsWithIds.put(R.id.framelayout2, 6);
        sViewsWithIds.put(R.id.lladzone, 7);
        sViewsWithIds.put(R.id.separator, 8);
        sViewsWithIds.put(R.id.layout_ad, 9);
        sViewsWithIds.put(R.id.adZone, 10);
        sViewsWithIds.put(R.id.nativeTemplate, 11);
        sViewsWithIds.put(R.id.banner_container, 12);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.RelativeLayout rootLayout;

    public CreateQuoteBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull android.view.View root) {
        // 13 is the array size: the root plus the twelve mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private CreateQuoteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order, so each cast
        // must match the type of the view at that slot or construction throws ClassCastException.
        // The 0 means this binding has no observable local fields.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[7]
            , (com.example.videomaster.nativeAdTemplates.TemplateView) bindings[11]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.view.View) bindings[8]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root view, so the library can look it up from that view
        // later.
        setRootTag(root);
        // Runs only after every field is assigned, and it replaces the all-ones starting value of
        // dirtyFlags with 0x1.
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
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Sets no view values, so clearing the flag is the whole rebind.
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any variable id without storing the value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
