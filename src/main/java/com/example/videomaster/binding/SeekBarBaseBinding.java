/*
 * Exposes a panel of three SeekBars, a close image and a root layout as public final fields; the
 * constructor forwards the binding component, root and local field count to ViewDataBinding and
 * stores each view under its parameter name.
 */
package com.example.videomaster.binding;

import android.view.View;

public abstract class SeekBarBaseBinding extends androidx.databinding.ViewDataBinding {
  protected SeekBarBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, 
      android.widget.ImageView ivClose, android.widget.LinearLayout llRoot,
      android.widget.SeekBar seekBarOne,
      android.widget.SeekBar seekBarTwo,
      android.widget.SeekBar seekBarThree) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.llRoot = llRoot;
    this.seekBarOne = seekBarOne;
    this.seekBarTwo = seekBarTwo;
    this.seekBarThree = seekBarThree;
  }
  public final android.widget.ImageView ivClose;
  public final android.widget.LinearLayout llRoot;
  public final android.widget.SeekBar seekBarOne;
  public final android.widget.SeekBar seekBarTwo;
  public final android.widget.SeekBar seekBarThree;
}
