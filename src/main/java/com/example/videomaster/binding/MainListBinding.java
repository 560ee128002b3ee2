/*
 * Holds the views of a list screen: a SwipeRefreshLayout and a RecyclerView, two progress bars, a
 * floating action button, empty and load layouts, six text views and a nested CardDialogBinding. A
 * subclass passes them all to the protected constructor, which runs ViewDataBinding setup and then
 * stores each one once. Nothing here inflates or binds data.
 */
package com.example.videomaster.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class MainListBinding extends ViewDataBinding {

  public final FloatingActionButton fab;

  /**
   * This field is a nested binding, not a view. Its card, layout and text views are reached
   * through its own fields, which are separate from the titleText, messageText and actionText
   * declared here.
   */
  public final CardDialogBinding includedCard;

  public final LinearLayout emptyLayout;

  public final LinearLayout loadLayout;

  public final ProgressBar progressBar;

  public final ProgressBar progressBarMore;

  public final RecyclerView videoList;

  public final SwipeRefreshLayout swipeRefresh;

  public final TextView titleText;

  public final TextView messageText;

  public final TextView actionText;

  public final TextView countText;

  public final TextView subtitleText;

  public final TextView footerText;

  /**
   * Views are taken by position. progressBar and progressBarMore share a type, as do the six
   * TextViews, so passing them in another order compiles but stores views under the wrong names.
   */
  protected MainListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton fab, CardDialogBinding includedCard, LinearLayout emptyLayout,
      LinearLayout loadLayout, ProgressBar progressBar, ProgressBar progressBarMore,
      RecyclerView videoList, SwipeRefreshLayout swipeRefresh, TextView titleText,
      TextView messageText, TextView actionText, TextView countText, TextView subtitleText,
      TextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fab = fab;
    this.includedCard = includedCard;
    this.emptyLayout = emptyLayout;
    this.loadLayout = loadLayout;
    this.progressBar = progressBar;
    this.progressBarMore = progressBarMore;
    this.videoList = videoList;
    this.swipeRefresh = swipeRefresh;
    this.titleText = titleText;
    this.messageText = messageText;
    this.actionText = actionText;
    this.countText = countText;
    this.subtitleText = subtitleText;
    this.footerText = footerText;
  }
}
