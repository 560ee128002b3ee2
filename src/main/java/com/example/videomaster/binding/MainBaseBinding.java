package com.example.videomaster.binding;

import android.view.View;

/**
 * Base for the main screen. It holds two nested bindings (cardBinding and includedBinding) plus
 * two lists, each with its own progress bar and title.
 */
public abstract class MainBaseBinding extends androidx.databinding.ViewDataBinding {
  /**
   * Several parameters are stored under other names: llMiddleVideo/llMiddleImage become
   * llMiddleOne/Two, pbVideo/pbImage become pbOne/Two, rvVideo/rvImage become rvOne/Two, and
   * tvVideo/tvImage become tvOne/Two.
   */
  protected MainBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, 
      android.widget.LinearLayout llTop, android.widget.LinearLayout llBottom,
      com.google.android.material.floatingactionbutton.FloatingActionButton fabAdd,
      android.widget.ImageView ivIcon,
      CardBaseBinding cardBinding, CardTextBinding includedBinding,
      android.widget.LinearLayout llMiddleVideo,
      android.widget.LinearLayout llMiddleImage, com.example.videomaster.nativeAdTemplates.TemplateView nativeTemplate,
      android.widget.ProgressBar pbVideo,
      android.widget.ProgressBar pbImage,
      androidx.recyclerview.widget.RecyclerView rvVideo,
      androidx.recyclerview.widget.RecyclerView rvImage,
      android.view.View separator,
      androidx.appcompat.widget.SearchView searchView, androidx.appcompat.widget.Toolbar toolbar,
      android.widget.TextView tvVideo,
      android.widget.TextView tvImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llTop = llTop;
    this.llBottom = llBottom;
    this.fabAdd = fabAdd;
    this.ivIcon = ivIcon;
    this.cardBinding = cardBinding;
    this.includedBinding = includedBinding;
    this.llMiddleOne = llMiddleVideo;
    this.llMiddleTwo = llMiddleImage;
    // nativeTemplate is stored as templateView, and separator at the next step is stored as
    // viewSeparator.
    this.templateView = nativeTemplate;
    this.pbOne = pbVideo;
    this.pbTwo = pbImage;
    this.rvOne = rvVideo;
    this.rvTwo = rvImage;
    this.viewSeparator = separator;
    this.searchView = searchView;
    this.toolbar = toolbar;
    this.tvOne = tvVideo;
    this.tvTwo = tvImage;
  }
  public final com.google.android.material.floatingactionbutton.FloatingActionButton fabAdd;
  public final CardBaseBinding cardBinding;
  public final CardTextBinding includedBinding;
  public final com.example.videomaster.nativeAdTemplates.TemplateView templateView;
  public final androidx.recyclerview.widget.RecyclerView rvOne;
  public final androidx.recyclerview.widget.RecyclerView rvTwo;
  public final android.widget.ProgressBar pbOne;
  public final android.widget.ProgressBar pbTwo;
  public final android.widget.LinearLayout llMiddleOne;
  public final android.widget.LinearLayout llMiddleTwo;
  public final android.widget.ImageView ivIcon;
  public final android.widget.LinearLayout llTop;
  public final androidx.appcompat.widget.SearchView searchView;
  public final android.widget.LinearLayout llBottom;
  public final android.widget.TextView tvOne;
  public final android.widget.TextView tvTwo;
  public final androidx.appcompat.widget.Toolbar toolbar;
  public final android.view.View viewSeparator;
}
