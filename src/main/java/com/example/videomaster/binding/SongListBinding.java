/*
 * Concrete binding for a song list screen with a toolbar, a search view, song and album lists,
 * loading and empty states, and an ad area. A static table maps 19 view ids to slots, mapBindings
 * fills a 20-slot array from the inflated root, and the constructor casts the slots into the views
 * SearchScreenBaseBinding stores. No variable is stored, so invalidateAll, hasPendingBindings and
 * executeBindings only set, report and clear one dirty flag under the object's lock.
 */
package com.example.videomaster.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import buzo.particle.ly.mbit.video.status.maker.R;

import com.example.videomaster.nativeAdTemplates.TemplateView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class SongListBinding extends SearchScreenBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = (ViewDataBinding.IncludedLayouts)null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    @NonNull
    private final LinearLayout mboundView0;

    static {
        // Ids fill slots 1 to 19, with slot 0 left for the root, which is why mapBindings is asked
        // for 20 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.btn_album, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.iv_arrow, 5);
        sViewsWithIds.put(R.id.svSongList, 6);
        sViewsWithIds.put(R.id.rv_song_list, 7);
        sViewsWithIds.put(R.id.layout_albums, 8);
        sViewsWithIds.put(R.id.rv_albums, 9);
        sViewsWithIds.put(R.id.llNoSearch, 10);
        sViewsWithIds.put(R.id.tvNoResultDescription, 11);
        sViewsWithIds.put(R.id.pb_loading, 12);
        sViewsWithIds.put(R.id.fab, 13);
        sViewsWithIds.put(R.id.ll_no_music, 14);
        sViewsWithIds.put(R.id.separator, 15);
        sViewsWithIds.put(R.id.adZone, 16);
        sViewsWithIds.put(R.id.nativeTemplate, 17);
        sViewsWithIds.put(R.id.banner_container, 18);
        sViewsWithIds.put(R.id.lladzone, 19);
    }

    public SongListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    private SongListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order does not follow slot order, so each cast must match the base
        // constructor's parameter: e.g. slot 13 (R.id.fab) goes in fourth as a
        // FloatingActionButton, and slot 19 (R.id.lladzone) is passed last.
        super(bindingComponent, root, 0, (LinearLayout) bindings[16], (LinearLayout) bindings[18], (LinearLayout) bindings[3], (FloatingActionButton) bindings[13], (ImageView) bindings[5], (ImageView) bindings[2], (LinearLayout) bindings[8], (LinearLayout) bindings[14], (LinearLayout) bindings[10], (TemplateView) bindings[17], (ProgressBar) bindings[12], (RecyclerView) bindings[9], (RecyclerView) bindings[7], (View) bindings[15], (SearchView) bindings[6], (Toolbar) bindings[1], (TextView) bindings[11], (TextView) bindings[4], (android.widget.LinearLayout) bindings[19]);
        mDirtyFlags = -1;
        mboundView0 = (LinearLayout) bindings[0];
        // The root is kept here rather than passed to the base class; its layout tag is cleared
        // once mapping is done.
        mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Dirty
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1;
        }
        // Schedules executeBindings instead of running it at once, so several invalidations before
        // the next frame collapse into one pass.
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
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
