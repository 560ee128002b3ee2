package com.example.videomaster.home.adapters;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.example.videomaster.quotes.ui.CategoriesFragment;
import com.example.videomaster.quotes.ui.LikedQuotesFragment;
import com.example.videomaster.quotes.ui.QuotesFragment;

import java.util.ArrayList;

/**
 * Pages of the quotes home, one per title ("Categories", "Liked", else the feed); page 0 is the quotes feed. getItem returns the page
 * instance the pager shows, so the screen can reach the live feed through it.
 */
public class QuotesPagerAdapter extends FragmentPagerAdapter {

    private final ArrayList<String> titles;
    private final ArrayList<Fragment> fragments = new ArrayList<>();

    public QuotesPagerAdapter(FragmentManager fragmentManager, ArrayList<String> titles) {
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.titles = titles;
        for (int i = 0; i < titles.size(); i++) {
            String title = titles.get(i);
            fragments.add(title.equals("Categories") ? new CategoriesFragment()
                    : title.equals("Liked") ? new LikedQuotesFragment() : new QuotesFragment());
        }
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        fragments.set(position, fragment);
        return fragment;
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
