package com.example.videomaster.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.wang.avi.AVLoadingIndicatorView;

/**
 * Holds the views of the loading screen, including a spinner from the AVLoadingIndicatorView
 * library.
 */
public abstract class LoadingBinding extends ViewDataBinding {

    public final AVLoadingIndicatorView loadingIndicator;
    public final FrameLayout flAdContainer;
    public final LinearLayout llRoot;
    public final TextView tvTitle;
    public final TextView tvSubtitle;

    /**
     * Both text views share a type, so swapping _tvTitle and _tvSubtitle in a subclass would
     * compile and show the texts in each other's place.
     */
    protected LoadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
                             AVLoadingIndicatorView _loadingIndicator,
                             FrameLayout _flAdContainer,
                             LinearLayout _llRoot,
                             TextView _tvTitle,
                             TextView _tvSubtitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loadingIndicator = _loadingIndicator;
        this.flAdContainer = _flAdContainer;
        this.llRoot = _llRoot;
        this.tvTitle = _tvTitle;
        this.tvSubtitle = _tvSubtitle;
    }
}
