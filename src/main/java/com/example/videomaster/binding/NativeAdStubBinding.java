/*
 * Abstract holder for a toolbar layout's views, filled by a subclass that maps the layout and
 * passes each view in. The constructor forwards the component, root and observed-field count to
 * ViewDataBinding. It then stores each view in a public final field that callers use directly.
 */
package com.example.videomaster.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the quote editor toolbar: back, undo, redo, watermark, menu and share progress, and
 * the watermark editing bar with its close and done buttons.
 */
public abstract class NativeAdStubBinding extends ViewDataBinding {
    public final ImageView ivAddWmClose;
    public final ImageView ivAddWmDone;
    public final ImageView ivBack;
    public final ImageView ivSave;
    public final ImageView ivRedo;
    public final ImageView ivUndo;
    public final ImageView ivCancel;
    public final ProgressBar pbShare;
    public final RelativeLayout rlNormalToolbar;
    public final RelativeLayout watermarkEditLayout;
    public final RelativeLayout bottomDivider;
    public final Toolbar toolbar;
    public final TextView tvTitle;

    /**
     * Arguments must arrive in this exact order. Seven of them are ImageViews, so a swapped
     * argument in the subclass call still compiles but puts views in the wrong fields.
     */
    protected NativeAdStubBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivAddWmClose, ImageView ivAddWmDone, ImageView ivBack, ImageView ivSave, ImageView ivRedo, ImageView ivUndo, ImageView ivCancel, ProgressBar pbShare, RelativeLayout rlNormalToolbar, RelativeLayout watermarkEditLayout, Toolbar toolbar, TextView tvTitle) {
        // _localFieldCount tells ViewDataBinding how many observable fields this binding tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAddWmClose = ivAddWmClose;
        this.ivAddWmDone = ivAddWmDone;
        this.ivBack = ivBack;
        this.ivSave = ivSave;
        this.ivRedo = ivRedo;
        this.ivUndo = ivUndo;
        this.ivCancel = ivCancel;
        this.pbShare = pbShare;
        this.rlNormalToolbar = rlNormalToolbar;
        this.watermarkEditLayout = watermarkEditLayout;
        this.bottomDivider = this.watermarkEditLayout;
        this.toolbar = toolbar;
        this.tvTitle = tvTitle;
    }
}
