/*
 * Base class that exposes nine views of a dialog layout as public final fields, each set once by a
 * subclass constructor. It adds no binding logic beyond passing the component, root and field
 * count to ViewDataBinding.
 */
package com.example.videomaster.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class DialogBaseBinding extends ViewDataBinding {

    public final CardView cardFirst;

    public final CardView cardSecond;

    public final ImageView closeIcon;

    public final FrameLayout contentFrame;

    public final CardView cardThird;

    public final TextView noText;

    public final TextView titleText;

    public final TextView wmBackText;

    public final TextView yesText;

    /**
     * Parameter order differs from field order: titleText comes before noText, then yesText and
     * wmBackText. Subclasses must pass views in this order, or fields receive swapped views.
     */
    protected DialogBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
            , CardView cardFirst
            , CardView cardSecond
            , ImageView closeIcon
            , FrameLayout contentFrame
            , CardView cardThird
            , TextView titleText
            , TextView noText
            , TextView yesText
            , TextView wmBackText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardFirst = cardFirst;
        this.cardSecond = cardSecond;
        this.closeIcon = closeIcon;
        this.contentFrame = contentFrame;
        this.cardThird = cardThird;
        this.noText = noText;
        this.titleText = titleText;
        this.wmBackText = wmBackText;
        this.yesText = yesText;
    }

}
