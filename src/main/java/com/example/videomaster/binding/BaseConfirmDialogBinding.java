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

/**
 * Abstract holder for a confirm dialog's views under generic names. Every field is final and
 * assigned only in the constructor below.
 */
public abstract class BaseConfirmDialogBinding extends ViewDataBinding {
    public final LinearLayout linearLayout;
    public final RelativeLayout relativeLayout;
    public final LinearLayout linearLayout2;
    public final ImageView imageView;
    public final ImageView imageView2;
    public final FrameLayout frameLayout;
    public final CardView cardView;
    public final ImageView imageView3;
    public final ProgressBar progressBar;
    public final TextView textView;
    public final TextView textView2;
    public final TextView textView3;
    public final TextView textView4;

    /**
     * Position is the only link between arguments and fields. Two LinearLayouts, three ImageViews
     * and four TextViews share types, so a caller that reorders them gets no compile error, just
     * wrong view references.
     */
    protected BaseConfirmDialogBinding(Object obj, View view, int i, LinearLayout linearLayout, RelativeLayout relativeLayout, LinearLayout linearLayout2, ImageView imageView, ImageView imageView2, FrameLayout frameLayout, CardView cardView, ImageView imageView3, ProgressBar progressBar, TextView textView, TextView textView2, TextView textView3, TextView textView4) {
        super(obj, view, i);
        this.linearLayout = linearLayout;
        this.relativeLayout = relativeLayout;
        this.linearLayout2 = linearLayout2;
        this.imageView = imageView;
        this.imageView2 = imageView2;
        this.frameLayout = frameLayout;
        this.cardView = cardView;
        this.imageView3 = imageView3;
        this.progressBar = progressBar;
        this.textView = textView;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
    }
}
