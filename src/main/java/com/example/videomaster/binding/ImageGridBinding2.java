/*
 * Holds typed references to a grid of four image cells, each an ImageView inside its own
 * RelativeLayout, plus a CardView and a TextView label. A concrete subclass supplies the views
 * through the constructor, and callers reach each cell through the numbered public final fields.
 */
package com.example.videomaster.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class ImageGridBinding2 extends ViewDataBinding {

    @NonNull
    public final CardView cardView;
    @NonNull
    public final ImageView imageViewOne;
    @NonNull
    public final ImageView imageViewTwo;
    @NonNull
    public final ImageView imageViewThree;
    @NonNull
    public final ImageView imageViewFour;
    @NonNull
    public final RelativeLayout layoutOne;
    @NonNull
    public final RelativeLayout layoutTwo;
    @NonNull
    public final RelativeLayout layoutThree;
    @NonNull
    public final RelativeLayout layoutFour;
    @NonNull
    public final TextView textLabel;

    /**
     * Images come before layouts in the parameter list, one through four in each group; because
     * the four ImageViews and the four RelativeLayouts each share a type, a misordered call still
     * compiles.
     */
    protected ImageGridBinding2(Object _bindingComponent, View _root, int _localFieldCount,
        CardView cardView, ImageView imageViewOne, ImageView imageViewTwo, ImageView imageViewThree,
        ImageView imageViewFour, RelativeLayout layoutOne, RelativeLayout layoutTwo,
        RelativeLayout layoutThree, RelativeLayout layoutFour, TextView textLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.imageViewOne = imageViewOne;
        this.imageViewTwo = imageViewTwo;
        this.imageViewThree = imageViewThree;
        this.imageViewFour = imageViewFour;
        this.layoutOne = layoutOne;
        this.layoutTwo = layoutTwo;
        this.layoutThree = layoutThree;
        this.layoutFour = layoutFour;
        this.textLabel = textLabel;
    }
}
