/*
 * Abstract binding base that keeps a card and the image inside it as final fields. The
 * ViewDataBinding base is built first, then each view is assigned once from its argument.
 */
package com.example.videomaster.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class CardImageBinding extends ViewDataBinding {
  
    public final CardView cardView;
  
    public final ImageView imageView;

    protected CardImageBinding(Object bindingComponent, View root, int localFieldCount, CardView cardView, ImageView imageView) {
        super(bindingComponent, root, localFieldCount);
        this.cardView = cardView;
        this.imageView = imageView;
    }
}
