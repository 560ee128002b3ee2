// Stand-in for AppIntro (com.github.paolorotolo:appintro, built on the old support library): an
// androidx FragmentActivity paging through the added slide fragments, with SKIP, NEXT and DONE
// buttons built in code. SKIP calls onSkipPressed, DONE (on the last slide) onDonePressed, each
// with the slide shown.
package com.github.paolorotolo.appintro;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * Extends androidx FragmentActivity, whereas the library's AppIntro is an AppCompatActivity, so
 * getSupportActionBar and the other AppCompatActivity methods are absent here.
 */
public abstract class AppIntro extends FragmentActivity {
    private final List<Fragment> slides = new ArrayList<>();
    private ViewPager pager;
    private FragmentPagerAdapter adapter;
    private Button skipButton;
    private Button nextButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pager = new ViewPager(this);
        pager.setId(View.generateViewId());
        adapter = new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return slides.get(position);
            }

            @Override
            public int getCount() {
                return slides.size();
            }
        };
        pager.setAdapter(adapter);
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updateButtons();
            }
        });

        skipButton = new Button(this);
        skipButton.setText("SKIP");
        skipButton.setOnClickListener(v -> onSkipPressed(currentSlide()));
        nextButton = new Button(this);
        nextButton.setOnClickListener(v -> {
            if (pager.getCurrentItem() < slides.size() - 1) {
                pager.setCurrentItem(pager.getCurrentItem() + 1);
            } else {
                onDonePressed(currentSlide());
            }
        });
        // The bar holds only SKIP and the NEXT/DONE text button; the library's page indicator dots
        // are not drawn.
        LinearLayout bar = new LinearLayout(this);
        bar.setBackgroundColor(0x33000000);
        bar.addView(skipButton);
        bar.addView(new View(this), new LinearLayout.LayoutParams(0, 0, 1));
        bar.addView(nextButton);

        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.WHITE);
        root.addView(pager);
        root.addView(bar, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        setContentView(root);
        updateButtons();
    }

    /**
     * The adapter is only created in onCreate, so slides must be added after super.onCreate has
     * run.
     */
    public void addSlide(@NonNull Fragment fragment) {
        slides.add(fragment);
        adapter.notifyDataSetChanged();
        updateButtons();
    }

    /** Hides the status and navigation bars (they come back on a swipe from the edge). */
    public void setImmersiveMode(boolean isEnabled) {
        View decor = getWindow().getDecorView();
        decor.setSystemUiVisibility(isEnabled ? View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_STABLE : 0);
    }

    /** Pages flow in: the incoming slide grows and fades in while the outgoing one shrinks. */
    public void setFlowAnimation() {
        pager.setPageTransformer(false, (page, position) -> {
            float offset = Math.min(1f, Math.abs(position));
            page.setAlpha(1f - offset * 0.5f);
            page.setScaleX(1f - offset * 0.2f);
            page.setScaleY(1f - offset * 0.2f);
        });
    }

    public void onDonePressed(Fragment currentFragment) {
    }

    public void onSkipPressed(Fragment currentFragment) {
    }

    private Fragment currentSlide() {
        return slides.isEmpty() ? null : slides.get(pager.getCurrentItem());
    }

    private void updateButtons() {
        boolean last = pager.getCurrentItem() >= slides.size() - 1;
        nextButton.setText(last ? "DONE" : "NEXT");
        skipButton.setVisibility(last ? View.INVISIBLE : View.VISIBLE);
    }
}
