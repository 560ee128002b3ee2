/*
 * Exposes the two TextViews of the permission dialog, stored once by the constructor after
 * ViewDataBinding is given the root.
 */
package com.example.videomaster.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class PermissionDialogBinding extends ViewDataBinding {
  public final TextView btnAllow;

  public final TextView btnNotNow;

  protected PermissionDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnAllow, TextView btnNotNow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAllow = btnAllow;
    this.btnNotNow = btnNotNow;
  }
}
