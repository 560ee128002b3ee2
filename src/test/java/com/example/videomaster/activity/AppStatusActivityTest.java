package com.example.videomaster.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import buzo.particle.ly.mbit.video.status.maker.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

/** The kill-switch screen, opened by the splash with the new app's link. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class AppStatusActivityTest {

    private static final String LINK = "market://details?id=com.example.newapp";

    private AppStatusActivity open() {
        Intent intent = new Intent().putExtra("AppLink", LINK);
        return Robolectric.buildActivity(AppStatusActivity.class, intent).setup().get();
    }

    @Test
    public void tappingTheCardOpensTheLink() {
        AppStatusActivity screen = open();
        screen.findViewById(R.id.cv_install).performClick();
        Intent view = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(LINK, view.getDataString());
    }

    /** The second press within 2 s ends the process (System.exit), so only the first press is followed. */
    @Test
    public void firstBackAsksForASecondWithinTwoSeconds() {
        AppStatusActivity screen = open();
        screen.onBackPressed();
        assertEquals("Please press again to exit", ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());
        assertNull(shadowOf(screen).getNextStartedActivity());

        // After 2 s the press counts as a first one again: a new hint, still no exit.
        ShadowLooper.idleMainLooper(2001, TimeUnit.MILLISECONDS);
        ShadowToast.reset();
        screen.onBackPressed();
        assertEquals("Please press again to exit", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(screen).getNextStartedActivity());
    }
}
