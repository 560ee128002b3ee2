/*
 * Abstract data-binding base for a tabbed pager layout, holding final references to a separator
 * View, a TabLayout and a NonSwipeableViewPager for callers to wire together.
 */
package com.example.videomaster.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.example.videomaster.createquote.utils.NonSwipeableViewPager;
import com.google.android.material.tabs.TabLayout;

public abstract class NonSwipeablePagerBinding extends ViewDataBinding {

    public final View separator;
    public final TabLayout tabLayout;
    public final NonSwipeableViewPager viewPager;

    protected NonSwipeablePagerBinding(Object bindingComponent, View root, int localFieldCount,
                                       View separator,
                                       TabLayout tabLayout,
                                       NonSwipeableViewPager viewPager) {
        // Each view is stored as passed, and the pager keeps its NonSwipeableViewPager type, so
        // callers reach its methods without a cast.
        super(bindingComponent, root, localFieldCount);
        this.separator = separator;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

}
