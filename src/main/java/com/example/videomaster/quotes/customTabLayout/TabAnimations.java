/*
 * Shared, stateless interpolator instances plus an integer interpolation helper for
 * package-private tab animation code.
 */
package com.example.videomaster.quotes.customTabLayout;

import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import androidx.interpolator.view.animation.FastOutLinearInInterpolator;
import androidx.interpolator.view.animation.FastOutSlowInInterpolator;
import androidx.interpolator.view.animation.LinearOutSlowInInterpolator;

/**
 * This class holds the animation interpolators
 */
public class TabAnimations {
    static final Interpolator linearInterpolator = new LinearInterpolator();
    static final Interpolator fastOutSlowInInterpolator = new FastOutSlowInInterpolator();
    static final Interpolator fastOutLinearInInterpolator = new FastOutLinearInInterpolator();
    static final Interpolator linearOutSlowInInterpolator = new LinearOutSlowInInterpolator();

    static final Interpolator decelerateInterpolator = new DecelerateInterpolator();


    /**
     * This is linear interpolation rounded to the nearest int: lerp(10, 20, 0.25f) is 10 +
     * round(2.5) = 13. Fractions outside 0..1 extrapolate past the endpoints, and an endValue
     * below startValue works because the difference is then negative.
     */
    static int lerp(int startValue, int endValue, float fraction) {
        return startValue + Math.round(fraction * (endValue - startValue));
    }

}
