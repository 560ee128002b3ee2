package com.example.videomaster.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.example.videomaster.fragment.DownloadedStatusFragment;
import com.example.videomaster.fragment.NewStatusFragment;

import java.util.ArrayList;

/**
 * The two pages of DashboardSDActivity: 0 is NewStatusFragment (Recent), 1 is
 * DownloadedStatusFragment (Downloaded). getFragment gives the page's fragment once the pager has
 * created it, and null before.
 */
public class DashboardPagerAdapter extends FragmentPagerAdapter {

    private final ArrayList<String> titles;
    private final Fragment[] fragments;

    public DashboardPagerAdapter(FragmentManager fragmentManager, ArrayList<String> titles) {
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.titles = titles;
        this.fragments = new Fragment[titles.size()];
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return position == 0 ? new NewStatusFragment() : new DownloadedStatusFragment();
    }

    /**
     * Also reached for fragments the FragmentManager restored, which getItem never created.
     */
    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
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
}
