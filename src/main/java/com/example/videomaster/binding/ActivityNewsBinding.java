/*
 * Declares the news screen's view references as final fields. A concrete binding subclass passes
 * each view into the protected constructor once, so the references are fixed for the binding's
 * life.
 */
package com.example.videomaster.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.example.videomaster.nativeAdTemplates.TemplateView;

/**
 * Abstract holder for the news screen that nests two other bindings, CardTextBinding and
 * ToolbarBinding2, next to its own views.
 */
public abstract class ActivityNewsBinding extends ViewDataBinding {
    public final LinearLayout linearLayout;
    public final ConstraintLayout constraintLayout;
    public final ImageView ivNews;
    public final ImageView imageView2;
    public final RelativeLayout relativeLayout;
    /**
     * noInternet and toolbar come from included layouts, so they hold nested bindings rather than
     * plain views.
     */
    public final CardTextBinding noInternet;
    public final LinearLayout layoutReadMore;
    public final LinearLayout btnShare;
    public final LinearLayout linearLayout4;
    /**
     * The ad area has both a plain placeholder layout and a TemplateView for native ads.
     */
    public final LinearLayout nativeAdPlaceholder;
    public final TemplateView nativeAdTemplate;
    public final CardView cardView;
    public final View view;
    public final ToolbarBinding2 toolbar;
    public final TextView tvNewsDescription;
    public final TextView tvNewsTitle;

    /**
     * The int is the local field count passed to ViewDataBinding. The remaining arguments go to
     * fields in declaration order. The one exception is the second View, view2, which is stored in
     * the field named view because the root parameter already uses that name.
     */
    protected ActivityNewsBinding(Object obj, View view, int i, LinearLayout linearLayout, ConstraintLayout constraintLayout, ImageView ivNews, ImageView imageView2, RelativeLayout relativeLayout, CardTextBinding noInternet, LinearLayout layoutReadMore, LinearLayout btnShare, LinearLayout linearLayout4, LinearLayout nativeAdPlaceholder, TemplateView nativeAdTemplate, CardView cardView, View view2, ToolbarBinding2 toolbar, TextView tvNewsDescription, TextView tvNewsTitle) {
        super(obj, view, i);
        this.linearLayout = linearLayout;
        this.constraintLayout = constraintLayout;
        this.ivNews = ivNews;
        this.imageView2 = imageView2;
        this.relativeLayout = relativeLayout;
        this.noInternet = noInternet;
        this.layoutReadMore = layoutReadMore;
        this.btnShare = btnShare;
        this.linearLayout4 = linearLayout4;
        this.nativeAdPlaceholder = nativeAdPlaceholder;
        this.nativeAdTemplate = nativeAdTemplate;
        this.cardView = cardView;
        this.view = view2;
        this.toolbar = toolbar;
        this.tvNewsDescription = tvNewsDescription;
        this.tvNewsTitle = tvNewsTitle;
    }
}
