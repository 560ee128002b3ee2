/*
 * Drives the intro the way a user reaches it. A real dashboard is set up, its help icon is
 * clicked, and the started intro is followed into a live activity. One test pages through with
 * NEXT, idling the paused main looper after each press, until DONE appears and closes the screen.
 * The other test closes it at once with SKIP.
 */
package com.example.videomaster.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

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

    /**
     * Searches the whole window for views showing this text and fails, with the text as the
     * message, unless exactly one matches, so a missing or duplicated button fails here instead of
     * the wrong view being clicked.
     */
    private static View button(AppIntroActivity intro, String text) {
        ArrayList<View> found = new ArrayList<>();
        intro.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        assertEquals(text, 1, found.size());
        return found.get(0);
    }

    private AppIntroActivity openFromTheStatusSaver() {
        DashboardSDActivity dashboard = Robolectric.buildActivity(DashboardSDActivity.class).setup().get();
        dashboard.binding.ivNext.performClick();
        return TestSupport.follow(dashboard, AppIntroActivity.class);
    }

    @Test
    public void showsFiveSlidesThenDoneCloses() {
        AppIntroActivity intro = openFromTheStatusSaver();
        // Four NEXT presses move from the first slide to the fifth, where a DONE button must
        // exist.
        for (int i = 0; i < 4; i++) {
            button(intro, "NEXT").performClick();
            ShadowLooper.idleMainLooper();
        }
        button(intro, "DONE").performClick();
        assertTrue(intro.isFinishing());
    }

    @Test
    public void skipCloses() {
        AppIntroActivity intro = openFromTheStatusSaver();
        button(intro, "SKIP").performClick();
        assertTrue(intro.isFinishing());
    }
}
