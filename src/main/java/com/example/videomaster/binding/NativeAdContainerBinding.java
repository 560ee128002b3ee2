package com.example.videomaster.binding;

import android.view.View;

/**
 * Abstract holder of views for a native ad layout.
 */
public abstract class NativeAdContainerBinding extends androidx.databinding.ViewDataBinding {

    // views
    @androidx.annotation.NonNull
    public final com.facebook.ads.NativeAdLayout nativeAdLayout;
    @androidx.annotation.NonNull
    public final android.view.View separatorView;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvHeadline;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvBody;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvSponsored;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvAction;
    @androidx.annotation.NonNull
    public final android.widget.FrameLayout layoutTop;
    @androidx.annotation.NonNull
    public final android.widget.FrameLayout layoutMedia;
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout llIcon;
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout llTitle;
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout llBody;
    @androidx.annotation.NonNull
    public final androidx.cardview.widget.CardView cvChoices;
    @androidx.annotation.NonNull
    public final androidx.cardview.widget.CardView cvFirst;
    @androidx.annotation.NonNull
    public final androidx.cardview.widget.CardView cvSecond;

    /**
     * Parameter order differs from field declaration order: layoutTop is first here but declared
     * seventh. Callers must follow this list, not the fields.
     */
    protected NativeAdContainerBinding(Object bindingComponent, View root, int localFieldCount
            , android.widget.FrameLayout layoutTop
            , androidx.cardview.widget.CardView cvFirst
            , androidx.cardview.widget.CardView cvSecond
            , android.widget.FrameLayout layoutMedia
            , android.widget.LinearLayout llIcon
            , android.widget.LinearLayout llTitle
            , android.widget.LinearLayout llBody
            , androidx.cardview.widget.CardView cvChoices
            , com.facebook.ads.NativeAdLayout nativeAdLayout
            , android.view.View separatorView
            , android.widget.TextView tvHeadline
            , android.widget.TextView tvBody
            , android.widget.TextView tvSponsored
            , android.widget.TextView tvAction
    ) {
        // Assignments follow parameter order. Every field is final, so each must be set exactly
        // once here.
        super(bindingComponent, root, localFieldCount);
        this.layoutTop = layoutTop;
        this.cvFirst = cvFirst;
        this.cvSecond = cvSecond;
        this.layoutMedia = layoutMedia;
        this.llIcon = llIcon;
        this.llTitle = llTitle;
        this.llBody = llBody;
        this.cvChoices = cvChoices;
        this.nativeAdLayout = nativeAdLayout;
        this.separatorView = separatorView;
        this.tvHeadline = tvHeadline;
        this.tvBody = tvBody;
        this.tvSponsored = tvSponsored;
        this.tvAction = tvAction;
    }

}
