/*
 * Binds a navigation drawer layout whose drawer root includes an app bar layout with its own child
 * binding. The constructor maps 11 slots, casts them into superclass fields and registers the
 * included binding. invalidateAll, hasPendingBindings and executeBindings each act on this
 * binding's flag first and then on the child's, so the two rebind together.
 */
package com.example.videomaster.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import buzo.particle.ly.mbit.video.status.maker.R;

public class NavDrawerBinding extends DrawerBaseBinding {
    /**
     * Sized to the same 11 slots that mapBindings is told to fill.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(11);
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;

    public NavDrawerBinding(DataBindingComponent bindingComponent, View root) {
        // Slot 0 is the drawer root, slot 1 the included binding and slots 2 to 10 come from the
        // id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private NavDrawerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one local field. The included binding arrives as an object in slot 1, not
        // as a view.
        super(bindingComponent, root, 1, (HomeFragmentBinding) bindings[1], (DrawerLayout) bindings[0], (FrameLayout) bindings[2], (LinearLayout) bindings[4], (LinearLayout) bindings[3], (LinearLayout) bindings[9], (LinearLayout) bindings[8], (LinearLayout) bindings[7], (LinearLayout) bindings[5], (SwitchCompat) bindings[6], (TextView) bindings[10]);
        // Registers the include as a child, so this binding's lifecycle owner and rebinds reach
        // it.
        setContainedBinding(navHeader);
        // Clears the layout tag on the drawer root after mapping.
        this.drawerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    static {
        // The view in slot 0 contains an include of app_bar_home, whose binding is placed in slot
        // 1.
        sIncludes.setIncludes(0, new String[]{"app_bar_home"}, new int[]{1}, new int[]{R.layout.app_bar_home});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_nav_main, 2);
        sViewsWithIds.put(R.id.ll_my_video_nav, 3);
        sViewsWithIds.put(R.id.ll_favourites_nav, 4);
        sViewsWithIds.put(R.id.ll_sound_dash, 5);
        sViewsWithIds.put(R.id.switch_sounds, 6);
        sViewsWithIds.put(R.id.ll_share_app_nav, 7);
        sViewsWithIds.put(R.id.ll_rate_app_nav, 8);
        sViewsWithIds.put(R.id.ll_privacy_policy_nav, 9);
        sViewsWithIds.put(R.id.tv_version_code, 10);
    }

    /**
     * ----------------------- below methods derived from ViewDataBinding ------------------------
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 2L equals 1 shifted left by the local field count of 1, the same pattern as 1L with
            // no fields and 4L with two.
            mDirtyFlags = 2L;
        }
        // Invalidating the child as well means the next pass refreshes both.
        this.navHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The drawer still counts as pending while its child has unbound changes.
        if (this.navHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // The child's pending bindings run inside this pass, after this binding's own flag is
        // cleared.
        executeBindingsOn(this.navHeader);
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
