/*
 * Holds the watermark dialog's views as public final fields, each set once by the protected
 * constructor for callers to wire up.
 */
package com.example.videomaster.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the dialog shown when leaving the editor with a watermark: close, discard and
 * remove actions with their texts.
 */
public abstract class BackWatermarkDialogBinding extends ViewDataBinding {
    /**
     * The discard and remove actions are CardViews, while the close action is an ImageView.
     */
    public final CardView btnDiscard;
    public final CardView btnRemove;
    public final ImageView btnCancel;
    public final TextView tvNo;
    public final TextView tvTitle;
    public final TextView tvWmBackText;
    public final TextView tvYes;

    /**
     * Views bind by argument position. btnDiscard and btnRemove share a type, as do the four
     * TextViews, so swapped arguments still compile.
     */
    protected BackWatermarkDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView btnDiscard, CardView btnRemove, ImageView btnCancel, TextView tvNo, TextView tvTitle, TextView tvWmBackText, TextView tvYes) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnDiscard = btnDiscard;
        this.btnRemove = btnRemove;
        this.btnCancel = btnCancel;
        this.tvNo = tvNo;
        this.tvTitle = tvTitle;
        this.tvWmBackText = tvWmBackText;
        this.tvYes = tvYes;
    }
}
