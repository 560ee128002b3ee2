/*
 * Abstract data-binding holder for a search layout: an EditText, two ImageViews, a LinearLayout,
 * two RecyclerViews and an empty-state TextView. They are stored into final fields right after
 * ViewDataBinding is initialised.
 */
package com.example.videomaster.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SearchBinding extends ViewDataBinding {

    public final EditText searchEditText;
    public final ImageView backButton;
    public final ImageView clearButton;
    public final LinearLayout categoryLayout;
    public final RecyclerView suggestionRecyclerView;
    public final RecyclerView categoryRecyclerView;
    public final TextView tvEmpty;

    protected SearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
                            EditText _etSearch,
                            ImageView _ivSearchIcon,
                            ImageView _ivClear,
                            LinearLayout _llSearchBar,
                            RecyclerView _rvResults,
                            RecyclerView _rvSuggestions,
                            TextView _tvEmpty) {
        super(_bindingComponent, _root, _localFieldCount);
        this.searchEditText = _etSearch;
        // Fields take arguments by position: _ivSearchIcon becomes backButton, _llSearchBar
        // becomes categoryLayout, _rvResults becomes suggestionRecyclerView and _rvSuggestions
        // becomes categoryRecyclerView.
        this.backButton = _ivSearchIcon;
        this.clearButton = _ivClear;
        this.categoryLayout = _llSearchBar;
        this.suggestionRecyclerView = _rvResults;
        this.categoryRecyclerView = _rvSuggestions;
        this.tvEmpty = _tvEmpty;
    }
}
