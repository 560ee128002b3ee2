/*
 * Exposes a confirm dialog's views as public final fields, set once by a subclass constructor. The
 * constructor takes thirteen views but declares twenty fields, because some views are reachable
 * under two names. cancelButton, watchButton, closeButton, noAdLabel, messageText and actionText
 * each hold the same object as the field assigned just before them. watchAdText and textView4 both
 * take the textView4 argument.
 */
package com.example.videomaster.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class BaseConfirmDialogBinding extends ViewDataBinding {
    public final LinearLayout btnCancel;
    public final LinearLayout cancelButton;
    public final RelativeLayout btnWatchVideo;
    public final RelativeLayout watchButton;
    public final LinearLayout linearLayout2;
    public final ImageView imageView;
    public final ImageView ivClose;
    public final ImageView closeButton;
    public final FrameLayout rootLayout;
    public final CardView cardView;
    public final ImageView imageView3;
    public final ProgressBar loadingProgress;
    public final ProgressBar noAdLabel;
    public final TextView tvTitle;
    public final TextView messageText;
    public final TextView textView2;
    public final TextView tvCancel;
    public final TextView actionText;
    public final TextView watchAdText;
    public final TextView textView4;

    protected BaseConfirmDialogBinding(Object obj, View view, int i, LinearLayout btnCancel, RelativeLayout btnWatchVideo, LinearLayout linearLayout2, ImageView imageView, ImageView ivClose, FrameLayout rootLayout, CardView cardView, ImageView imageView3, ProgressBar loadingProgress, TextView tvTitle, TextView textView2, TextView tvCancel, TextView textView4) {
        super(obj, view, i);
        this.btnCancel = btnCancel;
        // This alias and the ones below copy the reference, so a change made through either name,
        // such as visibility or a click listener, acts on the same view.
        this.cancelButton = this.btnCancel;
        this.btnWatchVideo = btnWatchVideo;
        this.watchButton = this.btnWatchVideo;
        this.linearLayout2 = linearLayout2;
        this.imageView = imageView;
        this.ivClose = ivClose;
        this.closeButton = this.ivClose;
        this.rootLayout = rootLayout;
        this.cardView = cardView;
        this.imageView3 = imageView3;
        this.loadingProgress = loadingProgress;
        // noAdLabel is the same ProgressBar as loadingProgress, so hiding or showing one does the
        // same to the other.
        this.noAdLabel = this.loadingProgress;
        this.tvTitle = tvTitle;
        this.messageText = this.tvTitle;
        this.textView2 = textView2;
        this.tvCancel = tvCancel;
        this.actionText = this.tvCancel;
        // This is read from the parameter rather than from the textView4 field, but both names end
        // up holding the same TextView.
        this.watchAdText = textView4;
        this.textView4 = textView4;
    }
}
