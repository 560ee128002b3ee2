/*
 * Abstract base that holds the four views of a selected-photo row as public final fields: the
 * photo, its border layout, and the add and close icons. A subclass finds these views in the
 * inflated layout and passes them in once through the constructor.
 */
package com.example.videomaster.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

/**
 * Holds a selected photo row: the photo, its border, the add and remove icons.
 */
public abstract class SelectedPhotoBindingBase extends ViewDataBinding {
    public final ImageView ivClose;
    public final ImageView ivPlusSelected;
    public final ImageView ivSelectedPhoto;
    public final RelativeLayout layoutBorder;

    /**
     * _localFieldCount goes to ViewDataBinding unchanged. Three parameters share the ImageView
     * type, so swapping two of them still compiles but wires the wrong view.
     */
    protected SelectedPhotoBindingBase(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivClose, ImageView ivPlusSelected, ImageView ivSelectedPhoto, RelativeLayout layoutBorder) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClose = ivClose;
        this.ivPlusSelected = ivPlusSelected;
        this.ivSelectedPhoto = ivSelectedPhoto;
        this.layoutBorder = layoutBorder;
    }
}
