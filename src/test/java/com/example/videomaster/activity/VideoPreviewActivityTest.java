package com.example.videomaster.activity;

import static com.example.videomaster.TestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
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
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import java.util.stream.Stream;

import buzo.particle.ly.mbit.video.status.maker.R;

/** The export result screen, opened with the intent the video editor builds. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class VideoPreviewActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private File export;
    private String noWatermark;

    /** A small portrait MP4 with sound, as ffmpeg writes it. */
    public static File makeVideo(File file) throws Exception {
        Process p = new ProcessBuilder("ffmpeg", "-y", "-loglevel", "error", "-f", "lavfi", "-i", "color=c=red:s=120x160:d=1",
                "-f", "lavfi", "-i", "sine=d=1", "-shortest", "-pix_fmt", "yuv420p", file.getAbsolutePath()).inheritIO().start();
        assertEquals(0, p.waitFor());
        return file;
    }

    /**
     * Public folders under the storage root, as on a device (Robolectric keeps them apart), at one
     * emptied path for the whole run, as FileProvider keeps the roots it has seen.
     */
    public static void deviceStorage() throws Exception {
        Path sdcard = Path.of(System.getProperty("java.io.tmpdir"), "sdcard-" + ProcessHandle.current().pid());
        if (Files.exists(sdcard)) {
            try (Stream<Path> all = Files.walk(sdcard)) {
                all.sorted(Comparator.reverseOrder()).map(Path::toFile).forEach(File::delete);
            }
        }
        Files.createDirectories(sdcard);
        ShadowEnvironment.setExternalStorageDirectory(sdcard);
        ShadowEnvironment.setExternalStoragePublicDirectory(sdcard);
    }

    /** Like TestSupport.await, but lets the main looper's clock run (delays, animations). */
    public static void awaitRunning(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 300 && !condition.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(30);
        }
        assertTrue("timed out", condition.getAsBoolean());
    }

    /** The system makes a dialog's window visible (Robolectric leaves it hidden, and animations wait). */
    public static void windowShown(Dialog dialog) {
        ReflectionHelpers.callInstanceMethod(dialog.getWindow().getDecorView().getViewRootImpl(), "dispatchAppVisibility",
                ReflectionHelpers.ClassParameter.from(boolean.class, true));
    }

    @Before
    public void exported() throws Exception {
        deviceStorage();
        export = makeVideo(new File(Globals.getDownloadsAppDir(app) + "Buzo_1.mp4"));
        noWatermark = Globals.getDownloadsAppDir(app) + "Buzo_11.mp4";
        shadowOf(app).grantPermissions(Globals.getRequiredPermissions());
    }

    private VideoPreviewActivity open() {
        Intent intent = new Intent(app, VideoPreviewActivity.class);
        intent.putExtra("FilePath", export.getAbsolutePath());
        intent.putExtra("video_object", "{\"id\":7,\"title\":\"Love\",\"width\":720,\"height\":1280}");
        intent.putExtra("FileName", "Buzo_Insta1.mp4");
        intent.putExtra("FileNameWaterMark", noWatermark);
        intent.putExtra("duration", 1000);
        intent.putExtra("commnadwatermark", new ArrayList<>(Arrays.asList("-y", "-i", export.getAbsolutePath(), "-c", "copy", noWatermark)));
        return Robolectric.buildActivity(VideoPreviewActivity.class, intent).setup().get();
    }

    private static void install(String pkg) {
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
    }

    /** The chooser's inner share intent, after checking its stream is the given file. */
    private Intent sharedFile(VideoPreviewActivity preview, File file) throws Exception {
        Intent chooser = shadowOf(preview).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        Uri stream = share.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("buzo.particle.ly.mbit.video.status.maker.provider", stream.getAuthority());
        try (InputStream in = app.getContentResolver().openInputStream(stream)) {
            assertEquals(file.length(), in.readAllBytes().length);
        }
        return share;
    }

    @Test
    public void playsTheExportedVideo() {
        VideoPreviewActivity preview = open();
        Player player = preview.binding.playerView.getPlayer();
        assertEquals(Uri.parse(export.getAbsolutePath()), player.getCurrentMediaItem().localConfiguration.uri);
        assertTrue(player.getPlayWhenReady());
    }

    @Test
    public void sharesToWhatsAppFacebookAndOtherAppsThroughTheFileProvider() throws Exception {
        install("com.whatsapp");
        install("com.facebook.katana");
        VideoPreviewActivity preview = open();
        preview.findViewById(R.id.back_icon).performClick();
        assertEquals("com.whatsapp", sharedFile(preview, export).getPackage());
        preview.findViewById(R.id.edit_icon).performClick();
        assertEquals("com.facebook.katana", sharedFile(preview, export).getPackage());
        preview.findViewById(R.id.ad_zone_layout).performClick();
        assertEquals(null, sharedFile(preview, export).getPackage());
    }

    @Test
    public void instagramCropsAPortraitVideoFirstThenSharesTheSquareCopy() throws Exception {
        install("com.instagram.android");
        VideoPreviewActivity preview = open();
        preview.findViewById(R.id.play_icon).performClick();
        Intent crop = shadowOf(preview).getNextStartedActivity();
        assertEquals(InstaCropVideoActivity.class.getName(), crop.getComponent().getClassName());
        assertEquals(export.getAbsolutePath(), crop.getStringExtra("FilePath"));
        assertEquals("Buzo_Insta1.mp4", crop.getStringExtra("FileName"));

        File square = makeVideo(new File(Globals.getDownloadsAppDir(app) + "Buzo_Insta1.mp4"));
        app.sendBroadcast(new Intent("com.example.videomaster.BR_INSTA_CROP").putExtra("ShareToFeeds", true));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals("com.instagram.android", sharedFile(preview, square).getPackage());
    }

    @Test
    public void removesTheWatermarkAfterTheRewardedAdAndTellsTheEditor() throws Exception {
        ArrayList<Intent> told = new ArrayList<>();
        app.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                told.add(intent);
            }
        }, new IntentFilter("com.example.videomaster.activity.BR_REMOVE_WATERMARK"));
        VideoPreviewActivity preview = open();
        preview.binding.titleText.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_yes).performClick();
        awaitRunning(() -> ShadowDialog.getLatestDialog().findViewById(R.id.lottie_animation_view) != null);
        windowShown(ShadowDialog.getLatestDialog());
        awaitRunning(() -> !told.isEmpty());

        assertEquals(noWatermark, told.get(0).getStringExtra("filepath"));
        assertTrue(new File(noWatermark).length() > 0);
        assertFalse(export.exists());
        assertEquals(Uri.parse(noWatermark), preview.binding.playerView.getPlayer().getCurrentMediaItem().localConfiguration.uri);
    }

    @Test
    public void homeAsksForARatingOnceThenGoesBackToTheMainScreen() {
        VideoPreviewActivity preview = open();
        preview.findViewById(R.id.thumbnail_view).performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof RateUsDialog);
        preview.findViewById(R.id.thumbnail_view).performClick();
        await(() -> shadowOf(preview).peekNextStartedActivity() != null);
        Intent home = shadowOf(preview).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        assertTrue(preview.isFinishing());
    }
}
