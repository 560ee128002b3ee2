/*
 * Serves a pager whose page count and tab labels come from the caller's title list, while its two
 * pages are fixed fragments built with the adapter: the colour picker at index 0 and the gradient
 * selection at index 1.
 */
package com.example.videomaster.editor.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.example.videomaster.createquote.dialog.ColorPickerFragment;
import com.example.videomaster.createquote.dialog.GradientSelectionState;

import java.util.ArrayList;

/**
 * Pages of the background picker: colours, then gradients. The pages are made once, so getItem
 * returns the page on screen.
 */
public class ColorPickerPagerAdapter extends FragmentPagerAdapter {
    private final ArrayList<String> titles;
    private final Fragment[] pages = {new ColorPickerFragment(), new GradientSelectionState()};

    public ColorPickerPagerAdapter(FragmentManager fm, ArrayList<String> titles) {
        super(fm);
        this.titles = titles;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // This indexes the two-element array, so the title list must hold at most two entries.
        return pages[position];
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
