package com.example.videomaster.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

/**
 * Holds a card with the frame that an AdMob native ad is added to.
 */
public abstract class AdContainerBindingBase extends ViewDataBinding {
    public final FrameLayout admobNativeContainer;
    public final CardView nativeAdCard;

    protected AdContainerBindingBase(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout admobNativeContainer, CardView nativeAdCard) {
        super(_bindingComponent, _root, _localFieldCount);
        this.admobNativeContainer = admobNativeContainer;
        this.nativeAdCard = nativeAdCard;
    }
}
