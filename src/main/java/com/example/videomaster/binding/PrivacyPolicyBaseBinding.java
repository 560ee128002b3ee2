/*
 * Declares the views of a policy dialog: a root View, a card, accept and decline texts, four
 * policy paragraphs and a ScrollView. The constructor copies them once into final fields.
 */
package com.example.videomaster.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class PrivacyPolicyBaseBinding extends ViewDataBinding {
  @NonNull
  public final View layoutRoot;

  @NonNull
  public final LinearLayout cardPolicy;

  @NonNull
  public final TextView btnAccept;

  @NonNull
  public final TextView btnDecline;

  @NonNull
  public final TextView tvPolicyOne;

  @NonNull
  public final TextView tvPolicyTwo;

  @NonNull
  public final TextView tvPolicyThree;

  @NonNull
  public final TextView tvPolicyFour;

  @NonNull
  public final ScrollView wvPolicy;

  /**
   * Six TextViews arrive in a row, accept and decline before the four policy texts, so swapping
   * two of them compiles silently. PrivacyPolicyBinding passes tv_agree as btnAccept and
   * tv_decline as btnDecline.
   */
  protected PrivacyPolicyBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View layoutRoot, LinearLayout cardPolicy, TextView btnAccept, TextView btnDecline,
      TextView tvPolicyOne, TextView tvPolicyTwo, TextView tvPolicyThree, TextView tvPolicyFour, ScrollView wvPolicy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutRoot = layoutRoot;
    this.cardPolicy = cardPolicy;
    this.btnAccept = btnAccept;
    this.btnDecline = btnDecline;
    this.tvPolicyOne = tvPolicyOne;
    this.tvPolicyTwo = tvPolicyTwo;
    this.tvPolicyThree = tvPolicyThree;
    this.tvPolicyFour = tvPolicyFour;
    this.wvPolicy = wvPolicy;
  }
}
