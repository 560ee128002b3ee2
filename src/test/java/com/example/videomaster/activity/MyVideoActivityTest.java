package com.example.videomaster.activity;

import static com.example.videomaster.TestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.media.MediaMetadataRetriever;

import androidx.recyclerview.widget.RecyclerView;

import com.example.videomaster.globals.Globals;
import com.example.videomaster.model.ModelSD;
import com.example.videomaster.utils.AppPreferences;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;

import java.io.File;
import java.util.ArrayList;

import buzo.particle.ly.mbit.video.status.maker.R;

/** The user's exported videos. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class MyVideoActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void storage() throws Exception {
        VideoPreviewActivityTest.deviceStorage();
    }

    /** An exported video, modified at the given time, whose size the device's decoder reports. */
    static File video(String dir, String name, long modified) throws Exception {
        File file = new File(dir, name);
        VideoPreviewActivityTest.makeVideo(file);
        file.setLastModified(modified);
        ShadowMediaMetadataRetriever.addMetadata(file.getAbsolutePath(), MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "120");
        ShadowMediaMetadataRetriever.addMetadata(file.getAbsolutePath(), MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "160");
        ShadowMediaMetadataRetriever.addMetadata(file.getAbsolutePath(), MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION, "0");
        return file;
    }

    static ArrayList<String> names(ArrayList<ModelSD> list) {
        ArrayList<String> names = new ArrayList<>();
        for (ModelSD item : list) {
            names.add(item.getSubtitle());
        }
        return names;
    }

    private MyVideoActivity open(int expected) {
        MyVideoActivity screen = Robolectric.buildActivity(MyVideoActivity.class).setup().get();
        RecyclerView grid = screen.findViewById(R.id.recycler_view);
        await(() -> screen.arrayList.size() == expected && grid.getChildCount() == expected);
        return screen;
    }

    @Test
    public void listsTheExportedVideosNewestFirst() throws Exception {
        AppPreferences.markOldVideoGoted(app);
        String dir = Globals.getDownloadsAppDir(app);
        video(dir, "Buzo_old.mp4", 1_000_000L);
        video(dir, "Buzo_new.mp4", 3_000_000L);
        video(dir, "Buzo_mid.mp4", 2_000_000L);
        new File(dir, "notes.txt").createNewFile();
        MyVideoActivity screen = open(3);
        assertEquals(java.util.List.of("Buzo_new.mp4", "Buzo_mid.mp4", "Buzo_old.mp4"), names(screen.arrayList));
    }

    @Test
    public void movesTheOldFoldersOnceIntoTheDownloadsFolder() throws Exception {
        File movies = new File(Globals.getMoviesAppDir(app));
        File saved = new File(Globals.getSavedFolderPath(app));
        movies.mkdirs();
        saved.mkdirs();
        video(movies.getPath(), "Buzo_a.mp4", 1_000_000L);
        video(saved.getPath(), "Buzo_b.mp4", 2_000_000L);
        String dir = Globals.getDownloadsAppDir(app);
        ShadowMediaMetadataRetriever.addMetadata(dir + "Buzo_a.mp4", MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "120");
        ShadowMediaMetadataRetriever.addMetadata(dir + "Buzo_a.mp4", MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "160");
        ShadowMediaMetadataRetriever.addMetadata(dir + "Buzo_b.mp4", MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "120");
        ShadowMediaMetadataRetriever.addMetadata(dir + "Buzo_b.mp4", MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "160");
        MyVideoActivity screen = open(2);
        assertEquals(java.util.List.of("Buzo_b.mp4", "Buzo_a.mp4"), names(screen.arrayList));
        assertTrue(new File(dir, "Buzo_a.mp4").exists() && !new File(movies, "Buzo_a.mp4").exists());
        assertTrue(AppPreferences.isOldVideoGoted(app));
    }

    @Test
    public void opensATappedVideoInTheSlider() throws Exception {
        AppPreferences.markOldVideoGoted(app);
        String dir = Globals.getDownloadsAppDir(app);
        video(dir, "Buzo_1.mp4", 1_000_000L);
        video(dir, "Buzo_2.mp4", 2_000_000L);
        MyVideoActivity screen = open(2);
        RecyclerView grid = screen.findViewById(R.id.recycler_view);
        grid.findViewHolderForAdapterPosition(1).itemView.performClick();
        await(() -> shadowOf(screen).peekNextStartedActivity() != null);
        Intent slider = shadowOf(screen).getNextStartedActivity();
        assertEquals(VideoSliderActivity.class.getName(), slider.getComponent().getClassName());
        assertEquals(1, slider.getIntExtra("Position", -1));
        assertTrue(slider.getBooleanExtra("isDownloadScreen", false));
        assertTrue(slider.getBooleanExtra("isGetFromStatic", false));
        assertSame(screen.arrayList, Globals.modelList);
    }

    @Test
    public void reloadsTheListAfterAVideoIsDeleted() throws Exception {
        AppPreferences.markOldVideoGoted(app);
        String dir = Globals.getDownloadsAppDir(app);
        File gone = video(dir, "Buzo_1.mp4", 1_000_000L);
        video(dir, "Buzo_2.mp4", 2_000_000L);
        MyVideoActivity screen = open(2);
        assertTrue(gone.delete());
        app.sendBroadcast(new Intent("com.example.videomaster.activity.BR_DELETE_VIDEO"));
        RecyclerView grid = screen.findViewById(R.id.recycler_view);
        await(() -> screen.arrayList.size() == 1 && grid.getChildCount() == 1);
        assertEquals(java.util.List.of("Buzo_2.mp4"), names(screen.arrayList));
    }
}
