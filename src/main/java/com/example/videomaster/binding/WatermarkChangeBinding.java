/*
 * Holds an EditText and six image views of one layout as final fields. WatermarkChangeBindingImpl
 * supplies them from its mapped slots through the constructor, which first forwards the binding
 * component, root and local field count to ViewDataBinding.
 */
package com.example.videomaster.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class WatermarkChangeBinding extends ViewDataBinding {

  @NonNull
  public final EditText etWatermark;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final ImageView ivClear;

  /**
   * An ImageView, filled by WatermarkChangeBindingImpl with the view whose id is
   * iv_done_wm_change.
   */
  @NonNull
  public final ImageView tvSave;

  @NonNull
  public final ImageView ivSampleQuotesGet;

  @NonNull
  public final ImageView ivSampleQuotesRandom;

  @NonNull
  public final ImageView ivSampleQuotesRecently;

  /**
   * Six ImageView parameters come in a row, so only the caller checks their order. The impl passes
   * slot 6 for ivSampleQuotesGet and slot 5 for ivSampleQuotesRandom.
   */
  protected WatermarkChangeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etWatermark, ImageView ivCancel, ImageView ivClear,
      ImageView tvSave, ImageView ivSampleQuotesGet, ImageView ivSampleQuotesRandom,
      ImageView ivSampleQuotesRecently) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etWatermark = etWatermark;
    this.ivCancel = ivCancel;
    this.ivClear = ivClear;
    this.tvSave = tvSave;
    this.ivSampleQuotesGet = ivSampleQuotesGet;
    this.ivSampleQuotesRandom = ivSampleQuotesRandom;
    this.ivSampleQuotesRecently = ivSampleQuotesRecently;
  }
}
