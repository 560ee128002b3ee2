/*
 * Holds references to a grid item with four cards, four images and four labels, plus an overlay
 * frame and an info row. The protected constructor stores the fourteen views it receives. It then
 * fills two extra fields as second names for two of those views, so sixteen public fields point to
 * fourteen objects.
 */
package com.example.videomaster.binding;

import android.view.View;

public abstract class GridItemBinding extends androidx.databinding.ViewDataBinding {

    // views
    @androidx.annotation.NonNull
    public final androidx.cardview.widget.CardView cvFirst;
    @androidx.annotation.NonNull
    public final androidx.cardview.widget.CardView cvSecond;
    @androidx.annotation.NonNull
    public final androidx.cardview.widget.CardView cvThird;
    @androidx.annotation.NonNull
    public final androidx.cardview.widget.CardView cvFourth;
    @androidx.annotation.NonNull
    public final android.widget.ImageView ivFirst;
    @androidx.annotation.NonNull
    public final android.widget.ImageView ivSecond;
    @androidx.annotation.NonNull
    public final android.widget.ImageView ivThird;
    @androidx.annotation.NonNull
    public final android.widget.ImageView ivFourth;
    @androidx.annotation.NonNull
    public final android.widget.FrameLayout layoutOverlay;
    /**
     * This field has no NonNull annotation. It is never passed in and always refers to the same
     * object as layoutOverlay.
     */
    public final android.widget.FrameLayout rlOutside;
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout llInfo;
    /**
     * This field is likewise unannotated and always equals llInfo.
     */
    public final android.widget.LinearLayout llContent;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvFirst;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvSecond;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvThird;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvFourth;

    /**
     * The CardView, ImageView and TextView parameters come in groups of four with matching types,
     * so a position swap inside a group compiles but binds the wrong view.
     */
    protected GridItemBinding(Object bindingComponent, View root, int localFieldCount
            , androidx.cardview.widget.CardView cvFirst
            , androidx.cardview.widget.CardView cvSecond
            , androidx.cardview.widget.CardView cvThird
            , androidx.cardview.widget.CardView cvFourth
            , android.widget.ImageView ivFirst
            , android.widget.ImageView ivSecond
            , android.widget.ImageView ivThird
            , android.widget.ImageView ivFourth
            , android.widget.FrameLayout layoutOverlay
            , android.widget.LinearLayout llInfo
            , android.widget.TextView tvFirst
            , android.widget.TextView tvSecond
            , android.widget.TextView tvThird
            , android.widget.TextView tvFourth
    ) {
        super(bindingComponent, root, localFieldCount);
        this.cvFirst = cvFirst;
        this.cvSecond = cvSecond;
        this.cvThird = cvThird;
        this.cvFourth = cvFourth;
        this.ivFirst = ivFirst;
        this.ivSecond = ivSecond;
        this.ivThird = ivThird;
        this.ivFourth = ivFourth;
        this.layoutOverlay = layoutOverlay;
        // The alias must be assigned after layoutOverlay, because it copies that field. Reading
        // the field before it is set would store null.
        this.rlOutside = this.layoutOverlay;
        this.llInfo = llInfo;
        // Same ordering rule: llInfo is assigned on the line above, so llContent receives the
        // non-null view.
        this.llContent = this.llInfo;
        this.tvFirst = tvFirst;
        this.tvSecond = tvSecond;
        this.tvThird = tvThird;
        this.tvFourth = tvFourth;
    }

}
