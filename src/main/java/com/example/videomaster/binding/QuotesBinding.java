/*
 * Abstract data-binding base holding fourteen final view references: an AppCompat Toolbar, two
 * ImageViews, a title TextView, three LinearLayouts, two RelativeLayouts, a RecyclerView, a
 * ViewPager alongside a CustomTabLayout, a separator View and a native-ad TemplateView. The
 * constructor fixes each value once, and callers read them through the public fields. No binding
 * logic lives here.
 */
package com.example.videomaster.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.example.videomaster.nativeAdTemplates.TemplateView;
import com.example.videomaster.quotes.customTabLayout.CustomTabLayout;

public abstract class QuotesBinding extends ViewDataBinding {

    public final LinearLayout llTop;
    public final LinearLayout llBottom;
    public final ImageView ivBack;
    public final ImageView ivLogo;
    public final RelativeLayout rlToolbar;
    public final LinearLayout llAd;
    public final TemplateView nativeTemplate;
    public final RelativeLayout rlContent;
    public final RecyclerView rvQuotes;
    public final View separator;
    public final CustomTabLayout tabLayout;
    /**
     * This is the AppCompat Toolbar, so it can be passed to AppCompatActivity.setSupportActionBar.
     */
    public final Toolbar toolbar;
    public final TextView tvTitle;
    /**
     * This is the androidx ViewPager, which takes a PagerAdapter.
     */
    public final ViewPager viewPager;

    protected QuotesBinding(Object bindingComponent, View root, int localFieldCount,
                            LinearLayout llTop,
                            LinearLayout llBottom,
                            ImageView ivBack,
                            ImageView ivLogo,
                            RelativeLayout rlToolbar,
                            LinearLayout llAd,
                            TemplateView nativeTemplate,
                            RelativeLayout rlContent,
                            RecyclerView rvQuotes,
                            View separator,
                            CustomTabLayout tabLayout,
                            Toolbar toolbar,
                            TextView tvTitle,
                            ViewPager viewPager) {
        // Three LinearLayouts, two ImageViews and two RelativeLayouts share types, so argument
        // order alone decides which field each view lands in. Nothing is checked for null; a
        // missing view stays null in its public field until something dereferences it.
        super(bindingComponent, root, localFieldCount);
        this.llTop = llTop;
        this.llBottom = llBottom;
        this.ivBack = ivBack;
        this.ivLogo = ivLogo;
        this.rlToolbar = rlToolbar;
        this.llAd = llAd;
        this.nativeTemplate = nativeTemplate;
        this.rlContent = rlContent;
        this.rvQuotes = rvQuotes;
        this.separator = separator;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.tvTitle = tvTitle;
        this.viewPager = viewPager;
    }

}
