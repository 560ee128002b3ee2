/*
 * Abstract binding base that exposes one card, one linear layout and one text view, each under
 * several field names, so callers can reach the same view by any of them.
 */
package com.example.videomaster.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class CardTextBinding extends ViewDataBinding {
    
    public final CardView btnRetry;
    public final CardView llTop;
    public final CardView cvFirst;
    
    public final LinearLayout layoutNoInternet;
    public final LinearLayout llBottom;
    public final LinearLayout llRoot;
    public final LinearLayout llNoInternet;
    public final LinearLayout cvSecond;
    public final LinearLayout container;
    
    public final TextView textView;
   
    protected CardTextBinding(Object bindingComponent, View root, int localFieldCount, CardView btnRetry, LinearLayout layoutNoInternet, TextView textView) {
        super(bindingComponent, root, localFieldCount);
        this.btnRetry = btnRetry;
        // llTop and cvFirst are the same object as btnRetry, so a change made through any of the
        // three names shows on all of them.
        this.llTop = this.btnRetry;
        this.cvFirst = this.btnRetry;
        this.layoutNoInternet = layoutNoInternet;
        // llBottom, llRoot, llNoInternet, cvSecond and container all refer to layoutNoInternet, so
        // the class holds only three distinct views.
        this.llBottom = this.layoutNoInternet;
        this.llRoot = this.layoutNoInternet;
        this.llNoInternet = this.layoutNoInternet;
        this.cvSecond = this.layoutNoInternet;
        this.container = this.layoutNoInternet;
        this.textView = textView;
    }
}
