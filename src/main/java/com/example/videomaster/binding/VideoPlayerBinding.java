/*
 * Holds public final references to the views of a video-player layout. The protected constructor
 * stores them for a concrete subclass that has already located them. It adds no binding logic;
 * callers read the fields directly.
 */
package com.example.videomaster.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.example.videomaster.nativeAdTemplates.TemplateView;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.ui.PlayerView;

public abstract class VideoPlayerBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final ImageView playButton;

  @NonNull
  public final ImageView pauseButton;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final ImageView thumbnailView;

  @NonNull
  public final AspectRatioFrameLayout aspectRatioLayout;

  @NonNull
  public final LinearLayout controlsLayout;

  @NonNull
  public final LinearLayout adLayout;

  @NonNull
  public final TemplateView templateView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final View topDivider;

  @NonNull
  public final FrameLayout overlayLayout;

  @NonNull
  public final View bottomDivider;

  /**
   * Parameters are positional and several share a type, such as the four ImageViews and the two
   * plain Views. A subclass that swaps two of them still compiles but wires the wrong views.
   */
  protected VideoPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout, PlayerView playerView, ImageView playButton, ImageView pauseButton,
      ImageView closeButton, ImageView thumbnailView, AspectRatioFrameLayout aspectRatioLayout,
      LinearLayout controlsLayout, LinearLayout adLayout, TemplateView templateView,
      ProgressBar progressBar, View topDivider, FrameLayout overlayLayout, View bottomDivider) {
    // ViewDataBinding is initialised before any field is set, since Java requires the super call
    // first.
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.playerView = playerView;
    this.playButton = playButton;
    this.pauseButton = pauseButton;
    this.closeButton = closeButton;
    this.thumbnailView = thumbnailView;
    this.aspectRatioLayout = aspectRatioLayout;
    this.controlsLayout = controlsLayout;
    this.adLayout = adLayout;
    this.templateView = templateView;
    this.progressBar = progressBar;
    this.topDivider = topDivider;
    this.overlayLayout = overlayLayout;
    this.bottomDivider = bottomDivider;
  }
}
