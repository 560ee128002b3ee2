/*
 * Holds the card, image and name views of a category item as public final fields, which a subclass
 * fills once through the protected constructor. The constructor passes the binding component, root
 * view and local field count straight to ViewDataBinding.
 */
package com.example.videomaster.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class BaseCategoryItemBinding extends ViewDataBinding {
    public final CardView categoryLayout;
    public final ImageView categoryImage;
    public final TextView categoryName;

    protected BaseCategoryItemBinding(Object obj, View view, int i, CardView categoryLayout, ImageView categoryImage, TextView categoryName) {
        super(obj, view, i);
        this.categoryLayout = categoryLayout;
        this.categoryImage = categoryImage;
        this.categoryName = categoryName;
    }
}
