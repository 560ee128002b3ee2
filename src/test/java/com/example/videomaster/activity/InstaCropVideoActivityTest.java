/*
 * Reaches the crop screen as a user would. Before each test, a one-second 120x160 video is
 * rendered as the app's export, the media player is given its length, and permissions are granted.
 * The Instagram package is installed, and a receiver collects the crop screen's broadcasts. The
 * preview is then opened on that file and its Instagram button followed into the crop activity.
 * Each test presses crop or don't-crop, waits with the looper clock running for the broadcast, and
 * checks its ShareToFeeds flag and the square file, whose size is measured with ffprobe.
 */
package com.example.videomaster.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;

import com.example.videomaster.TestSupport;
import com.example.videomaster.globals.Globals;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.util.ArrayList;

import buzo.particle.ly.mbit.video.status.maker.R;

/** The square crop for an Instagram feed post, opened from the preview's Instagram button. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class InstaCropVideoActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Broadcasts received for the crop action, in order of arrival.
     */
    private final ArrayList<Intent> told = new ArrayList<>();
    private InstaCropVideoActivity crop;
    private File square;

    @Before
    public void openFromThePreview() throws Exception {
        Device.storage();
        File export = Device.video(new File(Globals.getDownloadsAppDir(app) + "Buzo_1.mp4"), 1_000_000L);
        // The square file's name goes to the preview as FileName, and the tests expect the crop to
        // appear there.
        square = new File(Globals.getDownloadsAppDir(app) + "Buzo_Insta1.mp4");
        // The shadow media player needs the export's length, 1000 ms, registered under the same
        // file URI data source the screen opens.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app, Uri.fromFile(export)), new ShadowMediaPlayer.MediaInfo(1000, 0));
        shadowOf(app).grantPermissions(Globals.getRequiredPermissions());
        Device.install("com.instagram.android");
        app.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                told.add(intent);
            }
        }, new IntentFilter("com.example.videomaster.BR_INSTA_CROP"));
        Intent intent = new Intent(app, VideoPreviewActivity.class).putExtra("FilePath", export.getAbsolutePath())
                .putExtra("video_object", "{\"id\":7,\"width\":120,\"height\":160}").putExtra("FileName", square.getName());
        VideoPreviewActivity preview = Robolectric.buildActivity(VideoPreviewActivity.class, intent).setup().get();
        preview.findViewById(R.id.play_icon).performClick();
        crop = TestSupport.follow(preview, InstaCropVideoActivity.class);
    }

    @Test
    public void cropsThePortraitVideoToASquareFileAndTellsThePreview() throws Exception {
        crop.binding.btnShareToFeeds.performClick();
        Device.awaitRunning(() -> !told.isEmpty());
        assertTrue(told.get(0).getBooleanExtra("ShareToFeeds", false));
        assertTrue(crop.isFinishing());
        // ffprobe prints the first video stream's width and height as a comma-separated pair,
        // which must read 160,160.
        Process probe = new ProcessBuilder("ffprobe", "-v", "error", "-select_streams", "v", "-show_entries", "stream=width,height",
                "-of", "csv=p=0", square.getAbsolutePath()).start();
        assertEquals("160,160", new String(probe.getInputStream().readAllBytes()).trim());
    }

    @Test
    public void cropsAVideoWithoutSound() throws Exception {
        // Overwrites the export at the crop screen's FilePath with a video-only file, so the crop
        // runs on input that has no audio stream.
        Process silent = new ProcessBuilder("ffmpeg", "-y", "-loglevel", "error", "-f", "lavfi", "-i", "color=c=red:s=120x160:d=1",
                "-pix_fmt", "yuv420p", crop.getIntent().getStringExtra("FilePath")).inheritIO().start();
        assertEquals(0, silent.waitFor());
        crop.binding.btnShareToFeeds.performClick();
        Device.awaitRunning(() -> !told.isEmpty());
        assertTrue(square.length() > 0);
    }

    @Test
    public void dontCropSharesTheOriginalToTheStory() throws Exception {
        crop.binding.btnSkipFeeds.performClick();
        Device.awaitRunning(() -> !told.isEmpty());
        // The default of true makes a missing extra fail the check; skipping must send false and
        // write no square file.
        assertFalse(told.get(0).getBooleanExtra("ShareToFeeds", true));
        assertFalse(square.exists());
    }
}
