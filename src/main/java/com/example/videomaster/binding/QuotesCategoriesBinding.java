/*
 * Holds the views of the activity_quotes_categories layout: a toolbar with a title and a back
 * image, ad containers including a TemplateView, a frame, two relative layouts and a divider.
 * Besides storing the views a subclass passes in, it provides static inflate methods. These
 * inflate that layout through ViewDataBinding.inflateInternal and return the binding created for
 * it.
 */
package com.example.videomaster.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import buzo.particle.ly.mbit.video.status.maker.R;

import com.example.videomaster.nativeAdTemplates.TemplateView;

public abstract class QuotesCategoriesBinding extends ViewDataBinding {

  public final LinearLayout layoutA;

  public final LinearLayout adContainer;

  public final FrameLayout frame;

  public final ImageView backButton;

  public final ImageView imageB;

  public final RelativeLayout relativeA;

  public final LinearLayout fbAdContainer;

  public final TemplateView templateView;

  public final RelativeLayout relativeB;

  public final View divider;

  public final Toolbar toolbar;

  public final TextView titleText;

  protected QuotesCategoriesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutA, LinearLayout adContainer, FrameLayout frame, ImageView backButton,
      ImageView imageB, RelativeLayout relativeA, LinearLayout fbAdContainer, TemplateView templateView,
      RelativeLayout relativeB, View divider, Toolbar toolbar, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutA = layoutA;
    this.adContainer = adContainer;
    this.frame = frame;
    this.backButton = backButton;
    this.imageB = imageB;
    this.relativeA = relativeA;
    this.fbAdContainer = fbAdContainer;
    this.templateView = templateView;
    this.relativeB = relativeB;
    this.divider = divider;
    this.toolbar = toolbar;
    this.titleText = titleText;
  }

  /**
   * Supplies DataBindingUtil's default component, so callers that pass none get the app-wide
   * default.
   */
  public static QuotesCategoriesBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a null parent and attachToParent set to false, so the returned root is not added
   * to any view group; the caller attaches it, for example with setContentView(binding.getRoot()).
   * The result is inferred as QuotesCategoriesBinding, so a layout tied to another binding class
   * fails with a cast error at run time.
   */
  @Deprecated
  public static QuotesCategoriesBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_quotes_categories, null, false, component);
  }
}
