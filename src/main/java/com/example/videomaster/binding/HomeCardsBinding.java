/*
 * Abstract holder for a home section made of permission and action cards, a status list with
 * loading and empty states, and a view-all link. Its constructor only copies the views a subclass
 * supplies into public final fields; it keeps no other state and binds no data.
 */
package com.example.videomaster.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class HomeCardsBinding extends ViewDataBinding {

    /**
     * All four cards share the CardView type, so a swap between any of them still compiles; only
     * the constructor's assignments keep them apart.
     */
    public final CardView btGrantScopePermission;
    public final CardView btOpenWhatsApp;
    public final CardView btGrantStoragePermission;
    public final CardView cardFour;
    public final ImageView icon;
    public final LinearLayout llScopePermission;
    public final LinearLayout emptyView;
    public final LinearLayout llStoragePermission;
    public final ShimmerFrameLayout loadingView;
    public final LinearLayout layoutFour;
    public final RecyclerView rvStatus;
    public final TextView viewAll;

    /**
     * Fields are assigned by parameter order, not declaration order: the third CardView goes to
     * btOpenWhatsApp, and the fourth LinearLayout (after the shimmer) goes to layoutFour. Subclasses
     * must pass views in this order.
     */
    protected HomeCardsBinding(Object obj, View view, int i, CardView cardView, CardView cardView2, CardView cardView3, CardView cardView4, ImageView imageView, LinearLayout linearLayout, LinearLayout linearLayout2, LinearLayout linearLayout3, ShimmerFrameLayout shimmerFrameLayout, LinearLayout linearLayout4, RecyclerView rvStatus, TextView textView) {
        // Passes the observed-field count i and the root view up to ViewDataBinding before any
        // field is set.
        super(obj, view, i);
        this.btGrantScopePermission = cardView;
        this.btGrantStoragePermission = cardView2;
        this.btOpenWhatsApp = cardView3;
        this.cardFour = cardView4;
        this.icon = imageView;
        this.llScopePermission = linearLayout;
        this.llStoragePermission = linearLayout2;
        this.emptyView = linearLayout3;
        this.loadingView = shimmerFrameLayout;
        this.layoutFour = linearLayout4;
        this.rvStatus = rvStatus;
        this.viewAll = textView;
    }
}
