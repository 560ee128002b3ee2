/*
 * Holds typed references to a date and time picking layout: a DatePicker, a TimePicker, a
 * FrameLayout, a CardView and three TextView labels, which a concrete subclass supplies through
 * the constructor.
 */
package com.example.videomaster.binding;

import android.view.View;
import android.widget.DatePicker;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class DateTimeBinding extends ViewDataBinding {

    @NonNull
    public final DatePicker datePicker;
    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final CardView cardView;
    @NonNull
    public final TimePicker timePicker;
    @NonNull
    public final TextView textLabelOne;
    @NonNull
    public final TextView textLabelTwo;
    @NonNull
    public final TextView textLabelThree;

    /**
     * Initialises ViewDataBinding before the fields; the three TextView parameters share a type,
     * so their order alone decides which label lands in textLabelOne, textLabelTwo and
     * textLabelThree.
     */
    protected DateTimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
        DatePicker datePicker, FrameLayout frameLayout, CardView cardView, TimePicker timePicker,
        TextView textLabelOne, TextView textLabelTwo, TextView textLabelThree) {
        super(_bindingComponent, _root, _localFieldCount);
        this.datePicker = datePicker;
        this.frameLayout = frameLayout;
        this.cardView = cardView;
        this.timePicker = timePicker;
        this.textLabelOne = textLabelOne;
        this.textLabelTwo = textLabelTwo;
        this.textLabelThree = textLabelThree;
    }
}
