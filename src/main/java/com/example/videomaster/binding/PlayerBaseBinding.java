/*
 * Exposes a player screen's views as public final fields: two ConstraintLayouts, a back image,
 * eight control images, top and bottom bars, a loading bar, an ExoPlayer PlayerView and the layout
 * holding it. The constructor forwards the binding component, root and local field count to
 * ViewDataBinding and stores each argument; only pbLoading is renamed.
 */
package com.example.videomaster.binding;

import android.view.View;

import com.google.android.exoplayer2.ui.PlayerView;

public abstract class PlayerBaseBinding extends androidx.databinding.ViewDataBinding {
  protected PlayerBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, 
      androidx.constraintlayout.widget.ConstraintLayout clRoot,
      androidx.constraintlayout.widget.ConstraintLayout clContent,
      android.widget.ImageView ivBack,
      android.widget.ImageView ivControl1,
      android.widget.ImageView ivControl2,
      android.widget.ImageView ivControl3,
      android.widget.ImageView ivControl4,
      android.widget.ImageView ivControl5,
      android.widget.ImageView ivControl6,
      android.widget.ImageView ivControl7,
      android.widget.ImageView ivControl8,
      android.widget.LinearLayout llBottom,
      android.widget.LinearLayout llTop,
      android.widget.ProgressBar pbLoading,
      PlayerView playerView,
      android.widget.RelativeLayout rlPlayer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.clContent = clContent;
    this.ivBack = ivBack;
    // The eight controls share one type and differ only by number, so which control sits in which
    // numbered field depends on what the caller of this constructor passes in.
    this.ivControl1 = ivControl1;
    this.ivControl2 = ivControl2;
    this.ivControl3 = ivControl3;
    this.ivControl4 = ivControl4;
    this.ivControl5 = ivControl5;
    this.ivControl6 = ivControl6;
    this.ivControl7 = ivControl7;
    this.ivControl8 = ivControl8;
    this.llBottom = llBottom;
    this.llTop = llTop;
    // pbLoading is stored as progressBar, so the loader is shown or hidden through that field.
    this.progressBar = pbLoading;
    this.playerView = playerView;
    this.rlPlayer = rlPlayer;
  }

  public final androidx.constraintlayout.widget.ConstraintLayout clRoot;
  public final androidx.constraintlayout.widget.ConstraintLayout clContent;
  public final android.widget.ImageView ivBack;
  public final android.widget.ImageView ivControl1;
  public final android.widget.ImageView ivControl2;
  public final android.widget.ImageView ivControl3;
  public final android.widget.ImageView ivControl4;
  public final android.widget.ImageView ivControl5;
  public final android.widget.ImageView ivControl6;
  public final android.widget.ImageView ivControl7;
  public final android.widget.ImageView ivControl8;
  public final android.widget.LinearLayout llBottom;
  public final android.widget.LinearLayout llTop;
  public final android.widget.ProgressBar progressBar;
  /**
   * PlayerView is ExoPlayer's UI view; it shows playback only after a player is attached to it.
   */
  public final PlayerView playerView;
  public final android.widget.RelativeLayout rlPlayer;
}
