/*
 * Shows a five-page onboarding walkthrough with the AppIntro library: onCreate builds the slides
 * from the intro layouts, and both the done and skip buttons end the walkthrough the same way a
 * back press would.
 */
package com.example.videomaster.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import buzo.particle.ly.mbit.video.status.maker.R;

import com.example.videomaster.fragment.LayoutFragment;
import com.github.paolorotolo.appintro.AppIntro;

public class AppIntroActivity extends AppIntro {

    /**
     * Slides appear in the order added, intro1 through intro5, and immersive mode and the flow
     * animation are set once here at creation.
     */
    private void setupSlides() {
        setImmersiveMode(true);
        addSlide(LayoutFragment.newInstance(R.layout.intro1));
        addSlide(LayoutFragment.newInstance(R.layout.intro2));
        addSlide(LayoutFragment.newInstance(R.layout.intro3));
        addSlide(LayoutFragment.newInstance(R.layout.intro4));
        addSlide(LayoutFragment.newInstance(R.layout.intro5));
        setFlowAnimation();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupSlides();
    }

    @Override
    public void onDonePressed(Fragment currentFragment) {
        super.onDonePressed(currentFragment);
        onBackPressed();
    }

    @Override
    public void onSkipPressed(Fragment currentFragment) {
        super.onSkipPressed(currentFragment);
        onBackPressed();
    }
}
