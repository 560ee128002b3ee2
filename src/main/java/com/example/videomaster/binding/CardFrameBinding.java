/*
 * Abstract holder for three parts of a card layout: a CardView, a FrameLayout and an included
 * toolbar binding. A subclass constructor hands them in, and they are kept in final public fields
 * so callers can reach them directly.
 */
package com.example.videomaster.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class CardFrameBinding extends ViewDataBinding {
    public final CardView cardContainer;
    public final FrameLayout frameContainer;
    public final ToolbarBaseBinding2 includedToolbar;

    protected CardFrameBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView cardContainer, FrameLayout frameContainer, ToolbarBaseBinding2 includedToolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardContainer = cardContainer;
        this.frameContainer = frameContainer;
        this.includedToolbar = includedToolbar;
    }
}
