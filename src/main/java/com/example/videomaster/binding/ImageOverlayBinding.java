/*
 * Holds typed references to a ConstraintLayout, a CardView and three ImageViews of one layout,
 * passed in by a concrete subclass and kept for the binding's life.
 */
package com.example.videomaster.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ImageOverlayBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout constraintLayout;
    @NonNull
    public final CardView cardView;
    @NonNull
    public final ImageView imageViewOne;
    @NonNull
    public final ImageView imageViewTwo;
    @NonNull
    public final ImageView imageViewThree;

    /**
     * Base ViewDataBinding state is set first; the three ImageView parameters are assigned in
     * order, so the first becomes imageViewOne and the last imageViewThree.
     */
    protected ImageOverlayBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout constraintLayout, CardView cardView, ImageView imageViewOne,
        ImageView imageViewTwo, ImageView imageViewThree) {
        super(_bindingComponent, _root, _localFieldCount);
        this.constraintLayout = constraintLayout;
        this.cardView = cardView;
        this.imageViewOne = imageViewOne;
        this.imageViewTwo = imageViewTwo;
        this.imageViewThree = imageViewThree;
    }
}
