/*
 * Binds a news screen whose layout pulls in two child layouts: a toolbar and a no-internet card.
 * Each child becomes its own nested binding. mapBindings fills eighteen slots using both the
 * include table and the ID table, and the private constructor registers both children as contained
 * bindings of this one. The pending, invalidate and execute methods each pass the same call on to
 * the two children, so the parent and its children are always invalidated and refreshed together.
 */
package com.example.videomaster.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import buzo.particle.ly.mbit.video.status.maker.R;

public class NewsItemBinding extends ActivityNewsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The include table must have the same size as the binding array. setIncludes(0, …) places
        // the layout_no_internet child binding in slot 3 under the view in slot 0. setIncludes(1,
        // …) places the toolbar child in slot 2 under slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(0
                , new String[]{"layout_no_internet"}
                , new int[]{3}
                , new int[]{R.layout.layout_no_internet});
        sIncludes.setIncludes(1
                , new String[]{"toolbar_layout_quote"}
                , new int[]{2}
                , new int[]{R.layout.toolbar_layout_quote});
        // The ID-mapped views take slots 4 to 17. Slots 0 to 3 are already used by the two
        // containers and the two included bindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.quotes_card_view, 4);
        sViewsWithIds.put(R.id.climgnews, 5);
        sViewsWithIds.put(R.id.ivNews, 6);
        sViewsWithIds.put(R.id.tvNewsText, 7);
        sViewsWithIds.put(R.id.tvNewsDescription, 8);
        sViewsWithIds.put(R.id.layout_ad, 9);
        sViewsWithIds.put(R.id.loadingad, 10);
        sViewsWithIds.put(R.id.adZone, 11);
        sViewsWithIds.put(R.id.nativeTemplate, 12);
        sViewsWithIds.put(R.id.lladzone, 13);
        sViewsWithIds.put(R.id.separator, 14);
        sViewsWithIds.put(R.id.llReadmore, 15);
        sViewsWithIds.put(R.id.ivNewsReadmore, 16);
        sViewsWithIds.put(R.id.llShare, 17);
    }

    // pending-binding flags; all bits set until the first binding pass
    private long mDirtyFlags = -1L;

    // views
    @NonNull
    private final android.widget.RelativeLayout layoutRoot;
    @NonNull
    private final android.widget.RelativeLayout layoutAdContainer;

    public NewsItemBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the highest slot, 17, plus one. Adding a view means raising this number and the
        // include table size together.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private NewsItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 2 here, where the other bindings pass 0. Slots 2 and 3 arrive
        // already cast to their binding types rather than to views.
        super(bindingComponent, root, 2
                , (android.widget.LinearLayout) bindings[11]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.ImageView) bindings[16]
                , (android.widget.RelativeLayout) bindings[9]
                , (com.example.videomaster.binding.CardTextBinding) bindings[3]
                , (android.widget.LinearLayout) bindings[15]
                , (android.widget.LinearLayout) bindings[17]
                , (android.widget.LinearLayout) bindings[13]
                , (android.widget.LinearLayout) bindings[10]
                , (com.example.videomaster.nativeAdTemplates.TemplateView) bindings[12]
                , (androidx.cardview.widget.CardView) bindings[4]
                , (android.view.View) bindings[14]
                , (com.example.videomaster.binding.ToolbarBinding2) bindings[2]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[7]
        );
        // Must follow super, which assigns noInternet. It marks this binding as the child's
        // container.
        setContainedBinding(this.noInternet);
        // Slots 0 and 1 are not passed to the base class. They are kept here only so their marker
        // tags can be cleared.
        this.layoutRoot = (android.widget.RelativeLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.layoutAdContainer = (android.widget.RelativeLayout) bindings[1];
        this.layoutAdContainer.setTag(null);
        // Like noInternet above, the toolbar binding is attached to this parent only after the
        // base constructor has assigned it.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The children are checked outside the lock, after this binding's own flag, so any child
        // with pending work makes the whole screen report pending.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (noInternet.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This sets bit 0x4 rather than 0x1. Any nonzero value keeps hasPendingBindings true
            // until executeBindings clears it.
            mDirtyFlags = 0x4L;
        }
        // The children are invalidated before requestRebind, so the scheduled pass finds them
        // pending as well.
        toolbar.invalidateAll();
        noInternet.invalidateAll();
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // There are no variables of its own to apply, so this pass only runs each child's pending
        // bindings, toolbar first.
        androidx.databinding.ViewDataBinding.executeBindingsOn(toolbar);
        androidx.databinding.ViewDataBinding.executeBindingsOn(noInternet);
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
