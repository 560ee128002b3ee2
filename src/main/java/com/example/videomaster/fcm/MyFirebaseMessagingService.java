/*
 * Receives Firebase data messages and turns three kinds into system notifications: a quote of the
 * day, a video of the day and a news item. onMessageReceived reads the payload map, logs a receipt
 * event to Firebase Analytics and dispatches on the tag and notification_type keys. Each show
 * method builds an activity Intent carrying its payload as JSON extras, wraps it in a
 * PendingIntent, creates its channel on Android 8 and later, and posts under a fixed notification
 * tag. Images for the video and news notifications are downloaded synchronously with
 * getBitmapFromUrl while the notification is built.
 */
package com.example.videomaster.fcm;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.AudioAttributes;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

import buzo.particle.ly.mbit.video.status.maker.R;

import com.example.videomaster.activity.NewsActivity;
import com.example.videomaster.activity.PlayVideoActivityss;
import com.example.videomaster.createquote.model.QuoteFCMData;
import com.example.videomaster.globals.Globals;
import com.example.videomaster.model.ModelVideoList;
import com.example.videomaster.model.NewsFCMData;
import com.example.videomaster.quotes.activity.TodaysQuoteActivity;
import com.example.videomaster.quotes.model.Quotes;
import com.example.videomaster.utils.AppOpenManager;
import com.example.videomaster.utils.AppPreferences;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;

public class MyFirebaseMessagingService extends FirebaseMessagingService {


    /**
     * Downloads and decodes an image on the calling thread. Any exception, such as a malformed URL
     * or a failed request, logs notification_image_not_loaded and returns null. A stream that is
     * not a decodable image also yields null, but without the event. Any opened connection is
     * disconnected in the finally block.
     */
    public static Bitmap getBitmapFromUrl(Context context, String imageUrl) {
        HttpURLConnection connection = null;
        try {
            URL url = new URL(imageUrl);
            connection = (HttpURLConnection) url.openConnection();
            connection.setDoInput(true);
            connection.connect();
            try (InputStream input = connection.getInputStream()) {
                return BitmapFactory.decodeStream(input);
            }
        } catch (Exception e) {
            Globals.logAnalyticsEvent(context, "notification_image_not_loaded");
            return null;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    private void showNewsNotification(Context context, NewsFCMData newsFCMData) {
        NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        Globals.logAnalyticsEvent(context, "buzo_news_notification_received");
        // This static flag is cleared before posting, as the video notification also does; the
        // quote notification leaves it untouched.
        AppOpenManager.shouldShowOnStart = false;
        Intent intent = new Intent(getApplicationContext(), NewsActivity.class);
        if (notificationManager != null) {
            // News notification ids wrap back to 12341 after 12343
            int lastCode = AppPreferences.getLastNewsNotificationCode(context);
            int code;
            // A stored 12341 gives 12342, 12342 gives 12343, and 12343 gives 12341. Any other
            // stored value is simply incremented. The same code serves as both the request code
            // and the notification id under tag News. Once inside the cycle, at most three news
            // notifications coexist, and a fourth replaces the oldest.
            if (lastCode == 12343) {
                code = 12341;
            } else {
                code = ++lastCode;
            }

            // The whole news object is serialized to JSON under the extra key newsfcmdata.
            intent.putExtra("newsfcmdata", new Gson().toJson(newsFCMData));
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            PendingIntent pendingIntent;
            // From Android 12 (S) a PendingIntent must declare its mutability. All versions use
            // FLAG_UPDATE_CURRENT so that a reused request code carries the new extras.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
                pendingIntent = PendingIntent.getActivity(context, code, intent, PendingIntent.FLAG_UPDATE_CURRENT);
            } else {
                pendingIntent = PendingIntent.getActivity(context, code, intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
            }

            // This URI points to the raw btn_sound resource. It is set on the channel for Android
            // 8 and later and on the builder, whose sound only older versions use.
            Uri videoOfTheDay = Uri.parse("android.resource://" + context.getPackageName() + "/" + R.raw.btn_sound);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // Creating a channel whose id already exists does not change its sound,
                // importance, lights or vibration; only the name and description are updated.
                // Edits to these settings therefore take effect only where the channel does not
                // exist yet.
                NotificationChannel mChannel = new NotificationChannel("News", "News of the Day", NotificationManager.IMPORTANCE_DEFAULT);
                mChannel.setDescription(newsFCMData.description);
                mChannel.setImportance(NotificationManager.IMPORTANCE_DEFAULT);
                mChannel.enableLights(true);
                mChannel.enableVibration(true);
                mChannel.setSound(videoOfTheDay, new AudioAttributes.Builder()
                        .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                        .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                        .build());
                notificationManager.createNotificationChannel(mChannel);
            }

            RemoteViews contentView = new RemoteViews(getPackageName(), R.layout.notification_news);
            contentView.setImageViewResource(R.id.appicon, R.mipmap.ic_launcher);
            // The collapsed custom view shows thumbUrl, while the expanded big picture uses
            // imageUrl. Building one news notification therefore makes two blocking downloads, and
            // a failed one passes null.
            contentView.setBitmap(R.id.image, "setImageBitmap", getBitmapFromUrl(getApplicationContext(), newsFCMData.thumbUrl));
            contentView.setTextViewText(R.id.tvTitle, newsFCMData.title);

            NotificationCompat.Builder mBuilder =
                    new NotificationCompat.Builder(MyFirebaseMessagingService.this, "News")
                            .setSmallIcon(R.drawable.ic_news_notification)
                            .setContent(contentView)
                            .setStyle(new NotificationCompat.BigPictureStyle(
                                    new NotificationCompat.Builder(context, "News"))
                                    .bigPicture(getBitmapFromUrl(getApplicationContext(), newsFCMData.imageUrl))
                                    .setBigContentTitle(newsFCMData.title)
                            )
                            .setColor(getResources().getColor(R.color.colorPrimary))
                            .setAutoCancel(true)
                            .setSound(videoOfTheDay)
                            .setContentIntent(pendingIntent);
            // The code is saved before notify so the next news message continues the cycle from
            // it.
            AppPreferences.setLastNewsNotificationCode(context, code);
            notificationManager.notify("News", code, mBuilder.build());
        }

    }

    private void showQuoteNotification(Context context, String tag, String data, String body, String headerTitle) {
        NotificationManager notificationManager =
                (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        Globals.logAnalyticsEvent(context, "buzo_quote_notification_received");

        Intent intent = new Intent(getApplicationContext(), TodaysQuoteActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("isFrom", "Notification");
        // Missing keys arrive here as the text "null", which is not empty. Gson parses that text
        // to null, so the null check below is what skips the quote extras in that case.
        if (!data.isEmpty()) {
            QuoteFCMData quoteFCMData = new Gson().fromJson(data, QuoteFCMData.class);
            if (quoteFCMData != null) {
                Quotes quote = new Quotes();
                quote.setQuote(quoteFCMData.quote);
                quote.setType(quoteFCMData.type);
                // A color-type quote takes its background from the payload, so colorCode "FF5722"
                // becomes "#FF5722", and its text color is 0, which is fully transparent. Any
                // other type uses the image URL as background and opaque gray 0xFF555555 as text
                // color. Font color is white either way.
                if (quoteFCMData.type.equalsIgnoreCase("color")) {
                    quote.setTextColor(0);
                    quote.setBackgroundColor(Color.parseColor("#" + quoteFCMData.colorCode));
                } else {
                    quote.setBackgroundImage(quoteFCMData.imageUrl);
                    quote.setTextColor(0xFF555555);
                }
                quote.setFontColor(Color.WHITE);
                intent.putExtra("quote", new Gson().toJson(quote));
                intent.putExtra("header_title", quoteFCMData.headerTitle);
            }
        }

        PendingIntent pendingIntent;
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            // The request code is fixed at 3 and FLAG_UPDATE_CURRENT is set, so each new quote
            // rewrites the extras of the single pending intent.
            pendingIntent = PendingIntent.getActivity(context, 3, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        } else {
            pendingIntent = PendingIntent.getActivity(context, 3, intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        }

        Uri quotesOfTheDay = Uri.parse("android.resource://" + context.getPackageName() + "/" + R.raw.btn_sound);
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            NotificationChannel mChannel = new NotificationChannel("Quotes", "Quote of the Day", NotificationManager.IMPORTANCE_DEFAULT);
            mChannel.setDescription("Get today's quote");
            mChannel.setImportance(NotificationManager.IMPORTANCE_DEFAULT);
            mChannel.enableLights(true);
            mChannel.enableVibration(true);
            mChannel.setSound(quotesOfTheDay, new AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                    .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                    .build());
            if (notificationManager != null) {
                notificationManager.createNotificationChannel(mChannel);
            }
        }
        // The payload's title value arrives as the tag parameter and becomes the content title. A
        // body that is exactly empty is replaced by a prompt, while a missing body shows as
        // "null".
        NotificationCompat.Builder builder = new NotificationCompat.Builder(MyFirebaseMessagingService.this, "Quotes")
                .setSmallIcon(R.drawable.ic_quotes)
                .setColor(getResources().getColor(R.color.lightBlue))
                .setContentTitle(tag)
                .setContentText(body.isEmpty() ? "Click here to read!" : body)
                .setAutoCancel(true)
                .setSound(quotesOfTheDay)
                .setContentIntent(pendingIntent);

        if (notificationManager != null) {
            // The tag and id are fixed, so a new quote notification replaces any earlier one still
            // showing.
            notificationManager.notify("Quotes", 1234, builder.build());
        }
    }

    private void showVideoNotification(Context context, String topTitle, String body, String colorCode, String data) {
        NotificationManager notificationManager =
                (android.app.NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        AppOpenManager.shouldShowOnStart = false;
        Intent intent = new Intent(getApplicationContext(), PlayVideoActivityss.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("isNotification", true);
        // data must hold a JSON object, because Gson returns null for the "null" text a missing
        // key produces and videoObject is dereferenced below for its thumbnail URL. The object is
        // parsed and re-serialized, so the extra keeps only the fields ModelVideoList maps.
        ModelVideoList videoObject = new Gson().fromJson(data, ModelVideoList.class);
        intent.putExtra("video_object", new Gson().toJson(videoObject));
        PendingIntent pendingIntent;
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            // Request code 1 and notification id 123 under tag Video are fixed, so each video
            // notification replaces the previous one along with its pending intent extras.
            pendingIntent = PendingIntent.getActivity(context, 1, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        } else {
            pendingIntent = PendingIntent.getActivity(context, 1, intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        }

        Uri videoOfTheDay = Uri.parse("android.resource://" + context.getPackageName() + "/" + R.raw.btn_sound);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel mChannel = new NotificationChannel("Video", "Video of the day", NotificationManager.IMPORTANCE_DEFAULT);
            mChannel.setDescription("Show video of the day every user");
            mChannel.setImportance(NotificationManager.IMPORTANCE_DEFAULT);
            mChannel.enableLights(true);
            mChannel.enableVibration(true);
            mChannel.setSound(videoOfTheDay, new AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                    .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                    .build());
            if (notificationManager != null) {
                notificationManager.createNotificationChannel(mChannel);
            }
        }
        // colorCode must be a color Color.parseColor accepts, such as "#FF0000". Anything else
        // throws IllegalArgumentException, including the "null" text from a missing key.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(MyFirebaseMessagingService.this, "Video").setSmallIcon(R.drawable.ic_notification)
                .setStyle(new NotificationCompat.BigPictureStyle(
                        new NotificationCompat.Builder(context, "Video"))
                        .bigPicture(MyFirebaseMessagingService.getBitmapFromUrl(getApplicationContext(), videoObject.getNotificationThumbUrl()))
                )
                .setColor(Color.parseColor(colorCode))
                .setContentTitle(topTitle)
                .setContentText(body)
                .setSound(videoOfTheDay)
                .setAutoCancel(true)
                .setContentIntent(pendingIntent);
        if (notificationManager != null) {
            notificationManager.notify("Video", 123, builder.build());
        }
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        Map<String, String> hmap = remoteMessage.getData();

        // Concatenating with "" turns a missing key into the string "null" instead of a null
        // reference, so later checks never see null. The data key is read twice, into quoteMsg and
        // data.
        String tag = "" + hmap.get("tag");
        String topTitle = "" + hmap.get("header_title");
        String quoteMsg = "" + hmap.get("data");
        String title = "" + hmap.get("title");
        String body = "" + hmap.get("body");
        String colorCode = "" + hmap.get("color");
        String notificationType = "" + hmap.get("notification_type");
        String data = "" + hmap.get("data");
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(getApplicationContext());
        Bundle bundle = new Bundle();
        bundle.putString("buzo_notification_receive", "buzo_notification_receive");
        firebaseAnalytics.logEvent("buzo_notification_receive", bundle);
        // Tag is tested before notification_type, so a message tagged quote_of_the_day becomes a
        // quote notification whatever its type. Unmatched messages are only counted by the
        // analytics event above. Only the news branch catches its exceptions.
        if (tag.equalsIgnoreCase("quote_of_the_day")) {
            showQuoteNotification(getApplicationContext(), title, quoteMsg, body, topTitle);
        } else if (notificationType.equalsIgnoreCase("video_of_the_day")) {
            showVideoNotification(getApplicationContext(), title, body, colorCode, data);
        } else if (notificationType.equalsIgnoreCase("news")) {
            try {
                // This re-reads the data key in the same way, so newsData holds the same text as
                // data.
                String newsData = "" + remoteMessage.getData().get("data");
                NewsFCMData newsFCMData = new Gson().fromJson(newsData, NewsFCMData.class);
                if (newsFCMData != null) {
                    showNewsNotification(getApplicationContext(), newsFCMData);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onNewToken(String token) {
        // This only delegates to the base class; the token is neither stored nor sent here.
        super.onNewToken(token);
    }


    @Override
    public void onTaskRemoved(Intent rootIntent) {
        // This only delegates to the base class.
        super.onTaskRemoved(rootIntent);
    }
}
