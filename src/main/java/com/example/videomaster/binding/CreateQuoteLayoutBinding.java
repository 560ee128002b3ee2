/*
 * Holds public references to the views and nested bindings of a quote-editing layout, for a
 * concrete subclass to fill in. The constructor passes the component, root and local field count
 * to ViewDataBinding, then stores each argument in its matching final field. Callers then read
 * views through these fields directly. One nested binding is exposed under two field names.
 */
package com.example.videomaster.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.videomaster.createquote.utils.DividerView;
import com.example.videomaster.createquote.utils.OpacityTextView;

public abstract class CreateQuoteLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final ImageView colorImage;

  @NonNull
  public final ImageView fontImage;

  @NonNull
  public final ImageView alignImage;

  @NonNull
  public final ImageView effectImage;

  @NonNull
  public final RelativeLayout toolsLayout;

  /**
   * This is a nested binding rather than a view, so the views inside it are reached through its
   * own fields.
   */
  @NonNull
  public final CardDialogBinding toolbarBinding;
  public final CardDialogBinding layoutLoadError;

  @NonNull
  public final DividerView topDivider;

  @NonNull
  public final DividerView bottomDivider;

  @NonNull
  public final RelativeLayout textPanelLayout;

  @NonNull
  public final LinearLayout colorPanelLayout;

  @NonNull
  public final LinearLayout btnEdit;

  @NonNull
  public final LinearLayout alignPanelLayout;

  @NonNull
  public final LinearLayout effectPanelLayout;

  @NonNull
  public final LinearLayout opacityPanelLayout;

  @NonNull
  public final LinearLayout shadowPanelLayout;

  @NonNull
  public final LinearLayout outlinePanelLayout;

  @NonNull
  public final LinearLayout spacingPanelLayout;

  @NonNull
  public final RelativeLayout sizePanelLayout;

  @NonNull
  public final LinearLayout quoteLayout;

  @NonNull
  public final LinearLayout gradientPanelLayout;

  @NonNull
  public final LinearLayout shapePanelLayout;

  @NonNull
  public final LinearLayout rotationPanelLayout;

  @NonNull
  public final LinearLayout btnTap;

  @NonNull
  public final LinearLayout btnSecondTap;

  @NonNull
  public final LinearLayout btnFirstTap;

  @NonNull
  public final LinearLayout btnThirdTap;

  @NonNull
  public final LinearLayout btnPlay;

  @NonNull
  public final LinearLayout btnFontStyle;

  @NonNull
  public final View separatorView;

  @NonNull
  public final RelativeLayout colorListLayout;

  @NonNull
  public final RecyclerView colorRecyclerView;

  /**
   * Also a nested binding type rather than a view.
   */
  @NonNull
  public final NativeAdStubBinding nativeAdBinding;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final OpacityTextView opacityLabel;

  @NonNull
  public final OpacityTextView opacityValue;

  @NonNull
  public final TextView titleText;

  /**
   * Arguments are positional and many share a type, such as the LinearLayout panels and buttons. A
   * subclass call that swaps two of them still compiles but wires the wrong views to these fields.
   */
  protected CreateQuoteLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rootLayout, ImageView backgroundImage, ImageView colorImage,
      ImageView fontImage, ImageView alignImage, ImageView effectImage,
      RelativeLayout toolsLayout, CardDialogBinding toolbarBinding, DividerView topDivider,
      DividerView bottomDivider, RelativeLayout textPanelLayout, LinearLayout colorPanelLayout,
      LinearLayout btnEdit, LinearLayout alignPanelLayout, LinearLayout effectPanelLayout,
      LinearLayout opacityPanelLayout, LinearLayout shadowPanelLayout,
      LinearLayout outlinePanelLayout, LinearLayout spacingPanelLayout,
      RelativeLayout sizePanelLayout, LinearLayout quoteLayout,
      LinearLayout gradientPanelLayout, LinearLayout shapePanelLayout,
      LinearLayout rotationPanelLayout, LinearLayout btnTap,
      LinearLayout btnSecondTap, LinearLayout btnFirstTap,
      LinearLayout btnThirdTap, LinearLayout btnPlay,
      LinearLayout btnFontStyle, View separatorView, RelativeLayout colorListLayout,
      RecyclerView colorRecyclerView, NativeAdStubBinding nativeAdBinding, FrameLayout adContainer,
      OpacityTextView opacityLabel, OpacityTextView opacityValue, TextView titleText) {
    // ViewDataBinding is initialised first. _localFieldCount tells it how many observable fields
    // the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.backgroundImage = backgroundImage;
    this.colorImage = colorImage;
    this.fontImage = fontImage;
    this.alignImage = alignImage;
    this.effectImage = effectImage;
    this.toolsLayout = toolsLayout;
    this.toolbarBinding = toolbarBinding;
    // Both names point to one instance; changing one assignment without the other would split
    // them.
    this.layoutLoadError = this.toolbarBinding;
    this.topDivider = topDivider;
    this.bottomDivider = bottomDivider;
    this.textPanelLayout = textPanelLayout;
    this.colorPanelLayout = colorPanelLayout;
    this.btnEdit = btnEdit;
    this.alignPanelLayout = alignPanelLayout;
    this.effectPanelLayout = effectPanelLayout;
    this.opacityPanelLayout = opacityPanelLayout;
    this.shadowPanelLayout = shadowPanelLayout;
    this.outlinePanelLayout = outlinePanelLayout;
    this.spacingPanelLayout = spacingPanelLayout;
    this.sizePanelLayout = sizePanelLayout;
    this.quoteLayout = quoteLayout;
    this.gradientPanelLayout = gradientPanelLayout;
    this.shapePanelLayout = shapePanelLayout;
    this.rotationPanelLayout = rotationPanelLayout;
    this.btnTap = btnTap;
    this.btnSecondTap = btnSecondTap;
    this.btnFirstTap = btnFirstTap;
    this.btnThirdTap = btnThirdTap;
    this.btnPlay = btnPlay;
    this.btnFontStyle = btnFontStyle;
    this.separatorView = separatorView;
    this.colorListLayout = colorListLayout;
    this.colorRecyclerView = colorRecyclerView;
    this.nativeAdBinding = nativeAdBinding;
    this.adContainer = adContainer;
    this.opacityLabel = opacityLabel;
    this.opacityValue = opacityValue;
    this.titleText = titleText;
  }
}
