/*
 * Creates one ViewPager2 page per ModelSD item in the slider's list. Items whose title equals
 * Globals.nativeAdKey get a GoogleAdFragment, items matching nativeAdFbKey get a
 * FacebookAdFragment, and all others get a VideoSliderFragment that is given only its position.
 */
package com.example.videomaster.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.example.videomaster.fragment.FacebookAdFragment;
import com.example.videomaster.fragment.GoogleAdFragment;
import com.example.videomaster.fragment.VideoSliderFragment;
import com.example.videomaster.globals.Globals;
import com.example.videomaster.model.ModelSD;

import java.util.ArrayList;

/**
 * Pages of VideoSliderActivity: a native ad page for items titled with an ad key, a media page
 * for every other item. Page fragments are tagged "f" + position.
 */
public class VideoPagerAdapter extends FragmentStateAdapter {

    private final ArrayList<ModelSD> arrayList;

    public VideoPagerAdapter(FragmentManager fragmentManager, Lifecycle lifecycle, ArrayList<ModelSD> arrayList) {
        super(fragmentManager, lifecycle);
        this.arrayList = arrayList;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        ModelSD item = arrayList.get(position);
        // The comparison is made on the key, so a null title is treated as "not an ad" and does
        // not throw.
        if (Globals.nativeAdKey.equals(item.getTitle())) {
            return new GoogleAdFragment(item);
        } else if (Globals.nativeAdFbKey.equals(item.getTitle())) {
            return new FacebookAdFragment(item);
        }
        // Only the position is passed, so the media page must look its item up in the same list
        // the pager shows.
        return new VideoSliderFragment(position);
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }
}
