package com.example.videomaster.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Abstract holder for a screen with a text label, a floating action button and a list. The fields
 * are set once in the constructor.
 */
public abstract class BaseFabListBinding extends ViewDataBinding {
    public final TextView textView;
    public final FloatingActionButton floatingActionButton;
    public final RecyclerView recyclerView;

    /**
     * Views are assigned by argument position.
     */
    protected BaseFabListBinding(Object obj, View view, int i, TextView textView, FloatingActionButton floatingActionButton, RecyclerView recyclerView) {
        super(obj, view, i);
        this.textView = textView;
        this.floatingActionButton = floatingActionButton;
        this.recyclerView = recyclerView;
    }
}
