/*
 * Declares the my-videos layout's views as public final fields that the constructor sets once. A
 * subclass finds the views and passes them in parameter order. toolbar is a nested
 * ToolbarBaseBinding for the included toolbar layout, so the toolbar's views are reached through
 * that binding rather than through this class.
 */
package com.example.videomaster.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.videomaster.nativeAdTemplates.TemplateView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Binding for the my-videos screen: toolbar, list with its progress and empty states, the
 * scroll-to-top button and the ad slots.
 */
public abstract class ActivityMyVideoBinding extends ViewDataBinding {
    public final LinearLayout adLayout;
    public final LinearLayout adMobBannerContainer;
    public final ImageView backArrow;
    public final LinearLayout emptyView;
    public final FloatingActionButton fabScrollTop;
    public final LinearLayout fbBannerContainer;
    public final TemplateView nativeTemplate;
    public final ProgressBar progressBar;
    public final RecyclerView recyclerView;
    /**
     * Nested binding: the toolbar's own views and pending work belong to it, and the containing
     * binding has to forward invalidation and execution to it.
     */
    public final ToolbarBaseBinding toolbar;

    protected ActivityMyVideoBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout adLayout, LinearLayout adMobBannerContainer, ImageView backArrow, LinearLayout emptyView, FloatingActionButton fabScrollTop, LinearLayout fbBannerContainer, TemplateView nativeTemplate, ProgressBar progressBar, RecyclerView recyclerView, ToolbarBaseBinding toolbar) {
        // The root and observed-field count go to ViewDataBinding. The ten views are only stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.adLayout = adLayout;
        this.adMobBannerContainer = adMobBannerContainer;
        this.backArrow = backArrow;
        this.emptyView = emptyView;
        this.fabScrollTop = fabScrollTop;
        this.fbBannerContainer = fbBannerContainer;
        this.nativeTemplate = nativeTemplate;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }
}
