/*
 * Robolectric tests for TodaysQuoteActivity. Each test opens the screen with the intent the quote
 * notification carries, clicks views through its binding, and checks the outcome in
 * QuotesRepository, AppPreferences, the clipboard, the Pictures folder or the intents the activity
 * started. The helpers choose and shipped come from the sibling quote tests. Every test runs with
 * the last-ad time set to the moment it starts.
 */
package com.example.videomaster.quotes.activity;

import static com.example.videomaster.quotes.activity.QuotesListActivityTest.choose;
import static com.example.videomaster.quotes.activity.QuotesMainActivityTest.shipped;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.NotificationManager;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;

import buzo.particle.ly.mbit.video.status.maker.R;

import com.example.videomaster.activity.MainActivity;
import com.example.videomaster.createquote.activity.CreateQuoteActivity;
import com.example.videomaster.fcm.MyFirebaseMessagingService;
import com.example.videomaster.TestSupport;
import com.example.videomaster.globals.Globals;
import com.example.videomaster.quotes.database.QuotesRepository;
import com.example.videomaster.quotes.model.Quotes;
import com.example.videomaster.utils.AppPreferences;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;

import java.io.File;

/** The quote of the day, opened by the quote-of-the-day message. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class TodaysQuoteActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void noAdDue() {
        // Stamps an ad as shown just now, the time the ad interval counts from, before every test
        // clicks through the screen.
        AppPreferences.setLastDateForAds(app, System.currentTimeMillis());
    }

    /** The intent MyFirebaseMessagingService puts in the quote notification for a message without quote data. */
    private TodaysQuoteActivity open() {
        Intent intent = new Intent(app, TodaysQuoteActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("isFrom", "Notification");
        // setup() takes the activity through create, start and resume, so the quote is already
        // bound when the test reads it.
        return Robolectric.buildActivity(TodaysQuoteActivity.class, intent).setup().get();
    }

    private static String shown(TodaysQuoteActivity today) {
        // The text of tvQuote is what each test compares against stored, copied, shared and edited
        // quotes.
        return today.binding.tvQuote.getText().toString();
    }

    @Test
    public void oneShippedQuoteIsPickedPerDay() throws Exception {
        // Resetting the stored day to 0 and the quote id to 999 makes opening the screen pick a
        // quote again rather than reuse an earlier one.
        AppPreferences.setTodayDate(app, 0);
        AppPreferences.setQuoteID(app, 999);
        TodaysQuoteActivity today = open();
        assertTrue(shipped().contains(shown(today)));
        // The pick must mark the day as handled and store the id of the quote on screen, so the
        // repository lookup returns the same text.
        assertFalse(AppPreferences.isNewDay(app));
        assertEquals(shown(today), new QuotesRepository(app).getQuoteById(AppPreferences.getQuoteID(app)).getQuote());

        // A second open on the same day finds isNewDay false and must show the same quote again.
        assertEquals(shown(today), shown(open()));
    }

    @Test
    public void theQuoteHomeDrewForTheDayIsTheOneShown() {
        // Opening the home screen first stores its quote of the day under "DailyQuote" in the
        // "MP_Buzo" preferences, and the quote screen must show that text.
        Robolectric.buildActivity(MainActivity.class).setup();
        TodaysQuoteActivity today = open();
        assertEquals(app.getSharedPreferences("MP_Buzo", 0).getString("DailyQuote", null), shown(today));
    }

    @Test
    public void theQuoteOfTheDayMessageOpensItsQuoteWithItsColourAndTitle() {
        Bundle message = new Bundle();
        message.putString("tag", "quote_of_the_day");
        message.putString("title", "Today");
        // The data JSON gives the quote, the background type, the colour as hex without '#', and
        // the header title; "FF5722" must later equal Color.parseColor("#FF5722").
        message.putString("data", "{\"quote\":\"Be yourself.\",\"type\":\"color\",\"colorCode\":\"FF5722\",\"headerTitle\":\"Quote of the Day\"}");
        Robolectric.setupService(MyFirebaseMessagingService.class).onMessageReceived(new RemoteMessage(message));
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // The notification is looked up by tag "Quotes" and id 1234, and the intent saved in its
        // PendingIntent is the one opened below.
        Intent tap = shadowOf(shadowOf(notifications).getNotification("Quotes", 1234).contentIntent).getSavedIntent();

        TodaysQuoteActivity today = Robolectric.buildActivity(TodaysQuoteActivity.class, tap).setup().get();
        assertEquals("Be yourself.", shown(today));
        assertEquals("Quote of the Day", today.binding.header.titleText.getText().toString());
        assertEquals(Color.parseColor("#FF5722"), ((ColorDrawable) today.binding.quoteContainer.getBackground()).getColor());
    }

    @Test
    public void likeIsStoredAndShownAsLiked() {
        TodaysQuoteActivity today = open();
        // The first click likes the quote and the second unlikes it, so the liked list goes from
        // holding this quote to empty.
        today.binding.llQuoteLike.performClick();
        assertEquals("Liked", today.binding.tvLike.getText().toString());
        assertEquals(shown(today), new QuotesRepository(app).getLikedQuotes().get(0).getQuote());
        today.binding.llQuoteLike.performClick();
        assertEquals("Like", today.binding.tvLike.getText().toString());
        assertEquals(0, new QuotesRepository(app).getLikedQuotes().size());
    }

    @Test
    public void copyPutsTheQuoteOnTheClipboard() {
        TodaysQuoteActivity today = open();
        today.binding.llCopyQuote.performClick();
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        // The first clip item must hold exactly the shown quote text.
        assertEquals(shown(today), clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void saveWritesTheQuoteImageToTheGallery() {
        // Permissions are granted before opening so that the save click can write to shared
        // storage.
        shadowOf(app).grantPermissions(Globals.getRequiredPermissions());
        TodaysQuoteActivity today = open();
        today.binding.llQuoteSave.performClick();

        // The file is named after the quote id inside a folder named after the app in Pictures,
        // and it must be non-empty and decode as a bitmap.
        File image = new File(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
                app.getString(R.string.app_name)), today.quote.getId() + ".jpg");
        assertTrue(image.getPath(), image.length() > 0);
        assertNotNull(BitmapFactory.decodeFile(image.getPath()));
        assertEquals("Saved", today.binding.tvSave.getText().toString());
    }

    @Test
    public void shareAsTextAndAsImage() {
        TestSupport.forgetFileProviderRoots();
        shadowOf(app).grantPermissions(Globals.getRequiredPermissions());
        TodaysQuoteActivity today = open();
        today.binding.llQuoteShare.performClick();
        // choose, from QuotesListActivityTest, picks an entry of the share prompt; entry 0 leads
        // to the text share and entry 1 to the image share.
        choose(app, 0);
        // The activity started is a chooser, so the share intent itself is read from its
        // EXTRA_INTENT.
        Intent text = shadowOf(today).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("text/plain", text.getType());
        assertEquals(shown(today), text.getStringExtra(Intent.EXTRA_TEXT));

        today.binding.llQuoteShare.performClick();
        choose(app, 1);
        Intent image = shadowOf(today).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("image/*", image.getType());
        Uri stream = image.getParcelableExtra(Intent.EXTRA_STREAM);
        // The image Uri must come from the app's "<package>.provider" authority, and its last path
        // segment names a file in the cache directory.
        assertEquals(app.getPackageName() + ".provider", stream.getAuthority());
        File png = new File(app.getCacheDir(), stream.getLastPathSegment());
        assertNotNull(BitmapFactory.decodeFile(png.getPath()));
    }

    @Test
    public void tappingTheQuoteChangesItsBackgroundAndTheEditorGetsIt() {
        TodaysQuoteActivity today = open();
        // Each tap on the quote switches the background type: the first to "image", the second
        // back to "color" with a colour that is not black.
        today.binding.quoteContainer.performClick();
        assertEquals("image", today.quote.getBackgroundType());
        today.binding.quoteContainer.performClick();
        assertEquals("color", today.quote.getBackgroundType());
        assertNotEquals(app.getColor(R.color.black), today.quote.getBackground());

        today.binding.llEditQuote.performClick();
        Intent next = shadowOf(today).getNextStartedActivity();
        assertEquals(CreateQuoteActivity.class.getName(), next.getComponent().getClassName());
        // The editor gets the quote as Gson JSON in the "quote" extra, and that JSON must carry
        // the current colour background.
        Quotes quote = new Gson().fromJson(next.getStringExtra("quote"), Quotes.class);
        assertEquals(shown(today), quote.getQuote());
        assertEquals("color", quote.getBackgroundType());
        assertEquals(today.quote.getBackground(), quote.getBackground());
    }
}
