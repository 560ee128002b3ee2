/*
 * Abstract data-binding holder that keeps final references to one CardView and two LinearLayout
 * views. Each is set once in the constructor, after the base ViewDataBinding is initialised.
 */
package com.example.videomaster.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class CardLayoutBinding extends ViewDataBinding {

    public final androidx.cardview.widget.CardView btnGoBack;
    public final LinearLayout container;
    public final LinearLayout llRight;

    protected CardLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                CardView _cvRoot,
                                LinearLayout _llLeft,
                                LinearLayout _llRight) {
        super(_bindingComponent, _root, _localFieldCount);
        // Each field takes the argument in the matching position, so the CardView becomes
        // btnGoBack and _llLeft becomes container.
        this.btnGoBack = _cvRoot;
        this.container = _llLeft;
        this.llRight = _llRight;
    }
}
