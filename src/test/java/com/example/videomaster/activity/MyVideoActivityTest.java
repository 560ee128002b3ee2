/*
 * Places video files through Device helpers in the app's downloads folder, or in older movie and
 * saved folders, then opens MyVideoActivity with open(count). open runs the looper's clock until
 * the screen's list and its grid both hold the expected number of videos. Tests check newest-first
 * order, the one-time move from the older folders, opening the slider on a tap, and reloading
 * after a delete broadcast. Where the move should not run, markOldVideoGoted is set first.
 */
package com.example.videomaster.activity;

import static com.example.videomaster.TestSupport.await;
import static com.example.videomaster.activity.Device.names;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.example.videomaster.globals.Globals;
import com.example.videomaster.utils.AppPreferences;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;

import java.io.File;
import java.util.List;

import buzo.particle.ly.mbit.video.status.maker.R;

/** The user's exported videos. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class MyVideoActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * The app's downloads folder, read once per test after Device.storage() has prepared the
     * storage.
     */
    private String dir;

    @Before
    public void storage() throws Exception {
        Device.storage();
        dir = Globals.getDownloadsAppDir(app);
    }

    /** Opens the screen and waits until it shows the given number of videos. */
    static MyVideoActivity open(int count) throws InterruptedException {
        // Built with setup(), so the screen starts loading its list on creation.
        MyVideoActivity screen = Robolectric.buildActivity(MyVideoActivity.class).setup().get();
        RecyclerView grid = screen.findViewById(R.id.recycler_view);
        // The grid is laid out on a frame, so the looper's clock has to run. It ends above the ad
        // zone, so cells below its first rows are laid out only when scrolled to.
        Device.awaitRunning(() -> screen.arrayList.size() == count && grid.getAdapter() != null
                && grid.getAdapter().getItemCount() == count && grid.getChildCount() > 0);
        return screen;
    }

    @Test
    public void listsTheExportedVideosNewestFirst() throws Exception {
        // Marks the move from the older folders as already done, so only the downloads folder is
        // listed.
        AppPreferences.markOldVideoGoted(app);
        Device.video(new File(dir, "Buzo_old.mp4"), 1_000_000L);
        Device.video(new File(dir, "Buzo_new.mp4"), 3_000_000L);
        Device.video(new File(dir, "Buzo_mid.mp4"), 2_000_000L);
        // A file that is not a video is not listed: only the three .mp4 files appear.
        new File(dir, "notes.txt").createNewFile();
        // The order new, mid, old follows the second arguments given to Device.video, from highest
        // to lowest.
        assertEquals(List.of("Buzo_new.mp4", "Buzo_mid.mp4", "Buzo_old.mp4"), names(open(3).arrayList));
    }

    @Test
    public void movesTheOldFoldersOnceIntoTheDownloadsFolder() throws Exception {
        // The flag is not set here, so opening the screen moves both files into the downloads
        // folder.
        File movies = Device.video(new File(Globals.getMoviesAppDir(app), "Buzo_a.mp4"), 1_000_000L);
        Device.video(new File(Globals.getSavedFolderPath(app), "Buzo_b.mp4"), 2_000_000L);
        Device.known(dir + "Buzo_a.mp4");
        Device.known(dir + "Buzo_b.mp4");
        assertEquals(List.of("Buzo_b.mp4", "Buzo_a.mp4"), names(open(2).arrayList));
        // The file from the movies folder now exists in downloads and is gone from its old place.
        assertTrue(new File(dir, "Buzo_a.mp4").exists() && !movies.exists());
        // The flag is now set, which keeps the move from running again.
        assertTrue(AppPreferences.isOldVideoGoted(app));
    }

    @Test
    public void opensATappedVideoInTheSlider() throws Exception {
        AppPreferences.markOldVideoGoted(app);
        Device.video(new File(dir, "Buzo_1.mp4"), 1_000_000L);
        Device.video(new File(dir, "Buzo_2.mp4"), 2_000_000L);
        MyVideoActivity screen = open(2);
        RecyclerView grid = screen.findViewById(R.id.recycler_view);
        // Tapping the grid's second cell starts the slider at position 1, from the download
        // screen's static list.
        grid.findViewHolderForAdapterPosition(1).itemView.performClick();
        await(() -> shadowOf(screen).peekNextStartedActivity() != null);
        Intent slider = shadowOf(screen).getNextStartedActivity();
        assertEquals(VideoSliderActivity.class.getName(), slider.getComponent().getClassName());
        assertEquals(1, slider.getIntExtra("Position", -1));
        assertTrue(slider.getBooleanExtra("isDownloadScreen", false) && slider.getBooleanExtra("isGetFromStatic", false));
        // The slider receives the screen's list through Globals.modelList, the same instance and
        // not a copy.
        assertSame(screen.arrayList, Globals.modelList);
    }

    @Test
    public void reloadsTheListAfterAVideoIsDeleted() throws Exception {
        AppPreferences.markOldVideoGoted(app);
        File gone = Device.video(new File(dir, "Buzo_1.mp4"), 1_000_000L);
        Device.video(new File(dir, "Buzo_2.mp4"), 2_000_000L);
        MyVideoActivity screen = open(2);
        // The file is removed first, so the reload triggered by the broadcast finds only the
        // remaining video.
        assertTrue(gone.delete());
        // The delete broadcast makes the screen read its folder again and rebuild the grid.
        app.sendBroadcast(new Intent("com.example.videomaster.activity.BR_DELETE_VIDEO"));
        RecyclerView grid = screen.findViewById(R.id.recycler_view);
        await(() -> screen.arrayList.size() == 1 && grid.getChildCount() == 1);
        assertEquals(List.of("Buzo_2.mp4"), names(screen.arrayList));
    }
}
