/*
 * Holds one card, one linear layout and three text views, each also reachable under a second name
 * for the card and the layout.
 */
package com.example.videomaster.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

/**
 * Holds a retryButton with title, message and action text. Each field is set once here.
 */
public abstract class CardDialogBinding extends ViewDataBinding {

  public final CardView retryButton;
  /**
   * Assigned from retryButton, so both names always point to the same CardView.
   */
  public final CardView btnRetry;

  public final LinearLayout errorLayout;
  /**
   * Assigned from errorLayout, so both names refer to one LinearLayout. Changing its visibility
   * through either name affects the same view.
   */
  public final LinearLayout menuLayout;

  public final TextView titleText;

  public final TextView messageText;

  public final TextView actionText;

  /**
   * Takes five views for seven fields, because the two alias fields are copied from their
   * originals after those are set.
   */
  protected CardDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView retryButton, LinearLayout errorLayout, TextView titleText, TextView messageText,
      TextView actionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.retryButton = retryButton;
    this.btnRetry = this.retryButton;
    this.errorLayout = errorLayout;
    this.menuLayout = this.errorLayout;
    this.titleText = titleText;
    this.messageText = messageText;
    this.actionText = actionText;
  }
}
