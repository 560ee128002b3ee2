/*
 * Abstract binding base that holds a constraint layout, a card and two image views, the main image
 * and an overlay icon, as final fields set once in the constructor.
 */
package com.example.videomaster.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ConstraintCardBinding2 extends ViewDataBinding {

    public final ConstraintLayout constraintLayout;

    public final CardView cardView;

    public final ImageView imageView;
  
    public final ImageView overlayIcon;

   
    /**
     * imageView and overlayIcon are both ImageView and adjacent, so swapping the arguments
     * compiles without error.
     */
    protected ConstraintCardBinding2(Object bindingComponent, View root, int localFieldCount, ConstraintLayout constraintLayout, CardView cardView, ImageView imageView, ImageView overlayIcon) {
        super(bindingComponent, root, localFieldCount);
        this.constraintLayout = constraintLayout;
        this.cardView = cardView;
        this.imageView = imageView;
        this.overlayIcon = overlayIcon;
    }
}
