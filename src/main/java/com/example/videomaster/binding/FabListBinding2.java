/*
 * Abstract holder for a list screen's views. Subclasses pass the looked-up views to the
 * constructor, which stores each one in a public final field so callers can reach them without
 * findViewById.
 */
package com.example.videomaster.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.videomaster.nativeAdTemplates.TemplateView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class FabListBinding2 extends ViewDataBinding {
  public final LinearLayout topLayout;
  public final LinearLayout bottomLayout;

  public final FloatingActionButton fab;

  public final RelativeLayout contentLayout;

  public final LinearLayout listLayout;

  public final TemplateView nativeAdView;

  public final RecyclerView recyclerView;

  public final View separatorView;

  /**
   * A nested binding rather than a plain view, so its own views are reached through it.
   */
  public final ToolbarBinding2 loadingState;

  /**
   * The int is passed unchanged to ViewDataBinding as the count of observed local fields. View
   * arguments map to fields by position, so linearLayout3 becomes listLayout and view2 becomes
   * separatorView.
   */
  protected FabListBinding2(Object obj, View view, int i, LinearLayout topLayout,
                           LinearLayout bottomLayout, FloatingActionButton floatingActionButton, RelativeLayout contentLayout, LinearLayout linearLayout3, TemplateView templateView, RecyclerView recyclerView, View view2, ToolbarBinding2 toolbarBinding2) {
      super(obj, view, i);
      this.topLayout = topLayout;
      this.bottomLayout = bottomLayout;
      this.fab = floatingActionButton;
      this.contentLayout = contentLayout;
      this.listLayout = linearLayout3;
      this.nativeAdView = templateView;
      this.recyclerView = recyclerView;
      this.separatorView = view2;
      this.loadingState = toolbarBinding2;
  }

}
