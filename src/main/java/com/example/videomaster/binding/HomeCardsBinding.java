package com.example.videomaster.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Holds the home cards layout views. It declares no variables and only stores what a subclass
 * maps.
 */
public abstract class HomeCardsBinding extends ViewDataBinding {

    public final CardView cardOne;
    public final CardView cardThree;
    public final CardView cardTwo;
    public final CardView cardFour;
    public final ImageView icon;
    public final LinearLayout layoutOne;
    public final LinearLayout layoutThree;
    public final LinearLayout layoutTwo;
    public final ShimmerFrameLayout shimmerLayout;
    public final LinearLayout layoutFour;
    public final RecyclerView recyclerView;
    public final TextView titleText;

    /**
     * Fields are assigned by parameter order, not declaration order: the third CardView goes to
     * cardThree, and the fourth LinearLayout (after the shimmer) goes to layoutFour. Subclasses
     * must pass views in this order.
     */
    protected HomeCardsBinding(Object obj, View view, int i, CardView cardView, CardView cardView2, CardView cardView3, CardView cardView4, ImageView imageView, LinearLayout linearLayout, LinearLayout linearLayout2, LinearLayout linearLayout3, ShimmerFrameLayout shimmerFrameLayout, LinearLayout linearLayout4, RecyclerView recyclerView, TextView textView) {
        super(obj, view, i);
        this.cardOne = cardView;
        this.cardTwo = cardView2;
        this.cardThree = cardView3;
        this.cardFour = cardView4;
        this.icon = imageView;
        this.layoutOne = linearLayout;
        this.layoutTwo = linearLayout2;
        this.layoutThree = linearLayout3;
        this.shimmerLayout = shimmerFrameLayout;
        this.layoutFour = linearLayout4;
        this.recyclerView = recyclerView;
        this.titleText = textView;
    }
}
