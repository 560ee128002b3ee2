/*
 * Supplies three fixed fragments to a ViewPager and titles them from the list it is given. It
 * records whichever fragment instance the FragmentManager actually attaches, so getFragment
 * reaches the live one. It also recolours a tab's data-bound title and icon when the tab is
 * selected or unselected.
 */
package com.example.videomaster.ui.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import buzo.particle.ly.mbit.video.status.maker.R;

import com.example.videomaster.binding.CustomTabBindingBase;
import com.example.videomaster.createquote.dialog.StarredPremiumFragment;
import com.example.videomaster.ui.fragment.PremiumCategoryFragment;
import com.example.videomaster.ui.fragment.UsedPremiumFragment;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;

/**
 * Pages of the online images screen: categories, starred images and used images. Each page is
 * made once and kept, so getFragment returns the one on screen.
 */
public class MainPagerAdapter extends FragmentPagerAdapter {
    private final ArrayList<String> titles;
    /**
     * All three fragments are created with the adapter. getCount follows titles, so titles must
     * have at most three entries or getItem indexes past this array.
     */
    private final Fragment[] fragments = {new PremiumCategoryFragment(), new StarredPremiumFragment(), new UsedPremiumFragment()};

    public MainPagerAdapter(FragmentManager fm, ArrayList<String> titles) {
        super(fm);
        this.titles = titles;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments[position];
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // After the activity is recreated, FragmentPagerAdapter may hand back a fragment the
        // FragmentManager restored instead of calling getItem. Storing that instance keeps
        // getFragment pointing at the fragment that is really shown.
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        fragments[position] = fragment;
        return fragment;
    }

    public Fragment getFragment(int position) {
        return fragments[position];
    }

    @Override
    public int getCount() {
        return titles.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }

    public void onTabSelected(Activity activity, TabLayout tabLayout, int position) {
        tintTab(activity, tabLayout, position, R.color.lightBlack);
    }

    public void onTabUnselected(Activity activity, TabLayout tabLayout, int position) {
        tintTab(activity, tabLayout, position, R.color.grey);
    }

    /**
     * Returns quietly if the tab, its custom view or that view's data binding is missing. Tabs
     * without a bound custom view are therefore left as they are.
     */
    private void tintTab(Activity activity, TabLayout tabLayout, int position, int colorId) {
        TabLayout.Tab tab = tabLayout.getTabAt(position);
        if (tab == null || tab.getCustomView() == null) return;
        CustomTabBindingBase tabBinding = androidx.databinding.DataBindingUtil.getBinding(tab.getCustomView());
        if (tabBinding == null) return;
        int color = activity.getResources().getColor(colorId);
        tabBinding.title.setTextColor(color);
        tabBinding.icon.setColorFilter(color);
    }
}
