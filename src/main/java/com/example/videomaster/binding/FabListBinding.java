/*
 * Abstract data-binding holder for a RecyclerView list with a FloatingActionButton, a ProgressBar
 * and an included CardDialogBinding. Each is stored once from the constructor argument in the same
 * position, after ViewDataBinding setup.
 */
package com.example.videomaster.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class FabListBinding extends ViewDataBinding {
    public final com.google.android.material.floatingactionbutton.FloatingActionButton fabAdd;
    /**
     * Holds a nested CardDialogBinding rather than a view, so the included layout's views are
     * reached through that object's own fields.
     */
    public final CardDialogBinding includeNoInternet;
    public final ProgressBar progressBar;
    public final RecyclerView rvItems;

    protected FabListBinding(Object _bindingComponent, View _root, int _localFieldCount,
                             FloatingActionButton _fabAdd,
                             CardDialogBinding _includeNoInternet,
                             ProgressBar _progressBar,
                             RecyclerView _rvItems) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fabAdd = _fabAdd;
        this.includeNoInternet = _includeNoInternet;
        this.progressBar = _progressBar;
        this.rvItems = _rvItems;
    }
}
