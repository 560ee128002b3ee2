/*
 * Abstract data-binding holder that keeps five views: a loading indicator, an ad FrameLayout, a
 * LinearLayout and two TextViews. It exposes them under nine final fields, four of which are
 * second names for the same objects.
 */
package com.example.videomaster.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.wang.avi.AVLoadingIndicatorView;

public abstract class LoadingBinding extends ViewDataBinding {

    /**
     * AVLoadingIndicatorView comes from the com.wang.avi loading animation library.
     */
    public final AVLoadingIndicatorView animationView;
    public final AVLoadingIndicatorView loadingAnimation;
    public final FrameLayout flAdContainer;
    public final LinearLayout layoutContent;
    public final LinearLayout adLayout;
    public final TextView layoutExit;
    public final TextView closingLayout;
    public final TextView layoutProgress;
    public final TextView loadingLayout;

    protected LoadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
                             AVLoadingIndicatorView _loadingIndicator,
                             FrameLayout _flAdContainer,
                             LinearLayout _llRoot,
                             TextView _tvTitle,
                             TextView _tvSubtitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.animationView = _loadingIndicator;
        // Each alias is assigned from its partner after that partner is set. As a result,
        // loadingAnimation, adLayout, closingLayout and loadingLayout refer to the same objects as
        // animationView, layoutContent, layoutExit and layoutProgress.
        this.loadingAnimation = this.animationView;
        this.flAdContainer = _flAdContainer;
        this.layoutContent = _llRoot;
        this.adLayout = this.layoutContent;
        this.layoutExit = _tvTitle;
        this.closingLayout = this.layoutExit;
        this.layoutProgress = _tvSubtitle;
        this.loadingLayout = this.layoutProgress;
    }
}
