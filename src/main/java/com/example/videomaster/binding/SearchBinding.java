package com.example.videomaster.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the search screen views, which use two separate lists, one for results and one for
 * suggestions.
 */
public abstract class SearchBinding extends ViewDataBinding {

    public final EditText etSearch;
    public final ImageView ivSearchIcon;
    public final ImageView ivClear;
    public final LinearLayout llSearchBar;
    public final RecyclerView rvResults;
    public final RecyclerView rvSuggestions;
    public final TextView tvEmpty;

    /**
     * _rvResults and _rvSuggestions are both RecyclerViews. A swapped order in a subclass compiles
     * and fills the wrong list. The same risk applies to the two ImageViews.
     */
    protected SearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
                            EditText _etSearch,
                            ImageView _ivSearchIcon,
                            ImageView _ivClear,
                            LinearLayout _llSearchBar,
                            RecyclerView _rvResults,
                            RecyclerView _rvSuggestions,
                            TextView _tvEmpty) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etSearch = _etSearch;
        this.ivSearchIcon = _ivSearchIcon;
        this.ivClear = _ivClear;
        this.llSearchBar = _llSearchBar;
        this.rvResults = _rvResults;
        this.rvSuggestions = _rvSuggestions;
        this.tvEmpty = _tvEmpty;
    }
}
