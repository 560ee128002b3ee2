/*
 * Keeps final references to a ViewPager2, a TemplateView, a separator view and the linear and
 * relative layouts around them. VideoSliderBindingImpl fills these from its mapped slots through
 * this constructor, which forwards its first three arguments to ViewDataBinding.
 */
package com.example.videomaster.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.example.videomaster.nativeAdTemplates.TemplateView;

public abstract class SliderBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout adZone;

  @NonNull
  public final LinearLayout bannerContainer;

  @NonNull
  public final TemplateView nativeTemplate;

  @NonNull
  public final RelativeLayout rlAdZone;

  @NonNull
  public final View separator;

  @NonNull
  public final ViewPager2 vpVideoSlider;

  /**
   * adZone and bannerContainer are both LinearLayouts and sit next to each other, so callers must
   * keep their order. VideoSliderBindingImpl passes slot 4 and then slot 6.
   */
  protected SliderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout adZone, LinearLayout bannerContainer, TemplateView nativeTemplate,
      RelativeLayout rlAdZone, View separator, ViewPager2 vpVideoSlider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adZone = adZone;
    this.bannerContainer = bannerContainer;
    this.nativeTemplate = nativeTemplate;
    this.rlAdZone = rlAdZone;
    this.separator = separator;
    this.vpVideoSlider = vpVideoSlider;
  }
}
