package com.example.videomaster.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for the dialog shown on back press in the quote editor: close, cancel and reset.
 */
public abstract class DialogBackPressBinding extends ViewDataBinding {
    public final TextView btnCancel;
    public final ImageView btnClose;
    public final TextView btnReset;

    protected DialogBackPressBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnCancel, ImageView btnClose, TextView btnReset) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancel = btnCancel;
        this.btnClose = btnClose;
        this.btnReset = btnReset;
    }
}
