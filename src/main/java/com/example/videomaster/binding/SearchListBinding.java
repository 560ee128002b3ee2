/*
 * Abstract binding base holding a text input with an icon and a card, a RecyclerView inside
 * references alongside a SwipeRefreshLayout, a floating action button with a linear layout, and
 * two text views. The constructor passes the binding data to ViewDataBinding and stores each view
 * once in a final field.
 */
package com.example.videomaster.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class SearchListBinding extends ViewDataBinding {
  
    /**
     * searchInput is the only editable view held. Reading its text is left to the code that uses
     * this binding.
     */
    public final EditText searchInput;
   
    public final FloatingActionButton scrollTopFab;
  
    public final ImageView clearIcon;
   
    public final CardView searchCard;
   
    public final LinearLayout fabContainer;
   
    public final RecyclerView listView;
   
    public final SwipeRefreshLayout refreshLayout;
    
    public final TextView emptyText;
   
    public final TextView countText;

   
    /**
     * emptyText and countText are both TextView and come last, so swapping them compiles but binds
     * the wrong view.
     */
    protected SearchListBinding(Object bindingComponent, View root, int localFieldCount, EditText searchInput, FloatingActionButton scrollTopFab, ImageView clearIcon, CardView searchCard, LinearLayout fabContainer, RecyclerView listView, SwipeRefreshLayout refreshLayout, TextView emptyText, TextView countText) {
        super(bindingComponent, root, localFieldCount);
        this.searchInput = searchInput;
        this.scrollTopFab = scrollTopFab;
        this.clearIcon = clearIcon;
        this.searchCard = searchCard;
        this.fabContainer = fabContainer;
        this.listView = listView;
        this.refreshLayout = refreshLayout;
        this.emptyText = emptyText;
        this.countText = countText;
    }
}
