/*
 * Concrete binding for a layout with a RelativeLayout root that also contains an included
 * layout_try_again layout. It passes thirteen views plus that layout's child binding into the
 * MainListBinding base. sIncludes tells mapBindings to bind the included view into slot 1 as a
 * child binding, and sViewsWithIds places the other views in slots 2 to 14. The child, reached
 * through the base field includedCard, is registered as contained. invalidateAll, executeBindings
 * and hasPendingBindings each act on it after handling this binding's own dirty flag.
 */
package com.example.videomaster.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import buzo.particle.ly.mbit.video.status.maker.R;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class StaredBinding extends MainListBinding{
    
    
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The include sits directly under the root at index 0. Its tag name, slot 1 and layout
        // resource together let mapBindings bind the included view into slot 1, and the 15 must
        // match the size given to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, 
            new String[] {"layout_try_again"}, 
            new int[] {1}, 
            new int[] {R.layout.layout_try_again});
        // Slots 2 to 14 come from ids, while slot 1 is taken by the include and slot 0 by the
        // root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipe_starred, 2);
        sViewsWithIds.put(R.id.rv_stared_premium, 3);
        sViewsWithIds.put(R.id.ll_no_stared, 4);
        sViewsWithIds.put(R.id.tv_text1, 5);
        sViewsWithIds.put(R.id.tv_text2, 6);
        sViewsWithIds.put(R.id.tv_text3, 7);
        sViewsWithIds.put(R.id.tv_text4, 8);
        sViewsWithIds.put(R.id.pb_loading, 9);
        sViewsWithIds.put(R.id.pb_load_more, 10);
        sViewsWithIds.put(R.id.fab, 11);
        sViewsWithIds.put(R.id.layout_try_more, 12);
        sViewsWithIds.put(R.id.tv_try_more, 13);
        sViewsWithIds.put(R.id.tv_retry_more, 14);
    }
    
    private final RelativeLayout rlRoot;
    private long mDirtyFlags = -1L;
    
    
    // 🔥 MAIN CONSTRUCTOR
    public StaredBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    
    // 🔥 PRIVATE CONSTRUCTOR
    private StaredBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The CardDialogBinding from slot 1 is passed in along with the views. The TextViews from
        // slots 14, 5, 6, 7, 8 and 13 share a type, so their order must match the base
        // constructor's parameters exactly.
        super(bindingComponent, root, 1,
            (FloatingActionButton) bindings[11],
            (CardDialogBinding) bindings[1],
            (LinearLayout) bindings[12],
            (LinearLayout) bindings[4],
            (ProgressBar) bindings[10],
            (ProgressBar) bindings[9],
            (RecyclerView) bindings[3],
            (SwipeRefreshLayout) bindings[2],
            (TextView) bindings[14],
            (TextView) bindings[5],
            (TextView) bindings[6],
            (TextView) bindings[7],
            (TextView) bindings[8],
            (TextView) bindings[13]);
        // Registers the child as contained by this binding, so the child's rebind requests go
        // through this parent. This must come after super, which sets includedCard, and before
        // invalidateAll, which calls into the child.
        this.setContainedBinding(this.includedCard);
        this.rlRoot = (RelativeLayout) bindings[0];
        this.rlRoot.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }
    
    @Override
    protected void executeBindings() {
        // Dirty flags handling for layout_try_again included layout
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        // The child is bound in the same pass as its parent, after this binding's own flag has
        // been cleared.
        ViewDataBinding.executeBindingsOn(includedCard);
    }
    
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A clean parent still reports pending work while its child has some, so anyone waiting on
        // this binding also waits on the include.
        if (includedCard.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any non-zero value counts as pending, so 2 behaves like the 1 used by the simpler
            // bindings.
            mDirtyFlags = 2L;
        }
        // The child is invalidated before this binding's rebind is requested, so the coming pass
        // finds both dirty.
        includedCard.invalidateAll();
        this.requestRebind();
    }
    
    

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no change from a local field ever triggers a rebind here.
        return false;
    }
}
