/*
 * Abstract binding base that keeps a frame layout, a linear layout and a recycler view as final
 * fields. Each is assigned once from the matching constructor argument after the ViewDataBinding
 * base is built.
 */
package com.example.videomaster.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerLayoutBinding extends ViewDataBinding {
   
    public final FrameLayout frameLayout;
   
    public final LinearLayout linearLayout;
   
    public final RecyclerView recyclerView;

  
    protected RecyclerLayoutBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout frameLayout, LinearLayout linearLayout, RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.frameLayout = frameLayout;
        this.linearLayout = linearLayout;
        this.recyclerView = recyclerView;
    }
}
