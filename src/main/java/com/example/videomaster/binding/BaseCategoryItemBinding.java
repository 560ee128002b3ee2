package com.example.videomaster.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract holder for a category list item: a card, an image and a label.
 */
public abstract class BaseCategoryItemBinding extends ViewDataBinding {
    public final CardView cardView;
    public final ImageView imageView;
    public final TextView textView;

    /**
     * Each argument is stored in the field of the same name, once.
     */
    protected BaseCategoryItemBinding(Object obj, View view, int i, CardView cardView, ImageView imageView, TextView textView) {
        super(obj, view, i);
        this.cardView = cardView;
        this.imageView = imageView;
        this.textView = textView;
    }
}
