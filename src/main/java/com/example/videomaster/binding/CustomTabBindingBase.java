/*
 * Stores the icon and title views that a subclass finds in a tab layout; it has no binding logic,
 * and each final field is set once by the constructor.
 */
package com.example.videomaster.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Holds a custom tab: its icon and title.
 */
public abstract class CustomTabBindingBase extends ViewDataBinding {
    public final ImageView icon;
    public final TextView title;

    protected CustomTabBindingBase(Object _bindingComponent, View _root, int _localFieldCount, ImageView icon, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.title = title;
    }
}
