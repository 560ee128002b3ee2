/*
 * Exposes a navigation drawer layout's views as public final fields: the DrawerLayout, a content
 * frame, six menu rows, a switch, a version text and a nested HomeFragmentBinding for the header.
 * The constructor forwards the binding component, root and local field count to ViewDataBinding,
 * then stores each argument under its own name.
 */
package com.example.videomaster.binding;

import android.view.View;

public abstract class DrawerBaseBinding extends androidx.databinding.ViewDataBinding {
  protected DrawerBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, 
      HomeFragmentBinding navHeader, androidx.drawerlayout.widget.DrawerLayout drawerLayout,
      android.widget.FrameLayout flContent,
      android.widget.LinearLayout llMenuOne,
      android.widget.LinearLayout llMenuTwo,
      android.widget.LinearLayout llMenuThree,
      android.widget.LinearLayout llMenuFour,
      android.widget.LinearLayout llMenuFive,
      android.widget.LinearLayout llMenuSix,
      androidx.appcompat.widget.SwitchCompat switchCompat,
      android.widget.TextView tvVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    // navHeader holds another binding object rather than a view, so the header's views are reached
    // through that binding's own members.
    this.navHeader = navHeader;
    this.drawerLayout = drawerLayout;
    this.flContent = flContent;
    this.llMenuOne = llMenuOne;
    this.llMenuTwo = llMenuTwo;
    this.llMenuThree = llMenuThree;
    this.llMenuFour = llMenuFour;
    this.llMenuFive = llMenuFive;
    this.llMenuSix = llMenuSix;
    this.switchCompat = switchCompat;
    this.tvVersion = tvVersion;
  }

  public final HomeFragmentBinding navHeader;
  public final androidx.drawerlayout.widget.DrawerLayout drawerLayout;
  public final android.widget.FrameLayout flContent;
  public final android.widget.LinearLayout llMenuOne;
  public final android.widget.LinearLayout llMenuTwo;
  public final android.widget.LinearLayout llMenuThree;
  public final android.widget.LinearLayout llMenuFour;
  public final android.widget.LinearLayout llMenuFive;
  public final android.widget.LinearLayout llMenuSix;
  public final androidx.appcompat.widget.SwitchCompat switchCompat;
  public final android.widget.TextView tvVersion;
}
