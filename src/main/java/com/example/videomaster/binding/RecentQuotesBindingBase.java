/*
 * Abstract holder for a list screen's views: a floating action button, back icon, empty-state
 * container, RecyclerView, toolbar and three text views. A subclass maps the layout and hands the
 * views to the constructor. The constructor passes the binding setup to ViewDataBinding and keeps
 * each view in a public final field.
 */
package com.example.videomaster.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Binding for the recent quotes screen: toolbar, list, empty view and scroll-to-top button.
 */
public abstract class RecentQuotesBindingBase extends ViewDataBinding {
    public final FloatingActionButton scrollTopButton;
    public final ImageView backButton;
    public final LinearLayout emptyView;
    public final RecyclerView recyclerView;
    public final Toolbar toolbarMain;
    public final TextView titleText;
    public final TextView tvText1;
    public final TextView tvText2;

    /**
     * The eight views arrive in a fixed order that the mapping subclass must follow. The three
     * TextViews share a type, so a swap among them would compile unnoticed.
     */
    protected RecentQuotesBindingBase(Object _bindingComponent, View _root, int _localFieldCount, FloatingActionButton scrollTopButton, ImageView backButton, LinearLayout emptyView, RecyclerView recyclerView, Toolbar toolbarMain, TextView titleText, TextView tvText1, TextView tvText2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.scrollTopButton = scrollTopButton;
        this.backButton = backButton;
        this.emptyView = emptyView;
        this.recyclerView = recyclerView;
        this.toolbarMain = toolbarMain;
        this.titleText = titleText;
        this.tvText1 = tvText1;
        this.tvText2 = tvText2;
    }
}
