/*
 * Holds the update dialog's three buttons, its card, its list and its info text in final fields,
 * each set once by the constructor after ViewDataBinding receives the root and local field count.
 */
package com.example.videomaster.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class UpdateDialogBinding extends ViewDataBinding {
  public final Button btDownloading;

  public final Button btRestart;

  public final Button btUpdate;

  public final CardView llNewUpdate;

  public final RecyclerView rvCat;

  public final TextView tvUpdateInfo;

  /**
   * The three Button parameters come first and share a type, so their order must match the
   * subclass call by position.
   */
  protected UpdateDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btDownloading, Button btRestart, Button btUpdate, CardView llNewUpdate,
      RecyclerView rvCat, TextView tvUpdateInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btDownloading = btDownloading;
    this.btRestart = btRestart;
    this.btUpdate = btUpdate;
    this.llNewUpdate = llNewUpdate;
    this.rvCat = rvCat;
    this.tvUpdateInfo = tvUpdateInfo;
  }
}
