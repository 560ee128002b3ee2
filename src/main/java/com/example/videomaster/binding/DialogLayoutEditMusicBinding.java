/*
 * Binds the music-editing dialog layout to DialogEditMusicBinding using an id-to-slot table built
 * in the static block. The public constructor maps ten slots, and the private constructor casts
 * them into the superclass fields, keeps the root in mboundView0 and marks the binding dirty. A
 * flag word, read and written under this object's lock, records pending work. executeBindings only
 * resets it, since no variables are bound and setVariable ignores its input.
 */
package com.example.videomaster.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import buzo.particle.ly.mbit.video.status.maker.R;

import com.crystal.crystalrangeseekbar.widgets.CrystalRangeSeekbar;

public class DialogLayoutEditMusicBinding extends DialogEditMusicBinding {
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray sViewsWithIds;
    private final LinearLayout mboundView0;
    private long mDirtyFlags;

    static {
        // The layout includes no other layouts, so no include table is built.
        INCLUDES = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root LinearLayout, and these nine ids take slots 1 to 9, which gives the
        // count of 10 used by mapBindings.
        sViewsWithIds.put(R.id.dialog_close, 1);
        sViewsWithIds.put(R.id.tv_gap_start_dur, 2);
        sViewsWithIds.put(R.id.tv_gap_end_dur, 3);
        sViewsWithIds.put(R.id.iv_music_wave, 4);
        sViewsWithIds.put(R.id.audio_seeb_bar, 5);
        sViewsWithIds.put(R.id.tv_start_dur, 6);
        sViewsWithIds.put(R.id.tv_end_dur, 7);
        sViewsWithIds.put(R.id.btn_cancel, 8);
        sViewsWithIds.put(R.id.btn_ok, 9);
    }

    public DialogLayoutEditMusicBinding(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 10, INCLUDES, sViewsWithIds));
    }

    private DialogLayoutEditMusicBinding(DataBindingComponent component, View view, Object[] arrobject) {
        // The arguments are reordered to fit the superclass: the seekbar is slot 5, the buttons
        // are slots 8 and 9, and the text views are passed as end, gap end, gap start and start,
        // which are slots 7, 3, 2 and 6.
        super(component, view, 0, (CrystalRangeSeekbar) arrobject[5], (LinearLayout) arrobject[8], (LinearLayout) arrobject[9], (View) arrobject[1], (ImageView) arrobject[4], (TextView) arrobject[7], (TextView) arrobject[3], (TextView) arrobject[2], (TextView) arrobject[6]);
        mDirtyFlags = -1L;
        // The root is kept in its own field because the superclass has no field for it, and its
        // mapping tag is cleared here.
        this.mboundView0 = (LinearLayout) arrobject[0];
        this.mboundView0.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
            return;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 1 is the only flag value set, and it stays until executeBindings resets it to 0.
            mDirtyFlags = 1;
        }
        requestRebind();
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
