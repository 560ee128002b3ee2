/*
 * Shows one Facebook Audience Network native ad taken from a ModelSD, or a no-ad layout when there
 * is none. The ad arrives through the constructor or setAd. onCreateView inflates the binding and
 * then applies any ad it was already given, and setAd fills the ad views through bindNativeAd. A
 * back button plays a tap sound and forwards to the activity's back handling.
 */
package com.example.videomaster.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import buzo.particle.ly.mbit.video.status.maker.R;

import com.example.videomaster.binding.NativeAdBinding8;
import com.example.videomaster.globals.Globals;
import com.example.videomaster.model.ModelSD;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.NativeAd;

import java.util.ArrayList;

public class FacebookAdFragment extends Fragment {
    private NativeAdBinding8 binding;
    ModelSD modelSD;
    Context context = getContext();

    /**
     * This is also the constructor used when the system recreates the fragment; modelSD is then
     * null and onCreateView shows the no-ad layout.
     */
    public FacebookAdFragment() {
    }

    public FacebookAdFragment(ModelSD modelSD) {
        this.modelSD = modelSD;
    }

    private void onBackClick(View view) {
        // Any exception is swallowed, for example when the fragment is detached and getActivity
        // returns null.
        try {
            Globals.playSound(context, R.raw.button_tap);
            getActivity().onBackPressed();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void bindNativeAd(NativeAd nativeAd, @NonNull NativeAdBinding8 adView) {
        // Releases any earlier view registration so the same ad can be bound again to freshly
        // inflated views.
        nativeAd.unregisterView();
        AdOptionsView adOptionsView = new AdOptionsView(getContext(), nativeAd, adView.nativeAdLayout);
        // Clearing first keeps a single options view in the container when the ad is bound more
        // than once.
        adView.adChoicesContainer.removeAllViews();
        adView.adChoicesContainer.addView(adOptionsView, 0);

        adView.advertiserText.setText(nativeAd.getAdvertiserName());
        adView.bodyText.setText(nativeAd.getAdBodyText());
        adView.socialContextText.setText(nativeAd.getAdSocialContext());
        adView.callToActionButton.setVisibility(
                nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        adView.callToActionButton.setText(nativeAd.getAdCallToAction());
        adView.sponsoredText.setText(nativeAd.getSponsoredTranslation());

        // Setting click listeners on views
        ArrayList<View> clickableViews = new ArrayList<>();
        // Only the advertiser name and the call-to-action button respond to clicks; the media and
        // icon views are passed to registerViewForInteraction separately.
        clickableViews.add(adView.advertiserText);
        clickableViews.add(adView.callToActionButton);
        nativeAd.registerViewForInteraction(
                adView.adView, adView.mediaView, adView.iconView, clickableViews);
        adView.adView.setVisibility(View.VISIBLE);
    }

    /**
     * Reads and writes binding, so it must be called after onCreateView has inflated the layout.
     */
    public void setAd(ModelSD modelSD) {
        this.modelSD = modelSD;
        if (modelSD.getFacebookAd() == null) {
            binding.adLayout.setVisibility(View.GONE);
            binding.noAdLayout.setVisibility(View.VISIBLE);
        } else {
            binding.adLayout.setVisibility(View.VISIBLE);
            binding.noAdLayout.setVisibility(View.GONE);
            bindNativeAd(this.modelSD.getFacebookAd(), binding);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_fb_ad, container, false);
        context = getContext();
        binding.backButton.setOnClickListener(this::onBackClick);
        if (modelSD != null) {
            setAd(modelSD);
        } else {
            binding.adLayout.setVisibility(View.GONE);
            binding.noAdLayout.setVisibility(View.VISIBLE);
        }
        return binding.getRoot();
    }
}
