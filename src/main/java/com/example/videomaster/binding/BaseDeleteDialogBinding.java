/*
 * Holds a delete confirmation dialog's views as public final fields: yes and no cards with their
 * labels, a close icon, a title, an alert text, the main card and the root frame.
 */
package com.example.videomaster.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class BaseDeleteDialogBinding extends ViewDataBinding {
    public final CardView btnNo;
    public final CardView btnYes;
    public final ImageView ivClose;
    public final FrameLayout rootLayout;
    public final CardView layoutMain;
    public final TextView tvAlert;
    public final TextView tvNo;
    public final TextView tvTitle;
    public final TextView tvYes;

    /**
     * The fields are filled by position. The first card becomes btnNo, the second btnYes and the
     * third layoutMain, and the four text views go to tvAlert, tvNo, tvTitle and tvYes in that
     * order. DialogDeleteFileQuoteBinding passes slots 4, 6, 1 and then 2, 5, 3, 7 to match.
     */
    protected BaseDeleteDialogBinding(Object obj, View view, int i, CardView cardView, CardView cardView2, ImageView imageView, FrameLayout frameLayout, CardView cardView3, TextView textView, TextView textView2, TextView textView3, TextView textView4) {
        super(obj, view, i);
        this.btnNo = cardView;
        this.btnYes = cardView2;
        this.ivClose = imageView;
        this.rootLayout = frameLayout;
        this.layoutMain = cardView3;
        this.tvAlert = textView;
        this.tvNo = textView2;
        this.tvTitle = textView3;
        this.tvYes = textView4;
    }
}
