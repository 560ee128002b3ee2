package com.example.videomaster.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.example.videomaster.activity.AppStatusActivity;

import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwnerInitializer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/** The app-open ad that MyApplication's AppOpenManager shows when the app comes back to the foreground. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class AppOpenManagerTest {

    private final Application app = RuntimeEnvironment.getApplication();

    private ActivityController<AppStatusActivity> screen;

    @Before
    public void noAdOnScreen() {
        // A device creates the manifest's providers at process start; Robolectric only on first use.
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class);
        dropManagers(false);
        AppOpenManager.shouldShowOnStart = true;
        AppOpenManager.isAdShowing = false;
        AppOpenManager.isInterstitialShowing = false;
    }

    /** Opens a screen (the first start loads an ad), leaves the app, and comes back. */
    private void leaveAndReturn() {
        screen = Robolectric.buildActivity(AppStatusActivity.class).setup();
        ShadowLooper.idleMainLooper();
        screen.pause().stop();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        screen.restart().resume();
        ShadowLooper.idleMainLooper();
    }

    /** The process lifecycle is one per JVM: leave it stopped for the next test. */
    @After
    public void leave() {
        screen.pause().stop().destroy();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        dropManagers(true);
    }

    /**
     * A device runs one app per process; Robolectric keeps the process lifecycle across tests, with the
     * managers of earlier tests' applications still observing it. Drops those (and this one's, if asked).
     */
    private void dropManagers(boolean alsoThisApps) {
        LifecycleRegistry registry = (LifecycleRegistry) ProcessLifecycleOwner.get().getLifecycle();
        List<AppOpenManager> drop = new ArrayList<>();
        try {
            Field observers = LifecycleRegistry.class.getDeclaredField("mObserverMap");
            observers.setAccessible(true);
            for (Object entry : (Iterable<?>) observers.get(registry)) {
                Object observer = ((Map.Entry<?, ?>) entry).getKey();
                if (observer instanceof AppOpenManager && (alsoThisApps || ((AppOpenManager) observer).appContext != app)) {
                    drop.add((AppOpenManager) observer);
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        drop.forEach(registry::removeObserver);
    }

    @Test
    public void heldAdShowsWhenTheAppReturnsToTheForeground() {
        long before = System.currentTimeMillis();
        leaveAndReturn();
        // Showing stores the time of the last ad, from which the ad interval counts.
        assertTrue(AppPreferences.getLastDateForAds(app) >= before);
        assertEquals(false, AppOpenManager.isAdShowing);
    }

    @Test
    public void noAppOpenAdOverAShowingInterstitial() {
        AppOpenManager.isInterstitialShowing = true;
        leaveAndReturn();
        assertEquals(0L, (long) AppPreferences.getLastDateForAds(app));
    }

    /** The splash (on resume) and the push messages clear the flag: the next start is skipped, once. */
    @Test
    public void clearedFlagSkipsOneStart() {
        AppOpenManager.shouldShowOnStart = false;
        leaveAndReturn();
        // The skipped start loaded nothing, so the return only loads.
        assertEquals(0L, (long) AppPreferences.getLastDateForAds(app));
        assertTrue(AppOpenManager.shouldShowOnStart);
    }
}
