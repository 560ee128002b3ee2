/*
 * Exposes a list screen's views as public final fields: a fab, two images, a nested header
 * binding, a container, a first-load and a load-more progress bar, a RecyclerView and three texts.
 * The constructor forwards the binding component, root and local field count to ViewDataBinding,
 * then stores each argument under its own name.
 */
package com.example.videomaster.binding;

import android.view.View;

public abstract class ProgressListBaseBinding extends androidx.databinding.ViewDataBinding {
  protected ProgressListBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, 
      com.google.android.material.floatingactionbutton.FloatingActionButton fab,
      android.widget.ImageView ivFirst, android.widget.ImageView ivSecond,
      CardDialogBinding headerBinding, android.widget.LinearLayout llContainer,
      android.widget.ProgressBar pbLoading,
      android.widget.ProgressBar pbLoadingMore,
      androidx.recyclerview.widget.RecyclerView rvList, android.widget.TextView tvTitle,
      android.widget.TextView tvSelection,
      android.widget.TextView tvCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fab = fab;
    this.ivFirst = ivFirst;
    this.ivSecond = ivSecond;
    // headerBinding is a CardDialogBinding, not a view, so its views are reached through that
    // binding's fields.
    this.headerBinding = headerBinding;
    this.llContainer = llContainer;
    this.pbLoading = pbLoading;
    this.pbLoadingMore = pbLoadingMore;
    this.rvList = rvList;
    this.tvTitle = tvTitle;
    this.tvSelection = tvSelection;
    this.tvCount = tvCount;
  }

  public final com.google.android.material.floatingactionbutton.FloatingActionButton fab;
  public final android.widget.ImageView ivFirst;
  public final android.widget.ImageView ivSecond;
  public final CardDialogBinding headerBinding;
  public final android.widget.LinearLayout llContainer;
  /**
   * pbLoading and pbLoadingMore are distinct bars, so changing one's visibility leaves the other
   * as it was.
   */
  public final android.widget.ProgressBar pbLoading;
  public final android.widget.ProgressBar pbLoadingMore;
  public final androidx.recyclerview.widget.RecyclerView rvList;
  public final android.widget.TextView tvTitle;
  public final android.widget.TextView tvSelection;
  public final android.widget.TextView tvCount;
}
