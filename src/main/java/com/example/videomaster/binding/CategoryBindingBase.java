package com.example.videomaster.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the quote category header: the category list and its "see all" text.
 */
public abstract class CategoryBindingBase extends ViewDataBinding {
    public final RecyclerView rvCat;
    public final TextView tvseell;

    protected CategoryBindingBase(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvCat, TextView tvseell) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvCat = rvCat;
        this.tvseell = tvseell;
    }
}
