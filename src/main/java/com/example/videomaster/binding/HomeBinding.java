/*
 * Keeps final references to the twelve views of a tabbed screen layout, among them a Toolbar, a
 * TabLayout and a ViewPager, so callers read them without lookups. The constructor forwards the
 * binding component, root and local field count to ViewDataBinding. It then stores each view
 * argument in the field of the same name.
 */
package com.example.videomaster.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.example.videomaster.nativeAdTemplates.TemplateView;
import com.google.android.material.tabs.TabLayout;

public abstract class HomeBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout topLinearLayout;

  @NonNull
  public final LinearLayout bottomLinearLayout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivViewMode;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TemplateView templateView;

  @NonNull
  public final View separator;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ViewPager viewPager;

  /**
   * The twelve view parameters follow the field order. Three of them share the LinearLayout type
   * and two share the ImageView type, so a swapped argument compiles and silently binds the wrong
   * view.
   */
  protected HomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout topLinearLayout, LinearLayout bottomLinearLayout, ImageView ivBack,
      ImageView ivViewMode, RelativeLayout relativeLayout, LinearLayout linearLayout,
      TemplateView templateView, View separator, TabLayout tabLayout, Toolbar toolbar,
      TextView titleText, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topLinearLayout = topLinearLayout;
    this.bottomLinearLayout = bottomLinearLayout;
    this.ivBack = ivBack;
    this.ivViewMode = ivViewMode;
    this.relativeLayout = relativeLayout;
    this.linearLayout = linearLayout;
    this.templateView = templateView;
    this.separator = separator;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.titleText = titleText;
    this.viewPager = viewPager;
  }
}
