/*
 * Holds typed references to two LinearLayout panels and a RecyclerView. A subclass finds them in
 * the inflated layout, and they are stored in final fields after the superclass is set up.
 */
package com.example.videomaster.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerContainerBinding2 extends ViewDataBinding {

    public final LinearLayout leftPanel;
    public final LinearLayout rightPanel;
    public final RecyclerView itemList;

    protected RecyclerContainerBinding2(Object bindingComponent, View root, int localFieldCount,
            LinearLayout leftPanel, LinearLayout rightPanel, RecyclerView itemList) {
        super(bindingComponent, root, localFieldCount);
        this.leftPanel = leftPanel;
        this.rightPanel = rightPanel;
        this.itemList = itemList;
    }
}
