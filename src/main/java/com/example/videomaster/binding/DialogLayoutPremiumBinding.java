package com.example.videomaster.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for the premium template dialog: watch-ad and cancel actions, the close icon and the
 * loading overlay shown while the rewarded ad loads.
 */
public abstract class DialogLayoutPremiumBinding extends ViewDataBinding {
    public final TextView btnCancel;
    public final LinearLayout btnWatchAd;
    public final ImageView ivClose;
    public final RelativeLayout layoutLoading;

    protected DialogLayoutPremiumBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnCancel, LinearLayout btnWatchAd, ImageView ivClose, RelativeLayout layoutLoading) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancel = btnCancel;
        this.btnWatchAd = btnWatchAd;
        this.ivClose = ivClose;
        this.layoutLoading = layoutLoading;
    }
}
