/*
 * Sets up a device before each test with WhatsApp statuses on storage, a launchable com.whatsapp
 * activity and a primary emulated storage volume, then builds MoreToolsActivity and reads its
 * private binding. Each test clicks one tool entry and checks what it starts, through next(),
 * which waits for the next started intent, removes it and reports its class name, or its data
 * string for intents with no component. Because next() removes what it returns, calls made in a
 * row within one test see the launches in the order they happened.
 */
package com.example.videomaster.activity;

import static com.example.videomaster.TestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Environment;
import android.os.UserHandle;
import android.os.storage.StorageManager;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.example.videomaster.binding.HomeFragmentBaseBinding;
import com.example.videomaster.createquote.activity.CreateQuoteActivity;
import com.example.videomaster.createquote.activity.CreatedQuotesActivity;
import com.example.videomaster.globals.Globals;
import com.example.videomaster.quotes.activity.QuotesMainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.StorageVolumeBuilder;
import org.robolectric.util.ReflectionHelpers;


/** The tools hub: recent-status strip, folder grant, status saver, WhatsApp, Instagram tools, quotes. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class MoreToolsActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private ActivityController<MoreToolsActivity> controller;
    private MoreToolsActivity tools;
    private HomeFragmentBaseBinding views;

    @Before
    public void whatsAppWithStatuses() throws Exception {
        Device.statuses();
        ComponentName main = new ComponentName("com.whatsapp", "com.whatsapp.Main");
        // Registers the activity and a MAIN/LAUNCHER filter for it, so com.whatsapp resolves as an
        // app that can be launched.
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(main);
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(main, launcher);
        StorageManager storage = app.getSystemService(StorageManager.class);
        // A mounted, primary, emulated volume gives the folder picker shared storage to start
        // from.
        shadowOf(storage).addStorageVolume(new StorageVolumeBuilder("primary", Environment.getExternalStorageDirectory(), "Internal storage",
                UserHandle.getUserHandleForUid(0), Environment.MEDIA_MOUNTED).setIsPrimary(true).setIsEmulated(true).build());
        controller = Robolectric.buildActivity(MoreToolsActivity.class).setup();
        tools = controller.get();
        views = ReflectionHelpers.getField(tools, "binding");
    }

    private String next() {
        await(() -> shadowOf(tools).peekNextStartedActivity() != null);
        Intent next = shadowOf(tools).getNextStartedActivity();
        // Intents such as the market link have no component, so their data string is returned
        // instead.
        return next.getComponent() != null ? next.getComponent().getClassName() : next.getDataString();
    }

    @Test
    public void grantingTheStatusFolderFillsTheRecentStrip() {
        assertEquals(View.VISIBLE, views.llGroup.getVisibility());
        // cardTwo starts the system folder picker for a result.
        views.cardTwo.performClick();
        ShadowActivity.IntentForResult picker = shadowOf(tools).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_OPEN_DOCUMENT_TREE, picker.intent.getAction());
        shadowOf(tools).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Device.TREE)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION));
        // Pausing and resuming makes the activity act on the new grant, after which the recent
        // strip fills with the two statuses.
        controller.pause().resume();
        assertTrue(Globals.hasTreePermission(app));
        RecyclerView strip = views.recyclerView;
        await(() -> strip.getAdapter() != null && strip.getAdapter().getItemCount() == 2);
    }

    @Test
    public void opensTheStatusSaver() {
        views.tvTitle.performClick();
        assertEquals(DashboardSDActivity.class.getName(), next());
    }

    @Test
    public void opensWhatsApp() {
        views.cardOne.performClick();
        assertEquals("com.whatsapp.Main", next());
    }

    @Test
    public void opensTheInstagramToolsLinkFromTheConfig() {
        // Clearing the flag and running SplashActivity until it sets it again loads the remote
        // config that holds the Instagram tools link.
        Globals.enabled = false;
        Robolectric.buildActivity(SplashActivity.class).setup();
        await(() -> Globals.enabled);
        views.llPrimary.performClick();
        assertEquals("market://details?id=com.instagram.android", next());
    }

    @Test
    public void opensTheThreeQuoteTools() {
        // The three quote entries are clicked and checked one after another, each started intent
        // removed before the next click.
        views.llNative.performClick();
        assertEquals(QuotesMainActivity.class.getName(), next());
        views.llContent.performClick();
        assertEquals(CreateQuoteActivity.class.getName(), next());
        views.llAd.performClick();
        assertEquals(CreatedQuotesActivity.class.getName(), next());
    }
}
