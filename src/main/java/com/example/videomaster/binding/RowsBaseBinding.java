/*
 * Base class holding three LinearLayout rows, a divider View and a label TextView as public final
 * fields, each assigned once in the constructor.
 */
package com.example.videomaster.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class RowsBaseBinding extends ViewDataBinding {

    public final View divider;

    public final LinearLayout firstRow;

    public final TextView labelText;

    public final LinearLayout secondRow;

    public final LinearLayout thirdRow;

    /**
     * Subclasses pass the three rows first, then divider and labelText, which differs from the
     * field declaration order.
     */
    protected RowsBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
            , LinearLayout firstRow
            , LinearLayout secondRow
            , LinearLayout thirdRow
            , View divider
            , TextView labelText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.firstRow = firstRow;
        this.labelText = labelText;
        this.secondRow = secondRow;
        this.thirdRow = thirdRow;
    }

}
