/*
 * Declares the created-quotes layout's views as public final fields, which the constructor sets
 * once. A concrete subclass supplies the views in parameter order. The class binds no variables.
 * inflate builds the binding from activity_created_quotes with no parent and the default binding
 * component, for an activity that sets the root as its content view.
 */
package com.example.videomaster.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import buzo.particle.ly.mbit.video.status.maker.R;

import com.example.videomaster.nativeAdTemplates.TemplateView;

/**
 * Binding for the created-quotes screen: toolbar with back and view-mode buttons, and the AdMob,
 * native and Facebook ad slots.
 */
public abstract class ActivityCreatedQuotesBinding extends ViewDataBinding {
    public final LinearLayout adLayout;
    public final LinearLayout gmsBannerContainer;
    public final FrameLayout framelayout2;
    public final ImageView backButton;
    public final ImageView viewModeButton;
    public final RelativeLayout layoutAd;
    public final LinearLayout fbBannerContainer;
    public final TemplateView nativeTemplateView;
    public final RelativeLayout rlNormalToolbar;
    public final View separator;
    public final Toolbar toolbarCreateQuote;
    public final TextView tvAppTitle;

    protected ActivityCreatedQuotesBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout adLayout, LinearLayout gmsBannerContainer, FrameLayout framelayout2, ImageView backButton, ImageView viewModeButton, RelativeLayout layoutAd, LinearLayout fbBannerContainer, TemplateView nativeTemplateView, RelativeLayout rlNormalToolbar, View separator, Toolbar toolbarCreateQuote, TextView tvAppTitle) {
        // _localFieldCount is the number of observable fields the subclass watches.
        // ViewDataBinding uses it to size its listener table.
        super(_bindingComponent, _root, _localFieldCount);
        this.adLayout = adLayout;
        this.gmsBannerContainer = gmsBannerContainer;
        this.framelayout2 = framelayout2;
        this.backButton = backButton;
        this.viewModeButton = viewModeButton;
        this.layoutAd = layoutAd;
        this.fbBannerContainer = fbBannerContainer;
        this.nativeTemplateView = nativeTemplateView;
        this.rlNormalToolbar = rlNormalToolbar;
        this.separator = separator;
        this.toolbarCreateQuote = toolbarCreateQuote;
        this.tvAppTitle = tvAppTitle;
    }

    public static ActivityCreatedQuotesBinding inflate(LayoutInflater inflater) {
        // With a null parent and attach set to false, the root gets no layout params from a
        // parent. The caller must add it, usually through setContentView, before it appears.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_created_quotes, null, false, DataBindingUtil.getDefaultComponent());
    }
}
