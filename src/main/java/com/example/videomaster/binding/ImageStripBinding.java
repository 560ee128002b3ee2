/*
 * Holds final references to six images, a frame and one linear container of an image strip,
 * assigned once by the constructor for subclasses that cast them from mapped views. It binds no
 * data.
 */
package com.example.videomaster.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ImageStripBinding extends ViewDataBinding {

    public final ImageView ivFifth;
    public final ImageView ivFirst;
    public final ImageView ivFourth;
    public final ImageView ivSecond;
    public final ImageView ivSixth;
    public final ImageView ivThird;
    public final FrameLayout layoutFirst;
    public final LinearLayout layoutSecond;

    /**
     * Images are passed first through sixth, then the FrameLayout and the LinearLayout. A subclass
     * must follow this order rather than the field declaration order.
     */
    protected ImageStripBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView ivFirst, ImageView ivSecond, ImageView ivThird, ImageView ivFourth,
                                ImageView ivFifth, ImageView ivSixth
            , FrameLayout layoutFirst, LinearLayout layoutSecond) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivFirst = ivFirst;
        this.ivSecond = ivSecond;
        this.ivThird = ivThird;
        this.ivFourth = ivFourth;
        this.ivFifth = ivFifth;
        this.ivSixth = ivSixth;
        this.layoutFirst = layoutFirst;
        this.layoutSecond = layoutSecond;
    }
}
