/*
 * Holds the views of a dialog for editing music as public final fields: a CrystalRangeSeekbar, ok
 * and cancel buttons, a close view, a wave image, and four duration text views. A subclass such as
 * DialogLayoutEditMusicBinding fills them once.
 */
package com.example.videomaster.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.crystal.crystalrangeseekbar.widgets.CrystalRangeSeekbar;

public abstract class DialogEditMusicBinding extends ViewDataBinding {
    public final CrystalRangeSeekbar audioSeebBar;
    public final LinearLayout btnCancel;
    public final LinearLayout btnOk;
    public final View dialogClose;
    public final ImageView ivMusicWave;
    public final TextView tvEndDur;
    public final TextView tvGapEndDur;
    public final TextView tvGapStartDur;
    public final TextView tvStartDur;

    /**
     * The fields are filled by argument position: the first TextView is tvEndDur, then
     * tvGapEndDur, tvGapStartDur and tvStartDur. Callers must keep that order, because the
     * compiler cannot tell the text views apart.
     */
    protected DialogEditMusicBinding(Object obj, View view, int i, CrystalRangeSeekbar crystalRangeSeekbar, LinearLayout linearLayout, LinearLayout linearLayout2, View view2, ImageView imageView, TextView textView, TextView textView2, TextView textView3, TextView textView4) {
        super(obj, view, i);
        this.audioSeebBar = crystalRangeSeekbar;
        this.btnCancel = linearLayout;
        this.btnOk = linearLayout2;
        this.dialogClose = view2;
        this.ivMusicWave = imageView;
        this.tvEndDur = textView;
        this.tvGapEndDur = textView2;
        this.tvGapStartDur = textView3;
        this.tvStartDur = textView4;
    }
}
