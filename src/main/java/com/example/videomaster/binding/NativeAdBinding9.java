/*
 * Binds a native ad screen layout to NativeAdBaseBinding. mapBindings walks the root and fills a
 * 21-slot array: slot 0 holds the tagged root LinearLayout, and slots 1 to 20 hold the ids from
 * the static table. The private constructor casts twenty slots and passes them to the base class.
 * It keeps the root in rootLayout because the base class has no field for it. With no variables,
 * executeBindings only clears dirtyFlags, which invalidateAll sets.
 */
package com.example.videomaster.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import buzo.particle.ly.mbit.video.status.maker.R;

public class NativeAdBinding9 extends NativeAdBaseBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includes = null;

  @Nullable
  private static final SparseIntArray viewIdToIndex = new SparseIntArray();

  /**
   * With -1 every bit is set, so hasPendingBindings stays true until the first executeBindings.
   */
  private long dirtyFlags = -1;
  @NonNull
  private final LinearLayout rootLayout;

  static {
    // The slots stop at 20, matching the array size of 21 given to mapBindings. A new id with slot
    // 21 would fall outside that array unless the count is raised.
    viewIdToIndex.put(R.id.rltoolbar, 1);
    viewIdToIndex.put(R.id.ib_back_button, 2);
    viewIdToIndex.put(R.id.rladtext, 3);
    viewIdToIndex.put(R.id.llparent, 4);
    viewIdToIndex.put(R.id.cv_video_thumb, 5);
    viewIdToIndex.put(R.id.ad_view, 6);
    viewIdToIndex.put(R.id.rladView, 7);
    viewIdToIndex.put(R.id.ad_media, 8);
    viewIdToIndex.put(R.id.llbottom, 9);
    viewIdToIndex.put(R.id.llprice, 10);
    viewIdToIndex.put(R.id.ad_price, 11);
    viewIdToIndex.put(R.id.ad_store, 12);
    viewIdToIndex.put(R.id.profile, 13);
    viewIdToIndex.put(R.id.ad_icon, 14);
    viewIdToIndex.put(R.id.ad_headline, 15);
    viewIdToIndex.put(R.id.ad_advertiser, 16);
    viewIdToIndex.put(R.id.ad_stars, 17);
    viewIdToIndex.put(R.id.ad_body, 18);
    viewIdToIndex.put(R.id.ad_call_to_action, 19);
    viewIdToIndex.put(R.id.rlNoadView, 20);
  }

  public NativeAdBinding9(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, includes, viewIdToIndex));
  }
  private NativeAdBinding9(@NonNull DataBindingComponent bindingComponent, @NonNull View root,
      Object[] bindings) {
    // For example, ad_advertiser (slot 16) goes first, ad_body (slot 18) second and
    // ad_call_to_action (slot 19) third as the Button. rltoolbar (slot 1) goes last.
    super(bindingComponent, root, 0
      , (android.widget.TextView) bindings[16]
      , (android.widget.TextView) bindings[18]
      , (android.widget.Button) bindings[19]
      , (android.widget.TextView) bindings[15]
      , (com.example.videomaster.utils.RoundRectCornerImageView) bindings[14]
      , (com.google.android.gms.ads.nativead.MediaView) bindings[8]
      , (android.widget.TextView) bindings[11]
      , (android.widget.RatingBar) bindings[17]
      , (android.widget.TextView) bindings[12]
      , (com.google.android.gms.ads.nativead.NativeAdView) bindings[6]
      , (androidx.cardview.widget.CardView) bindings[5]
      , (android.widget.ImageView) bindings[2]
      , (android.widget.LinearLayout) bindings[9]
      , (android.widget.LinearLayout) bindings[4]
      , (android.widget.LinearLayout) bindings[10]
      , (android.widget.RelativeLayout) bindings[13]
      , (android.widget.RelativeLayout) bindings[20]
      , (android.widget.RelativeLayout) bindings[7]
      , (android.widget.RelativeLayout) bindings[3]
      , (android.widget.RelativeLayout) bindings[1]
      );
    // Slot 0 is the root found by its layout tag. The cast requires the layout root to be a
    // LinearLayout, or construction throws ClassCastException.
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        dirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // This layout declares no variables, and the value passed in is not stored.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
