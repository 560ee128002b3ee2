/*
 * Holds the views of a native ad layout as public final fields: two linear containers, text views,
 * a call-to-action button, two com.facebook.ads MediaView instances and the root LinearLayout. A
 * subclass fills them once through the protected constructor, which hands its first three
 * arguments to ViewDataBinding.
 */
package com.example.videomaster.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.facebook.ads.MediaView;

public abstract class BaseNativeAdBinding extends ViewDataBinding {
    public final LinearLayout linearLayout;
    public final LinearLayout linearLayout2;
    public final TextView textView;
    public final Button button;
    public final MediaView mediaView;
    public final MediaView mediaView2;
    public final TextView textView2;
    public final TextView textView3;
    public final TextView textView4;
    public final LinearLayout rootLayout;

    /**
     * Each view argument is stored in the field of the same name in the order given, so a subclass
     * must pass the two MediaView arguments in the intended order because the types cannot tell
     * them apart.
     */
    protected BaseNativeAdBinding(Object obj, View view, int i, LinearLayout linearLayout, LinearLayout linearLayout2, TextView textView, Button button, MediaView mediaView, MediaView mediaView2, TextView textView2, TextView textView3, TextView textView4, LinearLayout rootLayout) {
        super(obj, view, i);
        this.linearLayout = linearLayout;
        this.linearLayout2 = linearLayout2;
        this.textView = textView;
        this.button = button;
        this.mediaView = mediaView;
        this.mediaView2 = mediaView2;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.rootLayout = rootLayout;
    }
}
