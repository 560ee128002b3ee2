/*
 * Launches SplashActivity under Robolectric and checks what it does with the config served by a
 * local content server: storing settings and ad ids in preferences, then routing to home or to the
 * status screen. The server base URL comes from the videomaster.server system property. Config
 * loading is asynchronous, so each test waits with await for a value it expects before asserting.
 * The end of the splash clip is produced by calling the VideoView's completion listener directly.
 * The switched-off test starts its own server process on a free port with an edited config, and
 * clears the property and kills the process afterwards.
 */
package com.example.videomaster.activity;

import static com.example.videomaster.TestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.VideoView;

import org.robolectric.RuntimeEnvironment;

import buzo.particle.ly.mbit.video.status.maker.R;

import com.example.videomaster.utils.AdPrefs;
import com.example.videomaster.utils.AppOpenManager;
import com.example.videomaster.utils.AppPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowLooper;

import java.net.ServerSocket;
import java.net.Socket;
import java.nio.file.Files;
import java.nio.file.Path;

/** The launcher's jobs, against the content server stand-in (started by the README's test command). */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class SplashActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void storesTheServedConfigAndOpensHomeWhenTheClipEnds() {
        // setup runs the activity through create, start and resume, which starts the config
        // request.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The Instagram link is among the last settings stored from the served config.
        await(() -> "market://details?id=com.instagram.android".equals(AppPreferences.getInstaAppUrl(app)));

        assertEquals("market://details?id=buzo.particle.ly.mbit.video.status.maker", AppPreferences.getAppLink(app));
        // The cast selects assertEquals(long, long), so 140000 is compared by value.
        assertEquals(140000L, (long) AppPreferences.getAdDuration(app));
        assertEquals("true", AppPreferences.getAppStatus(app));

        VideoView clip = splash.findViewById(R.id.videoView);
        // Fires the listener the splash registered on its VideoView, as the end of playback would.
        shadowOf(clip).getOnCompletionListener().onCompletion(null);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void appSwitchedOffOpensTheStatusScreenWithTheNewLink() throws Exception {
        // A fresh data directory holding the two other data files unchanged and an app_config.json
        // edited to switch the app off.
        Path data = Files.createTempDirectory("config-off");
        for (String name : new String[] {"templates.json", "premium.json"}) {
            Files.copy(Path.of("stubs/server/data", name), data.resolve(name));
        }
        String config = Files.readString(Path.of("stubs/server/data/app_config.json"))
                .replace("\"app_status_buzo\": \"true\"", "\"app_status_buzo\": \"false\"");
        // replace matches text exactly, including spacing; if nothing was replaced the config
        // would still say true, so the test stops here instead.
        assertTrue(config.contains("\"app_status_buzo\": \"false\""));
        Files.writeString(data.resolve("app_config.json"), config);
        int port;
        // Binding port 0 makes the OS pick a free port; the socket is closed when the try ends, so
        // the server process can bind that port.
        try (ServerSocket free = new ServerSocket(0)) {
            port = free.getLocalPort();
        }
        Process server = new ProcessBuilder("python3", "stubs/server/content_server.py", "--port", String.valueOf(port),
                "--data", data.toString()).inheritIO().start();
        // Set before the splash is built so its request goes to this server.
        System.setProperty("videomaster.server", "http://127.0.0.1:" + port);
        try {
            // Polls until a TCP connection succeeds, meaning the Python server is listening.
            await(() -> {
                try (Socket socket = new Socket("127.0.0.1", port)) {
                    return true;
                } catch (Exception e) {
                    return false;
                }
            });
            SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
            // Routing waits for the config response, so the test polls for a started activity
            // instead of ending the clip.
            await(() -> shadowOf(splash).peekNextStartedActivity() != null);

            Intent next = shadowOf(splash).getNextStartedActivity();
            assertEquals(AppStatusActivity.class.getName(), next.getComponent().getClassName());
            // The AppLink extra must equal the stored link; the non-null check below rules out
            // both being null.
            assertEquals(AppPreferences.getAppLink(app), next.getStringExtra("AppLink"));
            assertNotNull(next.getStringExtra("AppLink"));
        } finally {
            // Done in finally, so later tests return to the default server and the process is
            // killed even when an assertion fails.
            System.clearProperty("videomaster.server");
            server.destroy();
        }
    }

    /** A returning user who accepted the policy, online, with start ads on: the start ad shows after the clip. */
    @Test
    public void startAdShowsOverHomeWhenTheClipEnds() {
        // These three flags pick the returning-user path with start ads on.
        AppPreferences.setPolicyAccept(app, true);
        AppPreferences.setFirstTimeUser(app, false);
        AppPreferences.setStartAdBoo(app, true);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The served ad ids are stored for the next start, down to the loader's last one.
        await(() -> "stand-in-fb-change-music-list-native".equals(AdPrefs.getFbChangeMusicListNative(app)));
        assertEquals("stand-in-gl-start-app-inter", AdPrefs.getGlStartAppInter(app));

        // Taken before the clip ends, so the stored last-ad time can be checked as no older than
        // this.
        long before = System.currentTimeMillis();
        shadowOf((VideoView) splash.findViewById(R.id.videoView)).getOnCompletionListener().onCompletion(null);
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(AppPreferences.getLastDateForAds(app) >= before);
        // The ad reports shown (the splash finishes under it), then dismissed.
        ShadowLooper.idleMainLooper();
        assertTrue(splash.isFinishing());
        // isInterstitialShowing is a static flag; false here means the dismiss callback ran after
        // the show.
        assertFalse(AppOpenManager.isInterstitialShowing);
    }
}
