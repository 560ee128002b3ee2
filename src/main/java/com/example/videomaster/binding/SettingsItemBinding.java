package com.example.videomaster.binding;

import android.view.View;

/**
 * Abstract holder with five LinearLayouts, three ImageViews and six TextViews. The groups differ
 * in size, so equal suffixes need not belong together.
 */
public abstract class SettingsItemBinding extends androidx.databinding.ViewDataBinding {

    // views
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout llFirst;
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout llSecond;
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout llThird;
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout llFourth;
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout llFifth;
    @androidx.annotation.NonNull
    public final android.widget.ImageView ivFirst;
    @androidx.annotation.NonNull
    public final android.widget.ImageView ivSecond;
    @androidx.annotation.NonNull
    public final android.widget.ImageView ivThird;
    @androidx.annotation.NonNull
    public final android.view.View separatorView;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvFirst;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvSecond;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvThird;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvFourth;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvFifth;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvSixth;

    /**
     * Positional parameters with long runs of the same type (five LinearLayouts, six TextViews).
     * An off-by-one argument still compiles.
     */
    protected SettingsItemBinding(Object bindingComponent, View root, int localFieldCount
            , android.widget.LinearLayout llFirst
            , android.widget.LinearLayout llSecond
            , android.widget.LinearLayout llThird
            , android.widget.LinearLayout llFourth
            , android.widget.LinearLayout llFifth
            , android.widget.ImageView ivFirst
            , android.widget.ImageView ivSecond
            , android.widget.ImageView ivThird
            , android.view.View separatorView
            , android.widget.TextView tvFirst
            , android.widget.TextView tvSecond
            , android.widget.TextView tvThird
            , android.widget.TextView tvFourth
            , android.widget.TextView tvFifth
            , android.widget.TextView tvSixth
    ) {
        // Every field is final and set once here.
        super(bindingComponent, root, localFieldCount);
        this.llFirst = llFirst;
        this.llSecond = llSecond;
        this.llThird = llThird;
        this.llFourth = llFourth;
        this.llFifth = llFifth;
        this.ivFirst = ivFirst;
        this.ivSecond = ivSecond;
        this.ivThird = ivThird;
        this.separatorView = separatorView;
        this.tvFirst = tvFirst;
        this.tvSecond = tvSecond;
        this.tvThird = tvThird;
        this.tvFourth = tvFourth;
        this.tvFifth = tvFifth;
        this.tvSixth = tvSixth;
    }

}
