package com.example.videomaster.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Base for the Lottie loading overlay. Its four views are fixed for the life of the binding.
 */
public abstract class LottieLoadingBinding extends ViewDataBinding {
   
    public final FrameLayout frameLayout;
   
    public final LinearLayout linearLayout;
   
    public final LottieAnimationView lottieAnimationView;
  
    public final TextView loadingText;

   
    /**
     * The subclass supplies each view; this constructor only stores them.
     */
    protected LottieLoadingBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout frameLayout, LinearLayout linearLayout, LottieAnimationView lottieAnimationView, TextView loadingText) {
        super(bindingComponent, root, localFieldCount);
        this.frameLayout = frameLayout;
        this.linearLayout = linearLayout;
        this.lottieAnimationView = lottieAnimationView;
        this.loadingText = loadingText;
    }
}
