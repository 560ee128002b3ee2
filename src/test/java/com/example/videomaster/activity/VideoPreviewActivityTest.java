/*
 * Drives the export result screen under Robolectric with a paused main looper, launching it with
 * the extras the editor sends and checking playback, sharing, watermark removal and the home flow.
 * Before each test, exported prepares storage, writes the export video, fixes the path where the
 * watermark-free copy is expected and grants the app's permissions. open builds the screen from
 * those fields, so it must run after that setup. The static shared helper checks the share the
 * screen started and returns its target package, and the slider tests reuse it.
 */
package com.example.videomaster.activity;

import static com.example.videomaster.TestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;

import com.example.videomaster.globals.Globals;
import com.example.videomaster.utils.RateUsDialog;
import com.google.android.exoplayer2.Player;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import buzo.particle.ly.mbit.video.status.maker.R;

/** The export result screen, opened with the intent the video editor builds. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class VideoPreviewActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * The file the screen opens as its export; it is written again before each test.
     */
    private File export;
    /**
     * Path of the watermark-free copy: the command list in open writes to it, and the removal test
     * expects the screen to report it and switch playback to it.
     */
    private String clean;

    @Before
    public void exported() throws Exception {
        Device.storage();
        // The share checks later compare the stream they read against export.length(), so this
        // file's size is what they measure.
        export = Device.video(new File(Globals.getDownloadsAppDir(app) + "Buzo_1.mp4"), 1_000_000L);
        clean = Globals.getDownloadsAppDir(app) + "Buzo_11.mp4";
        // Grants every permission Globals lists as required before any screen is built.
        shadowOf(app).grantPermissions(Globals.getRequiredPermissions());
    }

    private VideoPreviewActivity open() {
        Intent intent = new Intent(app, VideoPreviewActivity.class);
        intent.putExtra("FilePath", export.getAbsolutePath());
        // Video metadata passed as a JSON string, with id, title and a 720 by 1280 portrait size.
        intent.putExtra("video_object", "{\"id\":7,\"title\":\"Love\",\"width\":720,\"height\":1280}");
        intent.putExtra("FileName", "Buzo_Insta1.mp4");
        intent.putExtra("FileNameWaterMark", clean);
        intent.putExtra("duration", 1000);
        // The watermark command takes the export as its input and ends with clean as its output
        // path, which is where the removal test looks for the new file.
        intent.putExtra("commnadwatermark", new ArrayList<>(List.of("-y", "-i", export.getAbsolutePath(), "-c", "copy", clean)));
        // setup runs the activity through create, start, resume and visible, so the returned
        // screen is already showing.
        return Robolectric.buildActivity(VideoPreviewActivity.class, intent).setup().get();
    }

    /** The package of the share the screen started, after checking its stream is the file. */
    static String shared(android.app.Activity screen, File file) throws Exception {
        // getNextStartedActivity removes the intent from the queue, so each call consumes exactly
        // one start; the started intent wraps the send intent in EXTRA_INTENT.
        Intent share = shadowOf(screen).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        Uri stream = share.getParcelableExtra(Intent.EXTRA_STREAM);
        // The stream must come from the app's own provider authority, and reading it back through
        // the content resolver proves the URI resolves to a file of the expected length.
        assertEquals("buzo.particle.ly.mbit.video.status.maker.provider", stream.getAuthority());
        try (InputStream in = screen.getContentResolver().openInputStream(stream)) {
            assertEquals(file.length(), in.readAllBytes().length);
        }
        // Null when the send intent names no package, which is what a plain share to any app
        // returns.
        return share.getPackage();
    }

    @Test
    public void playsTheExportedVideo() {
        Player player = open().binding.playerView.getPlayer();
        // The media item holds the raw path parsed as a Uri rather than a file URI, so the
        // expected value is built the same way.
        assertEquals(Uri.parse(export.getAbsolutePath()), player.getCurrentMediaItem().localConfiguration.uri);
        assertTrue(player.getPlayWhenReady());
    }

    @Test
    public void sharesToWhatsAppFacebookAndOtherAppsThroughTheFileProvider() throws Exception {
        // Installs the two packages that the targeted share buttons are expected to aim at.
        Device.install("com.whatsapp");
        Device.install("com.facebook.katana");
        VideoPreviewActivity preview = open();
        // Each click is followed by one shared call, which consumes that click's started activity
        // and keeps the three checks in step.
        preview.findViewById(R.id.back_icon).performClick();
        // The back_icon click is expected to share to the first installed package, and the
        // edit_icon click to the second.
        assertEquals("com.whatsapp", shared(preview, export));
        preview.findViewById(R.id.edit_icon).performClick();
        assertEquals("com.facebook.katana", shared(preview, export));
        preview.findViewById(R.id.ad_zone_layout).performClick();
        // The third button shares with no target package.
        assertNull(shared(preview, export));
    }

    @Test
    public void instagramCropsAPortraitVideoFirstThenSharesTheSquareCopy() throws Exception {
        Device.install("com.instagram.android");
        VideoPreviewActivity preview = open();
        // With the package installed, the play_icon click is expected to start the crop screen and
        // not a share.
        preview.findViewById(R.id.play_icon).performClick();
        Intent crop = shadowOf(preview).getNextStartedActivity();
        assertEquals(InstaCropVideoActivity.class.getName(), crop.getComponent().getClassName());
        assertEquals("Buzo_Insta1.mp4", crop.getStringExtra("FileName"));

        // Writes the square file under the name the crop screen was given, before the broadcast
        // announces it.
        File square = Device.video(new File(Globals.getDownloadsAppDir(app) + "Buzo_Insta1.mp4"), 1_000_000L);
        app.sendBroadcast(new Intent("com.example.videomaster.BR_INSTA_CROP").putExtra("ShareToFeeds", true));
        // The broadcast is delivered through the paused main looper, so idling it for a second
        // lets the receiver run and start the share.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals("com.instagram.android", shared(preview, square));
    }

    @Test
    public void removesTheWatermarkAfterTheRewardedAdAndTellsTheEditor() throws Exception {
        ArrayList<Intent> told = new ArrayList<>();
        // Records every intent sent with the removal action, so the test can read the path the
        // screen reports.
        app.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                told.add(intent);
            }
        }, new IntentFilter("com.example.videomaster.activity.BR_REMOVE_WATERMARK"));
        VideoPreviewActivity preview = open();
        preview.binding.titleText.performClick();
        // Confirms the dialog that the title click opened.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_yes).performClick();
        // Polls until the latest dialog is the one holding the animation view.
        Device.awaitRunning(() -> ShadowDialog.getLatestDialog().findViewById(R.id.lottie_animation_view) != null);
        Device.windowShown(ShadowDialog.getLatestDialog());
        // Waits until the removal broadcast has arrived.
        Device.awaitRunning(() -> !told.isEmpty());

        assertEquals(clean, told.get(0).getStringExtra("filepath"));
        assertTrue(new File(clean).length() > 0);
        // After the copy is made, the export file is expected to be gone and playback to point at
        // clean.
        assertFalse(export.exists());
        assertEquals(Uri.parse(clean), preview.binding.playerView.getPlayer().getCurrentMediaItem().localConfiguration.uri);
    }

    @Test
    public void homeAsksForARatingOnceThenGoesBackToTheMainScreen() {
        VideoPreviewActivity preview = open();
        // The first home click is expected to show the rating dialog and not leave the screen.
        preview.findViewById(R.id.thumbnail_view).performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof RateUsDialog);
        preview.findViewById(R.id.thumbnail_view).performClick();
        // The start of the main screen is awaited because it may be posted and not started during
        // the click.
        await(() -> shadowOf(preview).peekNextStartedActivity() != null);
        assertEquals(MainActivity.class.getName(), shadowOf(preview).getNextStartedActivity().getComponent().getClassName());
        assertTrue(preview.isFinishing());
    }
}
