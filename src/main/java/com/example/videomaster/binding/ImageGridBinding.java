/*
 * Holds final references to five images and six containers of an image grid for subclasses that
 * cast them from a mapped bindings array. Only the constructor assigns them, and no data is bound.
 */
package com.example.videomaster.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

/**
 * Extends ViewDataBinding directly, so subclasses must still supply the dirty-flag and binding
 * methods.
 */
public abstract class ImageGridBinding extends ViewDataBinding {

    public final ImageView ivFifth;
    public final ImageView ivFirst;
    public final ImageView ivFourth;
    public final ImageView ivSecond;
    public final ImageView ivThird;
    public final FrameLayout layoutFirst;
    public final LinearLayout layoutFifth;
    public final LinearLayout layoutFourth;
    public final LinearLayout layoutSecond;
    public final LinearLayout layoutSixth;
    public final LinearLayout layoutThird;

    /**
     * All five images come before the containers, and layoutFirst is the only FrameLayout. The
     * other five containers are LinearLayouts, so a subclass casting the wrong slot fails with a
     * ClassCastException at construction.
     */
    protected ImageGridBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView ivFirst, ImageView ivSecond, ImageView ivThird, ImageView ivFourth,
                               ImageView ivFifth, FrameLayout layoutFirst
            , LinearLayout layoutSecond, LinearLayout layoutThird, LinearLayout layoutFourth,
                               LinearLayout layoutFifth, LinearLayout layoutSixth) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivFirst = ivFirst;
        this.ivSecond = ivSecond;
        this.ivThird = ivThird;
        this.ivFourth = ivFourth;
        this.ivFifth = ivFifth;
        this.layoutFirst = layoutFirst;
        this.layoutSecond = layoutSecond;
        this.layoutThird = layoutThird;
        this.layoutFourth = layoutFourth;
        this.layoutFifth = layoutFifth;
        this.layoutSixth = layoutSixth;
    }
}
