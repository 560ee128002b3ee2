/*
 * Declares the view fields of the news detail layout and the static entry points that inflate it.
 * inflate passes DataBindingUtil's default binding component to inflateWithComponent.
 * inflateWithComponent inflates R.layout.activity_news_detail with no parent and casts the result.
 * A subclass supplies the actual views through the protected constructor. The included no-internet
 * layout is held as its own CardTextBinding rather than as a view.
 */
package com.example.videomaster.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import buzo.particle.ly.mbit.video.status.maker.R;

import com.example.videomaster.nativeAdTemplates.TemplateView;

public abstract class NewsDetailBinding extends ViewDataBinding {
    public final LinearLayout llTop;
    public final LinearLayout llBottom;
    public final ImageView ivImage;
    public final RelativeLayout rlContent;
    public final CardTextBinding includedNoInternet;
    public final LinearLayout llProgress;
    public final ProgressBar pbLoading;
    public final TemplateView templateView;
    public final RelativeLayout rlWebContainer;
    public final RelativeLayout rlAdContainer;
    public final View viewSeparator;
    public final Toolbar toolbar;
    public final TextView tvTitle;
    public final WebView webView;

    /**
     * Runs after the base constructor has recorded the component, root and local field count. It
     * then only assigns the parameters to the final fields, without checking them.
     */
    protected NewsDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llTop, LinearLayout llBottom, ImageView ivImage, RelativeLayout rlContent, CardTextBinding includedNoInternet, LinearLayout llProgress, ProgressBar pbLoading, TemplateView templateView, RelativeLayout rlWebContainer, RelativeLayout rlAdContainer, View viewSeparator, Toolbar toolbar, TextView tvTitle, WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llTop = llTop;
        this.llBottom = llBottom;
        this.ivImage = ivImage;
        this.rlContent = rlContent;
        this.includedNoInternet = includedNoInternet;
        this.llProgress = llProgress;
        this.pbLoading = pbLoading;
        this.templateView = templateView;
        this.rlWebContainer = rlWebContainer;
        this.rlAdContainer = rlAdContainer;
        this.viewSeparator = viewSeparator;
        this.toolbar = toolbar;
        this.tvTitle = tvTitle;
        this.webView = webView;
    }


    /**
     * Uses whatever component DataBindingUtil currently holds as its default.
     */
    public static NewsDetailBinding inflate(LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static NewsDetailBinding inflateWithComponent(LayoutInflater inflater,
                                                         Object component) {
        // Inflates with a null parent and attachToParent false, so the caller must add the
        // returned root to a view hierarchy. The cast throws ClassCastException if the layout's
        // binding is not a NewsDetailBinding.
        return (NewsDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_news_detail,
                null, false, component);
    }
}
