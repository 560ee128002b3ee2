/*
 * Holds a reward dialog's views as public final fields: a root LinearLayout, a card, an inner
 * linear and relative container, three images, a progress bar and four text views. A subclass sets
 * every field once through the protected constructor.
 */
package com.example.videomaster.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class BaseRewardDialogBinding extends ViewDataBinding {
    public final LinearLayout linearLayout;
    public final RelativeLayout relativeLayout;
    public final ImageView imageView;
    public final ImageView imageView2;
    public final LinearLayout rootLayout;
    public final CardView cardView;
    public final ImageView imageView3;
    public final ProgressBar progressBar;
    public final TextView textView;
    public final TextView textView2;
    public final TextView textView3;
    public final TextView textView4;

    /**
     * The parameters map one-to-one to the fields of the same name. Since the four TextView and
     * three ImageView arguments share a type, the compiler cannot catch a swapped order, so a
     * subclass must pass them in the declared order.
     */
    protected BaseRewardDialogBinding(Object obj, View view, int i, LinearLayout linearLayout, RelativeLayout relativeLayout, ImageView imageView, ImageView imageView2, LinearLayout rootLayout, CardView cardView, ImageView imageView3, ProgressBar progressBar, TextView textView, TextView textView2, TextView textView3, TextView textView4) {
        super(obj, view, i);
        this.linearLayout = linearLayout;
        this.relativeLayout = relativeLayout;
        this.imageView = imageView;
        this.imageView2 = imageView2;
        this.rootLayout = rootLayout;
        this.cardView = cardView;
        this.imageView3 = imageView3;
        this.progressBar = progressBar;
        this.textView = textView;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
    }
}
