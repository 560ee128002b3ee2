package com.example.videomaster.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.example.videomaster.nativeAdTemplates.TemplateView;

/**
 * Abstract holder for a quotes screen that nests two other bindings, CardTextBinding and
 * ToolbarBinding2, next to its own views.
 */
public abstract class ActivityQuotesBaseBinding extends ViewDataBinding {
    public final LinearLayout linearLayout;
    public final ConstraintLayout constraintLayout;
    public final ImageView imageView;
    public final ImageView imageView2;
    public final RelativeLayout relativeLayout;
    public final CardTextBinding cardTextBinding;
    public final LinearLayout linearLayout2;
    public final LinearLayout linearLayout3;
    public final LinearLayout linearLayout4;
    public final LinearLayout linearLayout5;
    public final TemplateView templateView;
    public final CardView cardView;
    /**
     * This field is not the root view; it holds the separate view passed in as view2.
     */
    public final View view;
    public final ToolbarBinding2 toolbarBinding;
    public final TextView textView;
    public final TextView textView2;

    /**
     * The root goes to the superclass as view, and view2 is a distinct child. The nested bindings
     * are stored as given, so this class does not create them.
     */
    protected ActivityQuotesBaseBinding(Object obj, View view, int i, LinearLayout linearLayout, ConstraintLayout constraintLayout, ImageView imageView, ImageView imageView2, RelativeLayout relativeLayout, CardTextBinding cardTextBinding, LinearLayout linearLayout2, LinearLayout linearLayout3, LinearLayout linearLayout4, LinearLayout linearLayout5, TemplateView templateView, CardView cardView, View view2, ToolbarBinding2 toolbarBinding, TextView textView, TextView textView2) {
        super(obj, view, i);
        this.linearLayout = linearLayout;
        this.constraintLayout = constraintLayout;
        this.imageView = imageView;
        this.imageView2 = imageView2;
        this.relativeLayout = relativeLayout;
        this.cardTextBinding = cardTextBinding;
        this.linearLayout2 = linearLayout2;
        this.linearLayout3 = linearLayout3;
        this.linearLayout4 = linearLayout4;
        this.linearLayout5 = linearLayout5;
        this.templateView = templateView;
        this.cardView = cardView;
        this.view = view2;
        this.toolbarBinding = toolbarBinding;
        this.textView = textView;
        this.textView2 = textView2;
    }
}
