/*
 * Holds the exit dialog's views as final, non-null fields, so dialog code reaches each one without
 * a lookup. Only a subclass can build it, through the protected constructor. That constructor
 * first hands the binding component, root and local field count to ViewDataBinding, then stores
 * each view. The class declares no variables, listeners or binding logic of its own, so all
 * behaviour comes from the subclass and the base class.
 */
package com.example.videomaster.binding;

import android.view.View;

/**
 * Abstract holder of views for the exit-app dialog: the overlay and card with the yes and no
 * buttons, and the Google and Facebook native ad slots.
 */
public abstract class DialogLayoutExitAppBinding extends androidx.databinding.ViewDataBinding {

    // views
    @androidx.annotation.NonNull
    public final com.facebook.ads.NativeAdLayout nativeAdLayout;
    /**
     * Typed as a plain View, so only View methods such as visibility are reachable without a cast.
     */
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
    public final android.widget.FrameLayout flGoogleNative;
    /**
     * Declared as a FrameLayout, so code must not cast it to LinearLayout.
     */
    @androidx.annotation.NonNull
    public final android.widget.FrameLayout llAdContainer;
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout llIcon;
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout layoutOverlay;
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout llBody;
    @androidx.annotation.NonNull
    public final androidx.cardview.widget.CardView cardDialog;
    /**
     * btnNo and btnYes are CardViews rather than Buttons, so click listeners go on the cards
     * themselves.
     */
    @androidx.annotation.NonNull
    public final androidx.cardview.widget.CardView btnNo;
    @androidx.annotation.NonNull
    public final androidx.cardview.widget.CardView btnYes;

    /**
     * Parameter order differs from field declaration order: flGoogleNative is first here but declared
     * seventh. Callers must follow this list, not the fields.
     */
    protected DialogLayoutExitAppBinding(Object bindingComponent, View root, int localFieldCount
            , android.widget.FrameLayout flGoogleNative
            , androidx.cardview.widget.CardView btnNo
            , androidx.cardview.widget.CardView btnYes
            , android.widget.FrameLayout llAdContainer
            , android.widget.LinearLayout llIcon
            , android.widget.LinearLayout layoutOverlay
            , android.widget.LinearLayout llBody
            , androidx.cardview.widget.CardView cardDialog
            , com.facebook.ads.NativeAdLayout nativeAdLayout
            , android.view.View separatorView
            , android.widget.TextView tvHeadline
            , android.widget.TextView tvBody
            , android.widget.TextView tvSponsored
            , android.widget.TextView tvAction
    ) {
        // Java requires super to run first, and the base class sizes its per-field listener slots
        // from localFieldCount before any view is stored.
        super(bindingComponent, root, localFieldCount);
        // Each final field is assigned exactly once here. The @NonNull marks are not checked at
        // run time, so a null argument would be stored as is.
        this.flGoogleNative = flGoogleNative;
        this.btnNo = btnNo;
        this.btnYes = btnYes;
        this.llAdContainer = llAdContainer;
        this.llIcon = llIcon;
        this.layoutOverlay = layoutOverlay;
        this.llBody = llBody;
        this.cardDialog = cardDialog;
        this.nativeAdLayout = nativeAdLayout;
        // The four TextViews are stored as tvHeadline, tvBody, tvSponsored and tvAction, the same
        // order as both the parameter list and the field declarations.
        this.separatorView = separatorView;
        this.tvHeadline = tvHeadline;
        this.tvBody = tvBody;
        this.tvSponsored = tvSponsored;
        this.tvAction = tvAction;
    }

}
