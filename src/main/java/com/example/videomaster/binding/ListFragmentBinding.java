/*
 * Holds references to the six views of a list screen: a card button, a scroll-to-top button, an
 * empty-state row, a progress bar, the list and an error text. A concrete subclass passes the
 * views to the protected constructor, which stores them unchanged in public final fields for
 * callers to use.
 */
package com.example.videomaster.binding;

import android.view.View;

public abstract class ListFragmentBinding extends androidx.databinding.ViewDataBinding {

    // views
    @androidx.annotation.NonNull
    public final androidx.cardview.widget.CardView whatsAppButton;
    @androidx.annotation.NonNull
    public final com.google.android.material.floatingactionbutton.FloatingActionButton scrollTopButton;
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout emptyLayout;
    @androidx.annotation.NonNull
    public final android.widget.ProgressBar progressLayout;
    @androidx.annotation.NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvError;

    /**
     * Order: container card, scrollTopButton, root row, progress, list, error text. Each has a distinct type,
     * so a misplaced argument fails to compile.
     */
    protected ListFragmentBinding(Object bindingComponent, View root, int localFieldCount
            , androidx.cardview.widget.CardView whatsAppButton
            , com.google.android.material.floatingactionbutton.FloatingActionButton scrollTopButton
            , android.widget.LinearLayout emptyLayout
            , android.widget.ProgressBar progressLayout
            , androidx.recyclerview.widget.RecyclerView recyclerView
            , android.widget.TextView tvError
    ) {
        // The base class is set up first with the given local field count. The six assignments
        // that follow do no checking, so a null argument is stored as null despite the NonNull
        // annotations.
        super(bindingComponent, root, localFieldCount);
        this.whatsAppButton = whatsAppButton;
        this.scrollTopButton = scrollTopButton;
        this.emptyLayout = emptyLayout;
        this.progressLayout = progressLayout;
        this.recyclerView = recyclerView;
        this.tvError = tvError;
    }

}
