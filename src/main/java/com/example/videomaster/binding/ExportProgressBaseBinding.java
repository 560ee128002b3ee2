package com.example.videomaster.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.dinuscxj.progressbar.CircleProgressBar;

/**
 * Holds the views of the export progress layout. progressOverlay is passed in like any other view, so a
 * subclass can use it as its root and needs no separate root field.
 */
public abstract class ExportProgressBaseBinding extends ViewDataBinding {
  @NonNull
  public final CircleProgressBar progressBar;
  public final CircleProgressBar progressView;

  @NonNull
  public final LinearLayout progressCard;
  public final LinearLayout shakeView;

  @NonNull
  public final TextView tvProgress;
  public final TextView statusText;

  @NonNull
  public final LinearLayout progressOverlay;
  public final LinearLayout loadingText;

  protected ExportProgressBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleProgressBar progressBar, LinearLayout progressCard, TextView tvProgress,
      LinearLayout progressOverlay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.progressView = this.progressBar;
    this.progressCard = progressCard;
    this.shakeView = this.progressCard;
    this.tvProgress = tvProgress;
    this.statusText = this.tvProgress;
    this.progressOverlay = progressOverlay;
    this.loadingText = this.progressOverlay;
  }
}
