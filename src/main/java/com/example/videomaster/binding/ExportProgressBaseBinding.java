package com.example.videomaster.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.dinuscxj.progressbar.CircleProgressBar;

/**
 * Holds the views of the export progress layout. llRoot is passed in like any other view, so a
 * subclass can use it as its root and needs no separate root field.
 */
public abstract class ExportProgressBaseBinding extends ViewDataBinding {
  @NonNull
  public final CircleProgressBar cpExportProgress;

  @NonNull
  public final LinearLayout llProgress;

  @NonNull
  public final TextView processMessage;

  @NonNull
  public final LinearLayout llRoot;

  protected ExportProgressBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleProgressBar cpExportProgress, LinearLayout llProgress, TextView processMessage,
      LinearLayout llRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cpExportProgress = cpExportProgress;
    this.llProgress = llProgress;
    this.processMessage = processMessage;
    this.llRoot = llRoot;
  }
}
