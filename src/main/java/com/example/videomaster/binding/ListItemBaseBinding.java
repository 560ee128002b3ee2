/*
 * Exposes a list item's views as public final fields: container and content layouts, a title row,
 * a card, thumbnail, premium and favourite images, a loading bar and four texts. The constructor
 * forwards the binding component, root and local field count to ViewDataBinding, then stores each
 * view.
 */
package com.example.videomaster.binding;

import android.view.View;

public abstract class ListItemBaseBinding extends androidx.databinding.ViewDataBinding {
  protected ListItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, 
      android.widget.LinearLayout llContainer, android.widget.RelativeLayout rlTitle,
      android.widget.ImageView ivThumb,
      android.widget.ImageView ivPremium,
      android.widget.LinearLayout llContent,
      androidx.cardview.widget.CardView cvCard, android.widget.ImageView ivFavourite,
      android.widget.ProgressBar pbLoading,
      android.widget.TextView tvNewHot, android.widget.TextView tvTitle,
      android.widget.TextView tvDuration,
      android.widget.TextView tvSize) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llContainer = llContainer;
    this.rlTitle = rlTitle;
    this.ivThumb = ivThumb;
    this.ivPremium = ivPremium;
    this.llContent = llContent;
    this.cvCard = cvCard;
    this.ivFavourite = ivFavourite;
    this.pbLoading = pbLoading;
    this.tvNewHot = tvNewHot;
    // The tvTitle parameter is stored as tvVideoName; no field is named tvTitle, so callers read
    // the title text through tvVideoName.
    this.tvVideoName = tvTitle;
    this.tvDuration = tvDuration;
    this.tvSize = tvSize;
  }
  /**
   * Fields are declared in a different order from the constructor parameters, so match them by
   * name, not by position.
   */
  public final android.widget.LinearLayout llContainer;
  public final android.widget.ImageView ivPremium;
  public final android.widget.ImageView ivFavourite;
  public final android.widget.RelativeLayout rlTitle;
  public final android.widget.ImageView ivThumb;
  public final android.widget.TextView tvNewHot;
  public final android.widget.LinearLayout llContent;
  public final android.widget.TextView tvVideoName;
  public final androidx.cardview.widget.CardView cvCard;
  public final android.widget.ProgressBar pbLoading;
  public final android.widget.TextView tvDuration;
  public final android.widget.TextView tvSize;
}
