/*
 * Holds the views of an ad row in a video list as public final fields: four linear containers, two
 * cards, a title text, a button, a com.facebook.ads NativeAdLayout with its MediaView, and a
 * ConstraintLayout root. A subclass fills them once.
 */
package com.example.videomaster.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAdLayout;

public abstract class BaseVideoItemAdBinding extends ViewDataBinding {
    public final LinearLayout linearLayout;
    public final LinearLayout linearLayout2;
    public final CardView cardView;
    public final LinearLayout linearLayout3;
    public final TextView textView;
    public final Button button;
    public final NativeAdLayout nativeAdLayout;
    public final MediaView mediaView;
    public final LinearLayout linearLayout4;
    public final CardView cardView2;
    public final ConstraintLayout rootLayout;

    /**
     * Each argument is copied into the same-named field. The four LinearLayout and two CardView
     * parameters share types, so their order must match the declaration, or views end up under the
     * wrong field with no compile error.
     */
    protected BaseVideoItemAdBinding(Object obj, View view, int i, LinearLayout linearLayout, LinearLayout linearLayout2, CardView cardView, LinearLayout linearLayout3, TextView textView, Button button, NativeAdLayout nativeAdLayout, MediaView mediaView, LinearLayout linearLayout4, CardView cardView2, ConstraintLayout rootLayout) {
        super(obj, view, i);
        this.linearLayout = linearLayout;
        this.linearLayout2 = linearLayout2;
        this.cardView = cardView;
        this.linearLayout3 = linearLayout3;
        this.textView = textView;
        this.button = button;
        this.nativeAdLayout = nativeAdLayout;
        this.mediaView = mediaView;
        this.linearLayout4 = linearLayout4;
        this.cardView2 = cardView2;
        this.rootLayout = rootLayout;
    }
}
