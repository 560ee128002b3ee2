/*
 * Holds final references to three cards, an image, a frame and four text views of a grid layout,
 * so concrete bindings can expose them after casting their mapped views. It keeps no state beyond
 * these references and binds no data.
 */
package com.example.videomaster.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class CardGridBinding2 extends ViewDataBinding {

    public final CardView cardFirst;
    public final CardView cardSecond;
    public final CardView cardThird;
    public final ImageView ivFirst;
    public final FrameLayout layoutFirst;
    public final TextView tvFirst;
    public final TextView tvFourth;
    public final TextView tvSecond;
    public final TextView tvThird;

    /**
     * Parameters arrive in a different order than the fields are declared: cardThird comes after
     * layoutFirst, and tvFourth is last. Subclasses must therefore pass views in this parameter
     * order, not in field order.
     */
    protected CardGridBinding2(Object _bindingComponent, View _root, int _localFieldCount,
                               CardView cardFirst, CardView cardSecond, ImageView ivFirst,
                               FrameLayout layoutFirst, CardView cardThird, TextView tvFirst,
                               TextView tvSecond, TextView tvThird, TextView tvFourth) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardFirst = cardFirst;
        this.cardSecond = cardSecond;
        this.ivFirst = ivFirst;
        this.layoutFirst = layoutFirst;
        this.cardThird = cardThird;
        this.tvFirst = tvFirst;
        this.tvSecond = tvSecond;
        this.tvThird = tvThird;
        this.tvFourth = tvFourth;
    }
}
