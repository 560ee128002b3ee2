package com.example.videomaster.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.viewpager.widget.ViewPager;

import com.example.videomaster.TestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;

/** The how-to intro, opened by the status saver's help button. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class AppIntroActivityTest {

    private static void collect(View view, ArrayList<View> all) {
        all.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), all);
            }
        }
    }

    private static <T extends View> T find(AppIntroActivity intro, Class<T> type, String text) {
        ArrayList<View> all = new ArrayList<>();
        collect(intro.getWindow().getDecorView(), all);
        for (View view : all) {
            if (type.isInstance(view) && (text == null || text.equals(((Button) view).getText().toString()))) {
                return type.cast(view);
            }
        }
        throw new AssertionError("no " + type.getSimpleName() + " " + text);
    }

    private AppIntroActivity openFromTheStatusSaver() {
        DashboardSDActivity dashboard = Robolectric.buildActivity(DashboardSDActivity.class).setup().get();
        dashboard.binding.ivNext.performClick();
        return TestSupport.follow(dashboard, AppIntroActivity.class);
    }

    @Test
    public void showsFiveSlidesThenDoneCloses() {
        AppIntroActivity intro = openFromTheStatusSaver();
        ViewPager pager = find(intro, ViewPager.class, null);
        assertEquals(5, pager.getAdapter().getCount());
        for (int i = 0; i < 4; i++) {
            find(intro, Button.class, "NEXT").performClick();
            ShadowLooper.idleMainLooper();
        }
        assertEquals(4, pager.getCurrentItem());
        find(intro, Button.class, "DONE").performClick();
        assertTrue(intro.isFinishing());
    }

    @Test
    public void skipCloses() {
        AppIntroActivity intro = openFromTheStatusSaver();
        find(intro, Button.class, "SKIP").performClick();
        assertTrue(intro.isFinishing());
    }
}
