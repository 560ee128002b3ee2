/*
 * Holds the three views of a quotes list fragment as final fields. A concrete binding sets them
 * once through the protected constructor, in the order emptyView, scrollTopFab, likedQuotesList.
 */
package com.example.videomaster.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class BaseQuotesFragmentBinding extends ViewDataBinding {
    public final TextView emptyView;
    public final FloatingActionButton scrollTopFab;
    public final RecyclerView likedQuotesList;

    protected BaseQuotesFragmentBinding(Object obj, View view, int i, TextView emptyView, FloatingActionButton scrollTopFab, RecyclerView likedQuotesList) {
        super(obj, view, i);
        this.emptyView = emptyView;
        this.scrollTopFab = scrollTopFab;
        this.likedQuotesList = likedQuotesList;
    }
}
