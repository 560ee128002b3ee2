/*
 * Holds typed references to a search screen's views: a text input, a floating action button, a
 * clear icon, and a results layout with its RecyclerView. A subclass finds them and passes them to
 * the constructor, which stores each in a final field.
 */
package com.example.videomaster.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class SearchFragmentBinding extends ViewDataBinding {

    public final EditText searchInput;
    public final FloatingActionButton searchFab;
    public final ImageView clearIcon;
    public final LinearLayout resultsLayout;
    public final RecyclerView resultsList;

    /**
     * The five views must be passed in this order after the three superclass values.
     */
    protected SearchFragmentBinding(Object bindingComponent, View root, int localFieldCount,
            EditText searchInput, FloatingActionButton searchFab, ImageView clearIcon,
            LinearLayout resultsLayout, RecyclerView resultsList) {
        super(bindingComponent, root, localFieldCount);
        this.searchInput = searchInput;
        this.searchFab = searchFab;
        this.clearIcon = clearIcon;
        this.resultsLayout = resultsLayout;
        this.resultsList = resultsList;
    }
}
