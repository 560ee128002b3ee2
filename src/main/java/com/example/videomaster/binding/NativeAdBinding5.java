/*
 * Holds the views of a native ad card built around a NativeAdLayout: a frame, four cards, two
 * images, a linear layout and four text views. A subclass supplies them through the protected
 * constructor, which stores each once after ViewDataBinding setup. Nothing here loads an ad or
 * binds data.
 */
package com.example.videomaster.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.facebook.ads.NativeAdLayout;

public abstract class NativeAdBinding5 extends ViewDataBinding {

  public final FrameLayout frame;

  public final CardView cardA;

  public final CardView cardB;

  public final CardView cardC;

  public final ImageView imageA;

  public final ImageView imageB;

  public final CardView cardD;

  public final LinearLayout layout;

  /**
   * The only field typed to the ad SDK's NativeAdLayout; the others are platform or androidx
   * views.
   */
  public final NativeAdLayout nativeAd;

  public final TextView textA;

  public final TextView textB;

  public final TextView textC;

  public final TextView textD;

  /**
   * Arguments are stored in the order given. The four CardViews and the four TextViews share
   * types, so their positions alone decide which field receives which view.
   */
  protected NativeAdBinding5(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frame, CardView cardA, CardView cardB, CardView cardC, ImageView imageA,
      ImageView imageB, CardView cardD, LinearLayout layout, NativeAdLayout nativeAd, TextView textA,
      TextView textB, TextView textC, TextView textD) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frame = frame;
    this.cardA = cardA;
    this.cardB = cardB;
    this.cardC = cardC;
    this.imageA = imageA;
    this.imageB = imageB;
    this.cardD = cardD;
    this.layout = layout;
    this.nativeAd = nativeAd;
    this.textA = textA;
    this.textB = textB;
    this.textC = textC;
    this.textD = textD;
  }
}
