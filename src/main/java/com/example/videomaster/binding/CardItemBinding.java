/*
 * Holds typed references to a card, its image, its RelativeLayout container and a text label so
 * callers reach them directly; a concrete subclass supplies the views through the constructor.
 */
package com.example.videomaster.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class CardItemBinding extends ViewDataBinding {

    @NonNull
    public final CardView cardView;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final RelativeLayout layoutContainer;
    @NonNull
    public final TextView textLabel;

    /**
     * The base ViewDataBinding is set up before the four final fields are assigned, and each field
     * keeps the view it was given for the binding's whole life.
     */
    protected CardItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CardView cardView, ImageView imageView, RelativeLayout layoutContainer,
        TextView textLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.imageView = imageView;
        this.layoutContainer = layoutContainer;
        this.textLabel = textLabel;
    }
}
