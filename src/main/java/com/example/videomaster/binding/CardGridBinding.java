/*
 * Holds direct references to the views of a card grid layout so callers can reach them without
 * lookups. A subclass finds the views in the inflated tree and passes them in, and the constructor
 * only stores them in final fields.
 */
package com.example.videomaster.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class CardGridBinding extends ViewDataBinding {

    public final CardView leftCard;
    public final CardView rightCard;
    public final ImageView thumbView;
    public final FrameLayout thumbContainer;
    public final CardView badgeCard;
    public final ProgressBar thumbProgress;
    public final TextView titleText;
    public final TextView durationText;
    public final TextView dateText;
    public final TextView statusText;

    protected CardGridBinding(Object bindingComponent, View root, int localFieldCount,
            CardView leftCard, CardView rightCard, ImageView thumbView, FrameLayout thumbContainer,
            CardView badgeCard, ProgressBar thumbProgress, TextView titleText, TextView durationText,
            TextView dateText, TextView statusText) {
        // The superclass gets the binding component, the root view and localFieldCount, which sets
        // how many observable objects it can track. The view arguments are stored only after it
        // returns.
        super(bindingComponent, root, localFieldCount);
        this.leftCard = leftCard;
        this.rightCard = rightCard;
        this.thumbView = thumbView;
        this.thumbContainer = thumbContainer;
        this.badgeCard = badgeCard;
        this.thumbProgress = thumbProgress;
        this.titleText = titleText;
        this.durationText = durationText;
        this.dateText = dateText;
        this.statusText = statusText;
    }
}
