/*
 * Abstract binding base that adds a frame layout to DialogSuccessRewardBaseBinding and exposes the
 * shared views under a second set of names.
 */
package com.example.videomaster.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class LottieLoadingBinding extends DialogSuccessRewardBaseBinding {
   
    public final FrameLayout frameLayout;
   
    public final LinearLayout layoutSuccess;
    public final LinearLayout rewardCloseButton;
   
    public final LottieAnimationView lottieAnimationView;
    public final LottieAnimationView rewardAnimation;
  
    public final TextView loadingText;

   
    protected LottieLoadingBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout frameLayout, LinearLayout layoutSuccess, LottieAnimationView lottieAnimationView, TextView loadingText) {
        // The success layout, animation and text go both to the base and to this class's own
        // fields, so both hold the same objects.
        super(bindingComponent, root, localFieldCount, layoutSuccess, lottieAnimationView, loadingText);
        this.frameLayout = frameLayout;
        this.layoutSuccess = layoutSuccess;
        // rewardCloseButton and rewardAnimation are aliases of layoutSuccess and
        // lottieAnimationView, not separate views.
        this.rewardCloseButton = this.layoutSuccess;
        this.lottieAnimationView = lottieAnimationView;
        this.rewardAnimation = this.lottieAnimationView;
        this.loadingText = loadingText;
    }
}
