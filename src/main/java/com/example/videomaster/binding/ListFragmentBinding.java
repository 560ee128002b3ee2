package com.example.videomaster.binding;

import android.view.View;

/**
 * Abstract holder for a list screen. All six views are declared non-null.
 */
public abstract class ListFragmentBinding extends androidx.databinding.ViewDataBinding {

    // views
    @androidx.annotation.NonNull
    public final androidx.cardview.widget.CardView cvContainer;
    @androidx.annotation.NonNull
    public final com.google.android.material.floatingactionbutton.FloatingActionButton fab;
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout llRoot;
    @androidx.annotation.NonNull
    public final android.widget.ProgressBar progressBar;
    @androidx.annotation.NonNull
    public final androidx.recyclerview.widget.RecyclerView rvQuotes;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvError;

    /**
     * Order: container card, fab, root row, progress, list, error text. Each has a distinct type,
     * so a misplaced argument fails to compile.
     */
    protected ListFragmentBinding(Object bindingComponent, View root, int localFieldCount
            , androidx.cardview.widget.CardView cvContainer
            , com.google.android.material.floatingactionbutton.FloatingActionButton fab
            , android.widget.LinearLayout llRoot
            , android.widget.ProgressBar progressBar
            , androidx.recyclerview.widget.RecyclerView rvQuotes
            , android.widget.TextView tvError
    ) {
        // localFieldCount is forwarded unchanged to ViewDataBinding.
        super(bindingComponent, root, localFieldCount);
        this.cvContainer = cvContainer;
        this.fab = fab;
        this.llRoot = llRoot;
        this.progressBar = progressBar;
        this.rvQuotes = rvQuotes;
        this.tvError = tvError;
    }

}
