/*
 * Holds typed references to the views of a list-row layout: three CardViews, an image, two
 * LinearLayouts and four TextView labels. Callers use the public final fields instead of finding
 * views by id, and a concrete subclass resolves every view from the inflated tree and supplies it
 * through the protected constructor.
 */
package com.example.videomaster.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class CardListBinding extends ViewDataBinding {

    @NonNull
    public final CardView cardViewPrimary;
    @NonNull
    public final CardView cardViewSecondary;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final LinearLayout layoutFirst;
    @NonNull
    public final LinearLayout layoutSecond;
    @NonNull
    public final CardView cardViewTertiary;
    @NonNull
    public final TextView textLabelOne;
    @NonNull
    public final TextView textLabelTwo;
    @NonNull
    public final TextView textLabelThree;
    @NonNull
    public final TextView textLabelFour;

    /**
     * Argument order matters: the three CardView parameters and the four TextView parameters share
     * types, so a subclass that swaps two of them still compiles but wires the wrong view to a
     * field.
     */
    protected CardListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CardView cardViewPrimary, CardView cardViewSecondary, ImageView imageView,
        LinearLayout layoutFirst, LinearLayout layoutSecond, CardView cardViewTertiary,
        TextView textLabelOne, TextView textLabelTwo, TextView textLabelThree,
        TextView textLabelFour) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardViewPrimary = cardViewPrimary;
        this.cardViewSecondary = cardViewSecondary;
        this.imageView = imageView;
        this.layoutFirst = layoutFirst;
        this.layoutSecond = layoutSecond;
        this.cardViewTertiary = cardViewTertiary;
        this.textLabelOne = textLabelOne;
        this.textLabelTwo = textLabelTwo;
        this.textLabelThree = textLabelThree;
        this.textLabelFour = textLabelFour;
    }
}
