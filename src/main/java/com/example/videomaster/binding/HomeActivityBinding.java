/*
 * Holds final references to the home screen's views so callers reach them without lookups. The
 * constructor passes the root and local field count to ViewDataBinding, then stores each argument
 * in the field of the same name. A subclass decides which view goes into which field. Because the
 * fields are final, they cannot be swapped after construction.
 */
package com.example.videomaster.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.videomaster.nativeAdTemplates.TemplateView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class HomeActivityBinding extends ViewDataBinding {
  public final LinearLayout layoutMain;

  public final LinearLayout llFirst;

  public final LinearLayout llSecond;

  public final CardView cardView;

  public final FloatingActionButton fab;

  public final ImageView ivFirst;

  public final ImageView ivSecond;

  public final RelativeLayout relativeLayout;

  public final LinearLayout llThird;

  public final LinearLayout llFourth;

  /**
   * TemplateView comes from the app's nativeAdTemplates package rather than from the Android
   * widget set.
   */
  public final TemplateView templateView;

  public final ProgressBar progressBar;

  /**
   * Three separate lists share the screen; each RecyclerView needs its own adapter and layout
   * manager before it shows items.
   */
  public final RecyclerView recyclerViewFirst;

  public final RecyclerView recyclerViewSecond;

  public final RecyclerView recyclerViewThird;

  /**
   * viewDivider is typed as a plain View, so only View methods are available without a cast.
   */
  public final View viewDivider;

  public final Toolbar toolbar;

  public final TextView tvFirst;

  public final TextView tvSecond;

  /**
   * Parameter order must match the subclass's super call exactly, since several parameters share a
   * type and a swap would still compile.
   */
  protected HomeActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutMain, LinearLayout llFirst, LinearLayout llSecond, CardView cardView,
      FloatingActionButton fab, ImageView ivFirst, ImageView ivSecond,
      RelativeLayout relativeLayout, LinearLayout llThird, LinearLayout llFourth,
      TemplateView templateView, ProgressBar progressBar, RecyclerView recyclerViewFirst,
      RecyclerView recyclerViewSecond, RecyclerView recyclerViewThird, View viewDivider,
      Toolbar toolbar, TextView tvFirst, TextView tvSecond) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutMain = layoutMain;
    this.llFirst = llFirst;
    this.llSecond = llSecond;
    this.cardView = cardView;
    this.fab = fab;
    this.ivFirst = ivFirst;
    this.ivSecond = ivSecond;
    this.relativeLayout = relativeLayout;
    this.llThird = llThird;
    this.llFourth = llFourth;
    this.templateView = templateView;
    this.progressBar = progressBar;
    this.recyclerViewFirst = recyclerViewFirst;
    this.recyclerViewSecond = recyclerViewSecond;
    this.recyclerViewThird = recyclerViewThird;
    this.viewDivider = viewDivider;
    this.toolbar = toolbar;
    this.tvFirst = tvFirst;
    this.tvSecond = tvSecond;
  }
}
