/*
 * Holds typed references to a Toolbar, a Spinner and an ImageView from one layout, supplied by a
 * concrete subclass and exposed as public final fields.
 */
package com.example.videomaster.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class ToolbarSpinnerBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imageView;
    @NonNull
    public final Spinner spinner;
    @NonNull
    public final Toolbar toolbar;

    /**
     * ViewDataBinding is set up first, then each view is stored once in its final field.
     */
    protected ToolbarSpinnerBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView imageView, Spinner spinner, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.spinner = spinner;
        this.toolbar = toolbar;
    }
}
