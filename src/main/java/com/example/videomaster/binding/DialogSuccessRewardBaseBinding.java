/*
 * Stores three views, with no binding logic, that a subclass finds in its layout and passes up.
 * The fields are final and are set only by the constructor.
 */
package com.example.videomaster.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Base for the reward-earned dialog (dialog_success_reward): its content container, the reward
 * animation and the reward message.
 */
public abstract class DialogSuccessRewardBaseBinding extends ViewDataBinding {
    public final LinearLayout rlContainer;
    public final LottieAnimationView lottieAnimation;
    public final TextView tvRewardMessage;

    /**
     * The parameters arrive in field order and have unrelated types, so a misordered call fails to
     * compile. localFieldCount is forwarded unchanged.
     */
    protected DialogSuccessRewardBaseBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout rlContainer, LottieAnimationView lottieAnimation, TextView tvRewardMessage) {
        super(bindingComponent, root, localFieldCount);
        this.rlContainer = rlContainer;
        this.lottieAnimation = lottieAnimation;
        this.tvRewardMessage = tvRewardMessage;
    }
}
