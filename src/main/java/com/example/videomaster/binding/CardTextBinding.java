package com.example.videomaster.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for a card holding one text view. All three references are final.
 */
public abstract class CardTextBinding extends ViewDataBinding {
    
    public final CardView cardView;
    
    public final LinearLayout linearLayout;
    
    public final TextView textView;
   
    /**
     * Stores the views in the order passed.
     */
    protected CardTextBinding(Object bindingComponent, View root, int localFieldCount, CardView cardView, LinearLayout linearLayout, TextView textView) {
        super(bindingComponent, root, localFieldCount);
        this.cardView = cardView;
        this.linearLayout = linearLayout;
        this.textView = textView;
    }
}
