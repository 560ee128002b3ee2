/*
 * Holds typed references to the views of one inflated layout: two CardView buttons, a FrameLayout,
 * four LinearLayout rows and three TextView labels. A concrete subclass looks the views up and
 * passes them to the constructor. Callers then reach each view through these public final fields
 * instead of searching the view tree, and the class keeps no state beyond those references.
 */
package com.example.videomaster.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class CardGridBinding3 extends ViewDataBinding {

    @NonNull
    public final CardView btnRate;
    @NonNull
    public final CardView btnLater;
    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final LinearLayout layoutFirst;
    @NonNull
    public final LinearLayout layoutSecond;
    @NonNull
    public final LinearLayout layoutThird;
    @NonNull
    public final LinearLayout layoutFourth;
    @NonNull
    public final TextView textLabelOne;
    @NonNull
    public final TextView textLabelTwo;
    @NonNull
    public final TextView textLabelThree;

    /**
     * Hands the binding component, root view and observed-field count to ViewDataBinding first,
     * then stores each view once; because the fields are final, pointing at a different view needs
     * a new binding object.
     */
    protected CardGridBinding3(Object _bindingComponent, View _root, int _localFieldCount,
        CardView btnRate, CardView btnLater, FrameLayout frameLayout,
        LinearLayout layoutFirst, LinearLayout layoutSecond, LinearLayout layoutThird,
        LinearLayout layoutFourth, TextView textLabelOne, TextView textLabelTwo,
        TextView textLabelThree) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnRate = btnRate;
        this.btnLater = btnLater;
        this.frameLayout = frameLayout;
        this.layoutFirst = layoutFirst;
        this.layoutSecond = layoutSecond;
        this.layoutThird = layoutThird;
        this.layoutFourth = layoutFourth;
        this.textLabelOne = textLabelOne;
        this.textLabelTwo = textLabelTwo;
        this.textLabelThree = textLabelThree;
    }
}
