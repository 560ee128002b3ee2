/*
 * Exposes a toolbar's back image, Toolbar and title text as public final fields, with the back
 * image and title each under three names.
 */
package com.example.videomaster.binding;

import android.view.View;

public abstract class ToolbarBaseBinding extends androidx.databinding.ViewDataBinding {
  protected ToolbarBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, 
      android.widget.ImageView ivBack, androidx.appcompat.widget.Toolbar toolbar,
      android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    // btnBack and back are the same ImageView as ivBack, and txtTitle and title are the same
    // TextView as tvTitle, so any one of the names reaches that view.
    this.btnBack = this.ivBack;
    this.back = this.ivBack;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
    this.txtTitle = this.tvTitle;
    this.title = this.tvTitle;
  }
  public final android.widget.ImageView ivBack;
  public final android.widget.ImageView btnBack;
  public final android.widget.ImageView back;
  public final androidx.appcompat.widget.Toolbar toolbar;
  public final android.widget.TextView tvTitle;
  public final android.widget.TextView txtTitle;
  public final android.widget.TextView title;
}
