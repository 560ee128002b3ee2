/*
 * Holds a toolbar, its back image and its title. The three ImageView fields are aliases set from
 * one constructor argument, and so are the three TextView fields.
 */
package com.example.videomaster.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class ToolbarBinding2 extends ViewDataBinding {
  public final ImageView ivBack;
  public final ImageView btnBack;
  public final ImageView backButton;

  public final Toolbar toolbar;

  public final TextView tvTitle;
  public final TextView tvToolbarTitle;
  public final TextView titleText;

  protected ToolbarBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, Toolbar toolbar, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    // btnBack and backButton are the same object as ivBack, so a listener set through one replaces
    // any listener set through another.
    this.btnBack = this.ivBack;
    this.backButton = this.ivBack;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
    this.tvToolbarTitle = this.tvTitle;
    this.titleText = this.tvTitle;
  }
}
