/*
 * Holds five final view references that a subclass's constructor sets once. No code here changes
 * their visibility or content. Whichever code uses the binding therefore decides which of the
 * list, empty and progress states is shown.
 */
package com.example.videomaster.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Binding for the downloaded statuses page: the list, its scroll-to-top button, the progress and
 * empty states.
 */
public abstract class DownloadedMediaBindingBase extends ViewDataBinding {
    public final FloatingActionButton scrollTopButton;
    public final LinearLayout emptyLayout;
    public final ProgressBar progressLayout;
    public final RecyclerView recyclerView;
    public final TextView tvConnectionProb;

    /**
     * Each parameter has a distinct type, so the compiler rejects a misordered call.
     * _localFieldCount goes to ViewDataBinding as given.
     */
    protected DownloadedMediaBindingBase(Object _bindingComponent, View _root, int _localFieldCount, FloatingActionButton scrollTopButton, LinearLayout emptyLayout, ProgressBar progressLayout, RecyclerView recyclerView, TextView tvConnectionProb) {
        super(_bindingComponent, _root, _localFieldCount);
        this.scrollTopButton = scrollTopButton;
        this.emptyLayout = emptyLayout;
        this.progressLayout = progressLayout;
        this.recyclerView = recyclerView;
        this.tvConnectionProb = tvConnectionProb;
    }
}
