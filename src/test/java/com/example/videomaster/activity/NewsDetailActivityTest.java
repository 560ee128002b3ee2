/*
 * Opens NewsDetailActivity with the news item from NewsActivityTest, in the same extra the news
 * screen's read more passes. Through Robolectric's WebView shadow it checks the page the screen
 * loads, the JavaScript interface it registers, and how a progress event updates the loading view
 * and title. It also covers the offline retry path and checks that back finishes the screen.
 */
package com.example.videomaster.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import buzo.particle.ly.mbit.video.status.maker.R;

import com.example.videomaster.model.MyBridge;
import com.example.videomaster.utils.AppPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;

/** The news page, opened by the news screen's read more. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class NewsDetailActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();

    private NewsDetailActivity open() {
        Intent intent = new Intent(app, NewsDetailActivity.class).putExtra("newsfcmdata", NewsActivityTest.NEWS);
        return Robolectric.buildActivity(NewsDetailActivity.class, intent).setup().get();
    }

    @Test
    public void loadsThePageWithTheBridgeAndShowsProgress() {
        NewsDetailActivity detail = open();
        WebView page = detail.findViewById(R.id.webview);
        // The shadow records the last URL given to loadUrl, which here is the item's url field.
        assertEquals("https://example.com/phone", shadowOf(page).getLastLoadedUrl());
        // A MyBridge instance must be registered under the name "bridge".
        assertTrue(shadowOf(page).getJavascriptInterface("bridge") instanceof MyBridge);

        // Drives the chrome client by hand with a mid-load progress of 30. After that the loading
        // view is visible and the title shows the host of the page address.
        shadowOf(page).getWebChromeClient().onProgressChanged(page, 30);
        assertEquals(View.VISIBLE, detail.findViewById(R.id.loading_view).getVisibility());
        assertEquals("example.com", ((TextView) detail.findViewById(R.id.tv_app_title)).getText().toString());
    }

    @Test
    public void offlineShowsRetryWhichLoadsThePageOnceOnline() {
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo online = connectivity.getActiveNetworkInfo();
        shadowOf(connectivity).setActiveNetworkInfo(null);
        NewsDetailActivity detail = open();
        View retry = detail.findViewById(R.id.btn_retry);
        WebView page = detail.findViewById(R.id.webview);
        assertEquals(View.VISIBLE, ((View) retry.getParent()).getVisibility());
        // While offline nothing is loaded, so the shadow has no last URL.
        assertNull(shadowOf(page).getLastLoadedUrl());

        shadowOf(connectivity).setActiveNetworkInfo(online);
        retry.performClick();
        assertEquals(View.GONE, ((View) retry.getParent()).getVisibility());
        // The retry both hides the offline panel and loads the page that was skipped at creation.
        assertEquals("https://example.com/phone", shadowOf(page).getLastLoadedUrl());
    }

    @Test
    public void backLeavesThePage() {
        // A last-ad time of now keeps back inside the ad interval, so the screen finishes without
        // an ad.
        AppPreferences.setLastDateForAds(app, System.currentTimeMillis());
        NewsDetailActivity detail = open();
        detail.onBackPressed();
        assertTrue(detail.isFinishing());
    }
}
