/*
 * Checks that each data-message kind becomes one notification on its own channel and that the
 * notification's tap intent opens the matching screen. `deliver` packs key-value pairs into a
 * RemoteMessage, runs a freshly created service on it, and returns the intent saved inside the
 * single posted notification's content PendingIntent. `open` then checks that intent's target
 * class and launches that activity with it, so the screen sees exactly what the notification
 * carries.
 */
package com.example.videomaster.fcm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.widget.TextView;

import buzo.particle.ly.mbit.video.status.maker.R;

import com.example.videomaster.activity.NewsActivity;
import com.example.videomaster.activity.PlayVideoActivityss;
import com.example.videomaster.quotes.activity.TodaysQuoteActivity;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;

import java.util.List;

/** Each kind of data message posts its notification on its channel, opening its screen with the payload. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class MyFirebaseMessagingServiceTest {

    private final Application app = RuntimeEnvironment.getApplication();

    /** Hands the message to the service as FCM would; returns the intent of the one notification posted on the channel. */
    private Intent deliver(String channel, String... keysAndValues) {
        Bundle data = new Bundle();
        // Arguments are read in key, value pairs; an odd count would fail at `i + 1` with an index
        // error.
        for (int i = 0; i < keysAndValues.length; i += 2) {
            data.putString(keysAndValues[i], keysAndValues[i + 1]);
        }
        // A new service instance is created for every message, so no state carries over between
        // deliveries.
        Robolectric.buildService(MyFirebaseMessagingService.class).create().get().onMessageReceived(new RemoteMessage(data));
        List<Notification> posted = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
        // Exactly one notification must be posted. The second delivery in the quote test therefore
        // passes only if its notification takes the place of the first.
        assertEquals(1, posted.size());
        assertEquals(channel, posted.get(0).getChannelId());
        // The shadow exposes the intent wrapped in the PendingIntent, which is what a tap would
        // launch.
        return shadowOf(posted.get(0).contentIntent).getSavedIntent();
    }

    private static <T extends Activity> T open(Class<T> screen, Intent intent) {
        // Fails early if the notification would open a different screen than the one expected.
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    @Test
    public void quoteOfTheDayOpensTodaysQuoteWithTheQuote() {
        // The "data" value is a JSON string; its "headerTitle" becomes the toolbar title and its
        // "colorCode" becomes the background.
        Intent intent = deliver("Quotes", "tag", "quote_of_the_day", "title", "Quote of the Day", "body", "Read it",
                "data", "{\"quote\":\"Be kind\",\"type\":\"color\",\"colorCode\":\"FF5722\",\"headerTitle\":\"Today\"}");
        assertEquals("Notification", intent.getStringExtra("isFrom"));

        TodaysQuoteActivity screen = open(TodaysQuoteActivity.class, intent);
        assertEquals("Today", ((TextView) screen.findViewById(R.id.toolbar_title)).getText().toString());
        // "FF5722" has no alpha, yet the background is fully opaque: 0xFFFF5722.
        assertEquals(0xFFFF5722, ((ColorDrawable) screen.findViewById(R.id.layout_quotes_parent_view).getBackground()).getColor());

        // The next quote reuses request code 3; its notification opens its own quote, not the first one's.
        assertEquals("Tomorrow", deliver("Quotes", "tag", "quote_of_the_day", "body", "Read it",
                "data", "{\"quote\":\"Be brave\",\"type\":\"image\",\"imageUrl\":\"http://127.0.0.1:1/q.png\",\"headerTitle\":\"Tomorrow\"}").getStringExtra("header_title"));
    }

    @Test
    public void videoOfTheDayOpensThePlayerWithTheVideo() {
        Intent intent = deliver("Video", "notification_type", "video_of_the_day", "title", "Video of the day",
                "body", "Watch now", "color", "#FF0000",
                "data", "{\"id\":7,\"title\":\"Sunset\",\"video\":\"sunset.mp4\",\"notification_thumb_url\":\"http://127.0.0.1:1/t.png\"}");
        assertTrue(intent.getBooleanExtra("isNotification", false));

        PlayVideoActivityss screen = open(PlayVideoActivityss.class, intent);
        // The player gets the video payload as a JSON string under "video_object", which must
        // still name "sunset.mp4".
        assertTrue(screen.getIntent().getStringExtra("video_object").contains("\"sunset.mp4\""));
    }

    @Test
    public void newsOpensTheNewsScreenWithTheItem() {
        Intent intent = deliver("News", "notification_type", "news", "data", "{\"header\":\"Tech\",\"title\":\"New phone\","
                + "\"description\":\"It folds.\",\"imageUrl\":\"http://127.0.0.1:1/i.png\",\"imageWidth\":4,\"imageHeight\":3}");

        NewsActivity screen = open(NewsActivity.class, intent);
        // The news title and description are shown as they were sent in the payload.
        assertEquals("New phone", ((TextView) screen.findViewById(R.id.tvNewsText)).getText().toString());
        assertEquals("It folds.", ((TextView) screen.findViewById(R.id.tvNewsDescription)).getText().toString());
    }
}
