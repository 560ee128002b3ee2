/*
 * Holds direct references to the ten views of one card layout so callers can reach them without
 * looking them up by ID. A concrete subclass finds the views and passes them to the protected
 * constructor, which stores each one in a public final field. No binding variables or binding
 * logic live here, so anything beyond field access comes from ViewDataBinding.
 */
package com.example.videomaster.binding;

import android.view.View;

public abstract class CardItemBinding2 extends androidx.databinding.ViewDataBinding {

    // views
    @androidx.annotation.NonNull
    public final androidx.cardview.widget.CardView cvFirst;
    @androidx.annotation.NonNull
    public final androidx.cardview.widget.CardView cvSecond;
    @androidx.annotation.NonNull
    public final android.widget.ImageView ivCover;
    @androidx.annotation.NonNull
    public final android.widget.FrameLayout layoutOverlay;
    @androidx.annotation.NonNull
    public final androidx.cardview.widget.CardView cvThumb;
    @androidx.annotation.NonNull
    public final android.widget.ProgressBar progressBar;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvTitle;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvSubtitle;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvDetail;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvAction;

    /**
     * Arguments are matched only by position. The three CardView parameters share a type, and so
     * do the four TextView parameters, so swapping two of them still compiles and puts the wrong
     * view in a field.
     */
    protected CardItemBinding2(Object bindingComponent, View root, int localFieldCount
            , androidx.cardview.widget.CardView cvFirst
            , androidx.cardview.widget.CardView cvSecond
            , android.widget.ImageView ivCover
            , android.widget.FrameLayout layoutOverlay
            , androidx.cardview.widget.CardView cvThumb
            , android.widget.ProgressBar progressBar
            , android.widget.TextView tvTitle
            , android.widget.TextView tvSubtitle
            , android.widget.TextView tvDetail
            , android.widget.TextView tvAction
    ) {
        // The base class has to be set up before the fields are assigned. localFieldCount is
        // passed through unchanged and sets the size of the base class's table of observed fields.
        super(bindingComponent, root, localFieldCount);
        this.cvFirst = cvFirst;
        this.cvSecond = cvSecond;
        this.ivCover = ivCover;
        this.layoutOverlay = layoutOverlay;
        this.cvThumb = cvThumb;
        this.progressBar = progressBar;
        this.tvTitle = tvTitle;
        this.tvSubtitle = tvSubtitle;
        this.tvDetail = tvDetail;
        this.tvAction = tvAction;
    }

}
