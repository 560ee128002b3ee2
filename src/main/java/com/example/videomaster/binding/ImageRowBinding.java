/*
 * Abstract data-binding holder for a LinearLayout row of five ImageViews. Each view is stored in a
 * final field after ViewDataBinding is initialised with the binding component, root and local
 * field count.
 */
package com.example.videomaster.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ImageRowBinding extends ViewDataBinding {

    public final LinearLayout llRoot;
    public final ImageView ivFirst;
    public final ImageView ivSecond;
    public final ImageView ivThird;
    public final ImageView ivFourth;
    public final ImageView ivFifth;

    protected ImageRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
                              LinearLayout _llRoot,
                              ImageView _ivFirst,
                              ImageView _ivSecond,
                              ImageView _ivThird,
                              ImageView _ivFourth,
                              ImageView _ivFifth) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llRoot = _llRoot;
        // The images are assigned in argument order, so the first ImageView argument is always
        // ivFirst and the fifth is always ivFifth.
        this.ivFirst = _ivFirst;
        this.ivSecond = _ivSecond;
        this.ivThird = _ivThird;
        this.ivFourth = _ivFourth;
        this.ivFifth = _ivFifth;
    }
}
