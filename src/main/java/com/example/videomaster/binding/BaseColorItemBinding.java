/*
 * Holds a color item's click card, preview image and selected-state icon as public final fields. A
 * subclass sets them once through the protected constructor, which forwards the first three
 * arguments to ViewDataBinding.
 */
package com.example.videomaster.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class BaseColorItemBinding extends ViewDataBinding {
    public final CardView clickArea;
    public final ImageView preview;
    public final ImageView selectedIcon;

    protected BaseColorItemBinding(Object obj, View view, int i, CardView clickArea, ImageView preview, ImageView selectedIcon) {
        super(obj, view, i);
        this.clickArea = clickArea;
        this.preview = preview;
        this.selectedIcon = selectedIcon;
    }
}
