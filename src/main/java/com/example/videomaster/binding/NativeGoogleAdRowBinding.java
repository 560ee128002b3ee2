/*
 * Holds the views of a native ad row and offers static inflate methods that build the row from
 * R.layout.row_gallery_native_google through ViewDataBinding.
 */
package com.example.videomaster.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import buzo.particle.ly.mbit.video.status.maker.R;

public abstract class NativeGoogleAdRowBinding extends ViewDataBinding {
  public final CardView cvLoadingAd;

  public final CardView cvVideoThumb;

  public final RelativeLayout rootLayout;

  protected NativeGoogleAdRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvLoadingAd, CardView cvVideoThumb, RelativeLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvLoadingAd = cvLoadingAd;
    this.cvVideoThumb = cvVideoThumb;
    this.rootLayout = rootLayout;
  }

  @Deprecated
  public static NativeGoogleAdRowBinding inflate(LayoutInflater inflater, Object component) {
    // Inflates with a null parent and attachToRoot set to false, so the caller must add the
    // returned root to a container itself.
    return ViewDataBinding.<NativeGoogleAdRowBinding>inflateInternal(inflater, R.layout.row_gallery_native_google, null, false, component);
  }

  public static NativeGoogleAdRowBinding inflate(LayoutInflater inflater) {
    // Delegates to the deprecated overload, passing DataBindingUtil's default component.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
}
