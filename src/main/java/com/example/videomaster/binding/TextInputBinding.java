/*
 * Abstract holder pairing a Material TextInputLayout with its TextInputEditText. Subclasses supply
 * both views, and the constructor stores them in public final fields after passing the rest to
 * ViewDataBinding.
 */
package com.example.videomaster.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class TextInputBinding extends ViewDataBinding {

    public final TextInputEditText inputEditText;
    public final TextInputLayout inputLayout;

    protected TextInputBinding(Object obj, View view, int i, TextInputEditText textInputEditText, TextInputLayout textInputLayout) {
        super(obj, view, i);
        this.inputEditText = textInputEditText;
        this.inputLayout = textInputLayout;
    }
}
