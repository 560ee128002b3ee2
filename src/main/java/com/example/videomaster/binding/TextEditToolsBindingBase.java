/*
 * Abstract base that holds the seventeen views of the font style panel as public final fields.
 * Thirteen are ImageView buttons for alignment, text size, width, letter and line spacing,
 * underline and strike-through. The rest are a FrameLayout close button, two LinearLayouts and a
 * plain View for the letter-spacing group and content. A concrete subclass finds each view in the
 * inflated layout and passes it to the constructor, which assigns every field exactly once.
 */
package com.example.videomaster.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for the font style dialog: alignment, text size, width, letter and line spacing,
 * underline and strike-through controls.
 */
public abstract class TextEditToolsBindingBase extends ViewDataBinding {
    public final ImageView alignCenterButton;
    public final ImageView textSizeDownButton;
    public final ImageView textSizeUpButton;
    public final ImageView widthDownButton;
    public final ImageView widthUpButton;
    public final ImageView alignLeftButton;
    public final ImageView letterSpacingDownButton;
    public final ImageView letterSpacingUpButton;
    public final ImageView lineSpacingDownButton;
    public final ImageView lineSpacingUpButton;
    public final ImageView alignRightButton;
    public final ImageView strikethroughButton;
    public final ImageView underlineButton;
    public final FrameLayout closeButton;
    public final LinearLayout letterSpacingControls;
    public final LinearLayout contentLayout;
    /**
     * Typed as a plain View, so any view class in the layout can fill this slot.
     */
    public final View letterSpacingLabel;

    /**
     * Parameters come in the same order as the fields above. Thirteen of them share the ImageView
     * type, so swapping two of those arguments still compiles but hooks a listener on one button
     * to the wrong control.
     */
    protected TextEditToolsBindingBase(Object _bindingComponent, View _root, int _localFieldCount, ImageView alignCenterButton, ImageView textSizeDownButton, ImageView textSizeUpButton, ImageView widthDownButton, ImageView widthUpButton, ImageView alignLeftButton, ImageView letterSpacingDownButton, ImageView letterSpacingUpButton, ImageView lineSpacingDownButton, ImageView lineSpacingUpButton, ImageView alignRightButton, ImageView strikethroughButton, ImageView underlineButton, FrameLayout closeButton, LinearLayout letterSpacingControls, LinearLayout contentLayout, View letterSpacingLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.alignCenterButton = alignCenterButton;
        this.textSizeDownButton = textSizeDownButton;
        this.textSizeUpButton = textSizeUpButton;
        this.widthDownButton = widthDownButton;
        this.widthUpButton = widthUpButton;
        this.alignLeftButton = alignLeftButton;
        this.letterSpacingDownButton = letterSpacingDownButton;
        this.letterSpacingUpButton = letterSpacingUpButton;
        this.lineSpacingDownButton = lineSpacingDownButton;
        this.lineSpacingUpButton = lineSpacingUpButton;
        this.alignRightButton = alignRightButton;
        this.strikethroughButton = strikethroughButton;
        this.underlineButton = underlineButton;
        this.closeButton = closeButton;
        this.letterSpacingControls = letterSpacingControls;
        this.contentLayout = contentLayout;
        this.letterSpacingLabel = letterSpacingLabel;
    }
}
