/*
 * Abstract data-binding holder for a native ad layout built on the Audience Network
 * NativeAdLayout, with two FrameLayouts, four LinearLayouts, a ProgressBar and a label TextView.
 * ViewDataBinding first receives the binding component, root and local field count. Each of the
 * nine views is then copied into a public final field in argument order.
 */
package com.example.videomaster.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.facebook.ads.NativeAdLayout;

public abstract class FacebookAdBinding extends ViewDataBinding {

    public final FrameLayout frameAdContainer;
    public final FrameLayout frameAdUnit;
    public final LinearLayout llAdCallRoot;
    public final LinearLayout llTitle;
    public final LinearLayout llSponsored;
    public final LinearLayout llCta;
    /**
     * Typed as NativeAdLayout from com.facebook.ads, the only SDK type among these fields; the
     * rest are plain Android widgets.
     */
    public final NativeAdLayout nativeAdLayout;
    public final ProgressBar progressBar;
    public final TextView tvLabel;

    protected FacebookAdBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                FrameLayout _frameAdContainer,
                                FrameLayout _frameAdUnit,
                                LinearLayout _llAdCallRoot,
                                LinearLayout _llTitle,
                                LinearLayout _llSponsored,
                                LinearLayout _llCta,
                                NativeAdLayout _nativeAdLayout,
                                ProgressBar _progressBar,
                                TextView _tvLabel) {
        // The base constructor runs first, as Java requires, so each final field below is assigned
        // exactly once after ViewDataBinding setup.
        super(_bindingComponent, _root, _localFieldCount);
        this.frameAdContainer = _frameAdContainer;
        this.frameAdUnit = _frameAdUnit;
        this.llAdCallRoot = _llAdCallRoot;
        this.llTitle = _llTitle;
        this.llSponsored = _llSponsored;
        this.llCta = _llCta;
        this.nativeAdLayout = _nativeAdLayout;
        this.progressBar = _progressBar;
        this.tvLabel = _tvLabel;
    }
}
