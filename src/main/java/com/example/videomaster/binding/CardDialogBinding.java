package com.example.videomaster.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

/**
 * Holds a card with title, message and action text. Each field is set once here.
 */
public abstract class CardDialogBinding extends ViewDataBinding {

  public final CardView card;

  public final LinearLayout layout;

  public final TextView titleText;

  public final TextView messageText;

  public final TextView actionText;

  /**
   * The three TextView parameters share one type, so swapping them compiles and silently mislabels
   * the texts.
   */
  protected CardDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView card, LinearLayout layout, TextView titleText, TextView messageText,
      TextView actionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
    this.layout = layout;
    this.titleText = titleText;
    this.messageText = messageText;
    this.actionText = actionText;
  }
}
