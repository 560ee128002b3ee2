/*
 * Abstract binding base that holds nineteen views of one item layout: four images, a SquareLayout,
 * five linear layouts, a card, a divider and seven text views. The constructor hands the binding
 * data to ViewDataBinding and stores each view in a final field of the same name, so callers reach
 * the views directly without lookups.
 */
package com.example.videomaster.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.example.videomaster.utils.SquareLayout;

public abstract class SquareLayoutBinding extends ViewDataBinding {

    public final ImageView categoryView;

    public final ImageView secondImage;

    public final ImageView thirdImage;

    public final ImageView ivSave;

    /**
     * quoteLayout is typed as the app's SquareLayout, so only that class or a subclass fits here.
     */
    public final SquareLayout quoteLayout;

    /**
     * copyButton, editButton, saveButton and shareButton are LinearLayouts, so they take clicks as
     * containers, not as Button widgets.
     */
    public final LinearLayout copyButton;

    public final LinearLayout editButton;

    public final LinearLayout bottomPanel;

    public final LinearLayout saveButton;

    public final LinearLayout shareButton;

    public final CardView cardView;

    /**
     * dividerView is a plain View, so any view type can be passed for it.
     */
    public final View dividerView;

    public final TextView categoryLabel;

    public final TextView secondaryText;

    /**
     * AppCompatTextView is a TextView subclass, so tvQuote can also take a TextView-typed
     * argument only through a cast.
     */
    public final AppCompatTextView tvQuote;

    public final TextView tvWatermark;

    public final TextView valueText;

    public final TextView tvSave;

    public final TextView moreQuotesButton;

    /**
     * Many neighbouring parameters share a type: five LinearLayouts, three ImageViews before
     * ivSave, and five TextViews after tvQuote. A swapped pair compiles and binds the wrong
     * view.
     */
    protected SquareLayoutBinding(Object bindingComponent, View root, int localFieldCount, ImageView categoryView, ImageView secondImage,
                                  ImageView thirdImage, ImageView ivSave, SquareLayout quoteLayout, LinearLayout copyButton,
                                  LinearLayout editButton, LinearLayout bottomPanel, LinearLayout saveButton,
                                  LinearLayout shareButton, CardView cardView, View dividerView, TextView categoryLabel,
                                  TextView secondaryText, AppCompatTextView tvQuote, TextView tvWatermark,
                                  TextView valueText, TextView tvSave, TextView moreQuotesButton) {
        // The base is built before any field is assigned. Each final field must be set exactly
        // once in this constructor.
        super(bindingComponent, root, localFieldCount);
        this.categoryView = categoryView;
        this.secondImage = secondImage;
        this.thirdImage = thirdImage;
        this.ivSave = ivSave;
        this.quoteLayout = quoteLayout;
        this.copyButton = copyButton;
        this.editButton = editButton;
        this.bottomPanel = bottomPanel;
        this.saveButton = saveButton;
        this.shareButton = shareButton;
        this.cardView = cardView;
        this.dividerView = dividerView;
        this.categoryLabel = categoryLabel;
        this.secondaryText = secondaryText;
        this.tvQuote = tvQuote;
        this.tvWatermark = tvWatermark;
        this.valueText = valueText;
        this.tvSave = tvSave;
        this.moreQuotesButton = moreQuotesButton;
    }

}
