/*
 * Gives callers direct handles to a card container, a relative layout, two linear layouts and a
 * RecyclerView from one inflated layout. The constructor passes its first three arguments up to
 * ViewDataBinding and then stores each view, so the fields never change afterwards.
 */
package com.example.videomaster.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class CardRecyclerBinding extends ViewDataBinding {

  @NonNull
  public final CardView cardContainer;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final LinearLayout topLayout, bottomLayout;
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * topLayout comes before bottomLayout here. Swapping them at a call site would still compile,
   * because both are LinearLayouts, but it would bind each field to the other view.
   */
  protected CardRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardContainer, RelativeLayout relativeLayout,LinearLayout topLayout, LinearLayout bottomLayout, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardContainer = cardContainer;
    this.relativeLayout = relativeLayout;
    this.topLayout = topLayout;
    this.bottomLayout = bottomLayout;
    this.recyclerView = recyclerView;
  }
}
