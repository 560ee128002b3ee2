/*
 * Concrete binding for a list item with a LinearLayout root, feeding thirteen views to the
 * NativeAdBinding5 base: image, text, card, frame, linear and native-ad-layout views. mapBindings
 * fills a 14-slot array using sViewsWithIds, and the private constructor casts each slot to the
 * type the base expects. State is a single dirty flag: invalidateAll raises it and schedules a
 * rebind, executeBindings clears it, and hasPendingBindings reports it.
 */
package com.example.videomaster.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import buzo.particle.ly.mbit.video.status.maker.R;

import com.facebook.ads.NativeAdLayout;

public class MusicItemBinding extends NativeAdBinding5 {
    
    
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 13 come from these ids and slot 0 stays for the root, so the 14 passed to
        // mapBindings must grow with any new entry.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvNote, 1);
        sViewsWithIds.put(R.id.layout_parent, 2);
        sViewsWithIds.put(R.id.iv_song_thumb, 3);
        sViewsWithIds.put(R.id.iv_play_pause, 4);
        sViewsWithIds.put(R.id.tvDuration, 5);
        sViewsWithIds.put(R.id.tv_song_title, 6);
        sViewsWithIds.put(R.id.tv_song_artist, 7);
        sViewsWithIds.put(R.id.layout_use, 8);
        sViewsWithIds.put(R.id.cv_use_music, 9);
        sViewsWithIds.put(R.id.frame_ad_container, 10);
        sViewsWithIds.put(R.id.cvLoadingAd, 11);
        sViewsWithIds.put(R.id.admob_native_container, 12);
        sViewsWithIds.put(R.id.native_ad_container, 13);
    }
    
    private final LinearLayout llRoot;
    private long mDirtyFlags = -1L;
    
    
    // 🔥 MAIN CONSTRUCTOR
    public MusicItemBinding(DataBindingComponent component, View view) {
        this(component, view,
                ViewDataBinding.mapBindings(component, view, 14, sIncludes, sViewsWithIds));
    }
    
    // 🔥 PRIVATE CONSTRUCTOR
    private MusicItemBinding(DataBindingComponent component, View view, Object[] bindings) {
        // The order here follows the NativeAdBinding5 constructor's parameters, not slot numbers.
        // Four CardView slots (2, 9, 10, 11) and four TextView slots share types, so a misordered
        // pair still compiles and only shows up as the wrong view in a field.
        super(component, view, 0,
                (FrameLayout) bindings[12],
                (CardView) bindings[11],
                (CardView) bindings[9],
                (CardView) bindings[10],
                (ImageView) bindings[4],
                (ImageView) bindings[3],
                (CardView) bindings[2],
                (LinearLayout) bindings[8],
                (NativeAdLayout) bindings[13],
                (TextView) bindings[5],
                (TextView) bindings[1],
                (TextView) bindings[7],
                (TextView) bindings[6]);
        // The root is kept in a private field rather than passed to the base. Its tag is cleared
        // and this binding is stored on the view through setRootTag.
        this.llRoot = (LinearLayout) bindings[0];
        this.llRoot.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }
    
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        // No included layouts
    }
    
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                // Non-zero means pending, and both the initial -1 and the 1 set by invalidateAll
                // qualify.
                return true;
            }
        }
        return false;
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        // The flag is set before the rebind is scheduled, so hasPendingBindings already reports
        // true by the time the rebind runs.
        this.requestRebind();
    }
    
    

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields are registered with the base, so no observable ever triggers this.
        return false;
    }
}
