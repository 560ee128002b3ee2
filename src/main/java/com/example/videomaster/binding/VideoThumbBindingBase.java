/*
 * Abstract base holding the views of a video list ad row: the root RelativeLayout, the thumbnail
 * card and the loading-ad card. A subclass passes them in once through the constructor.
 */
package com.example.videomaster.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

/**
 * Holds a video list ad row: the thumbnail card and the loading-ad card.
 */
public abstract class VideoThumbBindingBase extends ViewDataBinding {
    public final CardView cvLoadingAd;
    public final CardView cvVideoThumb;
    public final RelativeLayout videoThumbRoot;

    protected VideoThumbBindingBase(Object _bindingComponent, View _root, int _localFieldCount, CardView cvLoadingAd, CardView cvVideoThumb, RelativeLayout videoThumbRoot) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cvLoadingAd = cvLoadingAd;
        this.cvVideoThumb = cvVideoThumb;
        this.videoThumbRoot = videoThumbRoot;
    }
}
