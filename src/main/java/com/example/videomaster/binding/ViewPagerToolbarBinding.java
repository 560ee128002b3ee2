/*
 * Abstract data-binding base holding twenty-two final view references for a toolbar-and-pager
 * layout. They are an AppCompat Toolbar, the TextViews tvTitle, tvSubtitle, tvText1 and tvText2,
 * nine ImageViews, five LinearLayouts, a native-ad TemplateView, a separator View and an androidx
 * ViewPager. The constructor assigns them once, and callers read them directly.
 */
package com.example.videomaster.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.example.videomaster.nativeAdTemplates.TemplateView;

public abstract class ViewPagerToolbarBinding extends ViewDataBinding {
    
    public final LinearLayout llTabs;
    public final LinearLayout llContainer;
    /**
     * The nine ImageViews run from ivBack to ivClose in one block, in the same order as the
     * constructor parameters.
     */
    public final ImageView ivBack;
    public final ImageView ivPlay;
    public final ImageView ivNext;
    public final ImageView ivPrev;
    public final ImageView ivShare;
    public final ImageView ivSave;
    public final ImageView ivLike;
    public final ImageView ivCopy;
    public final ImageView ivClose;
    public final LinearLayout llMenu;
    public final LinearLayout llAd;
    public final LinearLayout llSearch;
    public final TemplateView nativeTemplate;
    public final View separator;
    /**
     * This is the AppCompat Toolbar, so it can be passed to AppCompatActivity.setSupportActionBar.
     */
    public final Toolbar toolbar;
    public final TextView tvTitle;
    public final TextView tvSubtitle;
    public final TextView tvText1;
    public final TextView tvText2;
    /**
     * This is the androidx.viewpager ViewPager, which is fed by a PagerAdapter.
     */
    public final ViewPager viewPager;
    
    protected ViewPagerToolbarBinding(
            Object bindingComponent,
            View root,
            int localFieldCount,
            LinearLayout llTabs,
            LinearLayout llContainer,
            ImageView ivBack,
            ImageView ivPlay,
            ImageView ivNext,
            ImageView ivPrev,
            ImageView ivShare,
            ImageView ivSave,
            ImageView ivLike,
            ImageView ivCopy,
            ImageView ivClose,
            LinearLayout llMenu,
            LinearLayout llAd,
            LinearLayout llSearch,
            TemplateView nativeTemplate,
            View separator,
            Toolbar toolbar,
            TextView tvTitle,
            TextView tvSubtitle,
            TextView tvText1,
            TextView tvText2,
            ViewPager viewPager
    ) {
        // With nine ImageViews, five LinearLayouts and four TextViews sharing types, a reordered
        // argument still compiles and silently lands in the wrong field. Nothing is checked for
        // null.
        super(bindingComponent, root, localFieldCount);
        this.llTabs = llTabs;
        this.llContainer = llContainer;
        this.ivBack = ivBack;
        this.ivPlay = ivPlay;
        this.ivNext = ivNext;
        this.ivPrev = ivPrev;
        this.ivShare = ivShare;
        this.ivSave = ivSave;
        this.ivLike = ivLike;
        this.ivCopy = ivCopy;
        this.ivClose = ivClose;
        this.llMenu = llMenu;
        this.llAd = llAd;
        this.llSearch = llSearch;
        this.nativeTemplate = nativeTemplate;
        this.separator = separator;
        this.toolbar = toolbar;
        this.tvTitle = tvTitle;
        this.tvSubtitle = tvSubtitle;
        this.tvText1 = tvText1;
        this.tvText2 = tvText2;
        this.viewPager = viewPager;
    }
    
}
