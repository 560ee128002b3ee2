package com.example.videomaster.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.example.videomaster.utils.SquareLayout;

/**
 * Base for the square card layout. Nineteen views are held as final fields, set once from the
 * subclass.
 */
public abstract class SquareLayoutBinding extends ViewDataBinding {

    public final ImageView firstImage;

    public final ImageView secondImage;

    public final ImageView thirdImage;

    public final ImageView topIcon;

    /**
     * SquareLayout is the container named by its type here. Its sizing rules live in that class.
     */
    public final SquareLayout squareContainer;

    public final LinearLayout leftPanel;

    public final LinearLayout rightPanel;

    public final LinearLayout bottomPanel;

    public final LinearLayout infoPanel;

    public final LinearLayout actionPanel;

    public final CardView cardView;

    public final View dividerView;

    public final TextView primaryText;

    public final TextView secondaryText;

    /**
     * AppCompatTextView is a TextView subclass, so captionText can also take a TextView-typed
     * argument only through a cast.
     */
    public final AppCompatTextView captionText;

    public final TextView labelText;

    public final TextView valueText;

    public final TextView footerText;

    public final TextView badgeText;

    /**
     * Many neighbouring parameters share a type: five LinearLayouts, three ImageViews before
     * topIcon, and five TextViews after captionText. A swapped pair compiles and binds the wrong
     * view.
     */
    protected SquareLayoutBinding(Object bindingComponent, View root, int localFieldCount, ImageView firstImage, ImageView secondImage,
                                  ImageView thirdImage, ImageView topIcon, SquareLayout squareContainer, LinearLayout leftPanel,
                                  LinearLayout rightPanel, LinearLayout bottomPanel, LinearLayout infoPanel,
                                  LinearLayout actionPanel, CardView cardView, View dividerView, TextView primaryText,
                                  TextView secondaryText, AppCompatTextView captionText, TextView labelText,
                                  TextView valueText, TextView footerText, TextView badgeText) {
        // localFieldCount goes unchanged to ViewDataBinding, which sizes its observed-field table
        // from it.
        super(bindingComponent, root, localFieldCount);
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.thirdImage = thirdImage;
        this.topIcon = topIcon;
        this.squareContainer = squareContainer;
        this.leftPanel = leftPanel;
        this.rightPanel = rightPanel;
        this.bottomPanel = bottomPanel;
        this.infoPanel = infoPanel;
        this.actionPanel = actionPanel;
        this.cardView = cardView;
        this.dividerView = dividerView;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.captionText = captionText;
        this.labelText = labelText;
        this.valueText = valueText;
        this.footerText = footerText;
        this.badgeText = badgeText;
    }

}
