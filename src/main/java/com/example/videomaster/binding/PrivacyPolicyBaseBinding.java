package com.example.videomaster.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of the privacy policy layout. Each field is final and is set once by the
 * constructor. A subclass must pass the views in the parameter order below, because the compiler
 * cannot tell apart TextViews that share a type.
 */
public abstract class PrivacyPolicyBaseBinding extends ViewDataBinding {
  @NonNull
  public final View layoutCloseDialog;

  @NonNull
  public final LinearLayout layoutMain;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvDecline;

  @NonNull
  public final TextView tvTerm1;

  @NonNull
  public final TextView tvTerm2;

  @NonNull
  public final TextView tvTerm3;

  @NonNull
  public final TextView tvTerm4;

  @NonNull
  public final ScrollView wvPolicy;

  protected PrivacyPolicyBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View layoutCloseDialog, LinearLayout layoutMain, TextView tvAgree, TextView tvDecline,
      TextView tvTerm1, TextView tvTerm2, TextView tvTerm3, TextView tvTerm4, ScrollView wvPolicy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutCloseDialog = layoutCloseDialog;
    this.layoutMain = layoutMain;
    this.tvAgree = tvAgree;
    this.tvDecline = tvDecline;
    this.tvTerm1 = tvTerm1;
    this.tvTerm2 = tvTerm2;
    this.tvTerm3 = tvTerm3;
    this.tvTerm4 = tvTerm4;
    this.wvPolicy = wvPolicy;
  }
}
