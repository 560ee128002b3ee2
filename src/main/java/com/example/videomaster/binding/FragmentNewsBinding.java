/*
 * Holds references to the views of a news screen. The fields include two nested bindings,
 * toolbarNoInternet and layoutNoInternet, which are binding objects rather than plain views. A
 * concrete subclass resolves everything from the inflated layout and passes it to the protected
 * constructor, which only stores each argument in a public final field. Nothing is bound or
 * observed here, so callers use these fields directly.
 */
package com.example.videomaster.binding;

import android.view.View;

public abstract class FragmentNewsBinding extends androidx.databinding.ViewDataBinding {

    // views
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout llPrimary;
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout llAdContainer;
    @androidx.annotation.NonNull
    public final com.google.android.material.floatingactionbutton.FloatingActionButton fabAdd;
    @androidx.annotation.NonNull
    public final com.google.android.material.floatingactionbutton.FloatingActionButton fabShare;
    @androidx.annotation.NonNull
    public final android.widget.ImageView ivNewsBanner;
    /**
     * This is a nested binding, not a view. Its own views are reached through it.
     */
    @androidx.annotation.NonNull
    public final com.example.videomaster.binding.CardBaseBinding toolbarNoInternet;
    /**
     * This is the only field marked Nullable, so callers must check it for null before use. Every
     * other field is marked NonNull.
     */
    @androidx.annotation.Nullable
    public final com.example.videomaster.binding.CardTextBinding layoutNoInternet;
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout llSecondary;
    /**
     * The type is declared in this application's own package, so the layout must contain that
     * exact class at this position.
     */
    @androidx.annotation.NonNull
    public final com.example.videomaster.nativeAdTemplates.TemplateView nativeTemplate;
    @androidx.annotation.NonNull
    public final android.widget.ProgressBar progressLoading;
    @androidx.annotation.NonNull
    public final android.widget.ProgressBar progressAd;
    @androidx.annotation.NonNull
    public final androidx.recyclerview.widget.RecyclerView rvNews;
    @androidx.annotation.NonNull
    public final android.widget.ImageView ivNews;
    /**
     * This is typed as plain View, so any view class can be passed here without a cast error.
     */
    @androidx.annotation.NonNull
    public final android.view.View separator;
    @androidx.annotation.NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvNewsText;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvNewsDescription;

    /**
     * Arguments are positional. llPrimary/llAdContainer, fabAdd/fabShare, progressLoading/progressAd
     * and ivNewsBanner/ivNews share types, so a swap compiles and wires the wrong view.
     */
    protected FragmentNewsBinding(Object bindingComponent, View root, int localFieldCount
            , android.widget.LinearLayout llPrimary
            , android.widget.LinearLayout llAdContainer
            , com.google.android.material.floatingactionbutton.FloatingActionButton fabAdd
            , com.google.android.material.floatingactionbutton.FloatingActionButton fabShare
            , android.widget.ImageView ivNewsBanner
            , com.example.videomaster.binding.CardBaseBinding toolbarNoInternet
            , com.example.videomaster.binding.CardTextBinding layoutNoInternet
            , android.widget.LinearLayout llSecondary
            , com.example.videomaster.nativeAdTemplates.TemplateView nativeTemplate
            , android.widget.ProgressBar progressLoading
            , android.widget.ProgressBar progressAd
            , androidx.recyclerview.widget.RecyclerView rvNews
            , android.widget.ImageView ivNews
            , android.view.View separator
            , androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh
            , androidx.appcompat.widget.Toolbar toolbar
            , android.widget.TextView tvNewsText
            , android.widget.TextView tvNewsDescription
    ) {
        // The base constructor runs before any field is assigned, so no field can be read until
        // this constructor returns.
        super(bindingComponent, root, localFieldCount);
        this.llPrimary = llPrimary;
        this.llAdContainer = llAdContainer;
        this.fabAdd = fabAdd;
        this.fabShare = fabShare;
        this.ivNewsBanner = ivNewsBanner;
        this.toolbarNoInternet = toolbarNoInternet;
        this.layoutNoInternet = layoutNoInternet;
        this.llSecondary = llSecondary;
        this.nativeTemplate = nativeTemplate;
        this.progressLoading = progressLoading;
        this.progressAd = progressAd;
        this.rvNews = rvNews;
        this.ivNews = ivNews;
        this.separator = separator;
        this.swipeRefresh = swipeRefresh;
        this.toolbar = toolbar;
        this.tvNewsText = tvNewsText;
        // All eighteen fields are final and are assigned exactly once here, so the references
        // never change for the life of the binding.
        this.tvNewsDescription = tvNewsDescription;
    }

}
