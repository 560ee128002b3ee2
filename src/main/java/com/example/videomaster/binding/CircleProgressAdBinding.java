/*
 * Abstract binding base that holds nine views of one layout: two frames, three linear layouts, a
 * Facebook Audience Network native ad container, a circular progress bar from the dinuscxj library
 * and two texts. The constructor passes the binding data to ViewDataBinding and then stores each
 * view in its own final field, one to one with its parameter.
 */
package com.example.videomaster.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dinuscxj.progressbar.CircleProgressBar;
import com.facebook.ads.NativeAdLayout;

public abstract class CircleProgressAdBinding extends ViewDataBinding {
    public final FrameLayout firstFrameLayout;
   
    public final FrameLayout secondFrameLayout;
    public final LinearLayout containerLayout;
    public final LinearLayout leftContainer;
    public final LinearLayout rightContainer;
    public final NativeAdLayout nativeAdLayout;
    public final CircleProgressBar circleProgress;
    public final TextView titleText;
    public final TextView subtitleText;

    /**
     * Parameters of the same type sit next to each other: two FrameLayouts, three LinearLayouts
     * and two TextViews. Swapping two of them still compiles and binds the wrong view.
     */
    protected CircleProgressAdBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout firstFrameLayout, FrameLayout secondFrameLayout, LinearLayout containerLayout, LinearLayout leftContainer, LinearLayout rightContainer, NativeAdLayout nativeAdLayout, CircleProgressBar circleProgress, TextView titleText, TextView subtitleText) {
        super(bindingComponent, root, localFieldCount);
        this.firstFrameLayout = firstFrameLayout;
        this.secondFrameLayout = secondFrameLayout;
        this.containerLayout = containerLayout;
        this.leftContainer = leftContainer;
        this.rightContainer = rightContainer;
        this.nativeAdLayout = nativeAdLayout;
        this.circleProgress = circleProgress;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
