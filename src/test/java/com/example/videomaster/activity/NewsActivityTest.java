/*
 * Drives NewsActivity under Robolectric with a paused main looper. Each test opens the screen with
 * the same news item as JSON, acts on it (read more, share, retry or back) and checks the intent
 * it started or the view state it left. The offline test swaps the shadow ConnectivityManager's
 * active network before the screen is created, and restores it before pressing retry. The two back
 * tests seed the ad duration and last-ad time in AppPreferences before opening the screen.
 * Afterwards they read the last-ad time back: whether it changed shows whether an ad was shown.
 */
package com.example.videomaster.activity;

import static com.example.videomaster.TestSupport.await;
import static com.example.videomaster.TestSupport.forgetFileProviderRoots;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.view.View;

import buzo.particle.ly.mbit.video.status.maker.R;

import com.example.videomaster.utils.AppPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowMediaScannerConnection;

import java.io.File;

/** The news screen, opened from a news notification with the item as JSON. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class NewsActivityTest {

    /**
     * Package-private so NewsDetailActivityTest opens its screen with this same item. The url and
     * readMoreUrl fields hold the same page address, which the detail test expects the WebView to
     * load. imageUrl points at the local port that the download-failure test in
     * PlayVideoActivityssTest describes as having nothing listening.
     */
    static final String NEWS = "{\"header\":\"Tech\",\"title\":\"New phone\",\"description\":\"It folds.\","
            + "\"imageUrl\":\"http://127.0.0.1:1/i.png\",\"readMoreUrl\":\"https://example.com/phone\","
            + "\"url\":\"https://example.com/phone\",\"imageWidth\":4,\"imageHeight\":3}";

    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Builds the screen through create, start and resume, with the item under the "newsfcmdata"
     * extra the screen reads.
     */
    private NewsActivity open() {
        Intent intent = new Intent(app, NewsActivity.class).putExtra("newsfcmdata", NEWS);
        return Robolectric.buildActivity(NewsActivity.class, intent).setup().get();
    }

    @Test
    public void readMoreOpensTheDetailWithTheItem() {
        NewsActivity news = open();
        news.findViewById(R.id.llReadmore).performClick();
        Intent detail = shadowOf(news).getNextStartedActivity();
        assertEquals(NewsDetailActivity.class.getName(), detail.getComponent().getClassName());
        // Uses a contains check rather than equality, so the forwarded JSON only has to keep the
        // url field, in any key order or formatting.
        assertTrue(detail.getStringExtra("newsfcmdata").contains("\"url\":\"https://example.com/phone\""));
    }

    @Test
    public void shareSendsTheImageThroughTheFileProvider() {
        forgetFileProviderRoots();
        NewsActivity news = open();
        news.findViewById(R.id.llShare).performClick();
        // The share is started for a result as a wrapper intent whose EXTRA_INTENT holds the
        // actual ACTION_SEND, and the shadow records it.
        Intent send = shadowOf(news).getNextStartedActivityForResult().intent.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).startsWith("New phone"));
        Uri image = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals(app.getPackageName() + ".provider", image.getAuthority());
        // The URI's last path segment names a file in the cache directory, so a non-empty file
        // there shows bytes were written before sending.
        File written = new File(news.getCacheDir(), image.getLastPathSegment());
        assertTrue(written.length() > 0);
        // The written path must also have been handed to the media scanner.
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(written.getAbsolutePath()));
    }

    @Test
    public void offlineShowsRetryWhichHidesItOnceOnline() {
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo online = connectivity.getActiveNetworkInfo();
        // Keeps the current network to restore later, then reports no active network so the screen
        // starts offline.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        NewsActivity news = open();
        View offline = news.findViewById(R.id.btn_retry);
        // The retry button sits inside the offline panel, so the check is on the parent's
        // visibility, not the button's.
        assertEquals(View.VISIBLE, ((View) offline.getParent()).getVisibility());

        shadowOf(connectivity).setActiveNetworkInfo(online);
        offline.performClick();
        assertEquals(View.GONE, ((View) offline.getParent()).getVisibility());
    }

    /** Back inside the ad interval kept in the preferences leaves at once, without an ad. */
    @Test
    public void backWithinTheAdIntervalLeavesWithoutAnAd() {
        // One second after the last ad falls inside the interval. The unchanged timestamp then
        // shows no ad was shown, since showing one restamps it, as the next test checks.
        long lastAd = System.currentTimeMillis() - 1000;
        AppPreferences.setLastDateForAds(app, lastAd);
        NewsActivity news = open();
        news.onBackPressed();
        assertTrue(news.isFinishing());
        assertEquals(lastAd, (long) AppPreferences.getLastDateForAds(app));
    }

    /** Once the interval has passed, the screen loads an interstitial; back shows it and leaves when it closes. */
    @Test
    public void backAfterTheAdIntervalShowsTheInterstitialFirst() {
        AppPreferences.setAdDuration(app, 60000L);
        // With a 60000 ms duration and the last ad 61000 ms ago, the interval was passed one
        // second ago.
        AppPreferences.setLastDateForAds(app, System.currentTimeMillis() - 61000);
        NewsActivity news = open();
        long loaded = System.currentTimeMillis() + 2000; // the ad check runs every 500 ms
        // Waits two seconds of real time so the periodic ad check has run several times and the
        // interstitial has had time to load.
        await(() -> System.currentTimeMillis() > loaded);

        long before = System.currentTimeMillis();
        news.onBackPressed();
        // Back shows the ad, which restamps the last-ad time at or after the moment captured just
        // before.
        assertTrue(AppPreferences.getLastDateForAds(app) >= before);
        // The screen finishes only later, when the ad closes, so this polls instead of asserting
        // at once.
        await(news::isFinishing);
    }
}
