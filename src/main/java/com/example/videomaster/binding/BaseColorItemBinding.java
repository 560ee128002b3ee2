package com.example.videomaster.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract holder for a color list item: a card and two image views.
 */
public abstract class BaseColorItemBinding extends ViewDataBinding {
    public final CardView cardView;
    public final ImageView imageView;
    public final ImageView imageView2;

    /**
     * The two ImageViews are assigned by position, so swapping them compiles unnoticed.
     */
    protected BaseColorItemBinding(Object obj, View view, int i, CardView cardView, ImageView imageView, ImageView imageView2) {
        super(obj, view, i);
        this.cardView = cardView;
        this.imageView = imageView;
        this.imageView2 = imageView2;
    }
}
