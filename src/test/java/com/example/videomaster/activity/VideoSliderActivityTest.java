/*
 * Exercises the full-screen slider from two entry points: the my-videos grid, which myVideos fills
 * by writing two video files, and the status saver dashboard. tap waits for a grid to show two
 * cells, clicks one, follows the slider it starts and waits for the page fragment tagged "f" plus
 * the position; the tests find pages by that tag. The tests check playback and sharing on a page,
 * that a recreated slider keeps its page and has one receiver, that a confirmed delete reloads my
 * videos, and that a status can be reposted. The share checks reuse the helper from the preview
 * tests.
 */
package com.example.videomaster.activity;

import static com.example.videomaster.TestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.net.Uri;
import android.os.Environment;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.example.videomaster.TestSupport;
import com.example.videomaster.fragment.VideoSliderFragment;
import com.example.videomaster.globals.Globals;
import com.example.videomaster.utils.AppPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.List;

import buzo.particle.ly.mbit.video.status.maker.R;

/** The full-screen slider, opened from my videos and from the status saver. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class VideoSliderActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private File first;

    /** Taps the cell at position in the grid of from, and opens the slider it starts. */
    private static VideoSliderActivity tap(Activity from, RecyclerView grid, int position) throws InterruptedException {
        // The wait requires exactly two visible cells before anything is tapped.
        Device.awaitRunning(() -> grid.getChildCount() == 2);
        grid.findViewHolderForAdapterPosition(position).itemView.performClick();
        await(() -> shadowOf(from).peekNextStartedActivity() != null);
        // follow builds the slider from the intent the tapped screen started.
        VideoSliderActivity slider = TestSupport.follow(from, VideoSliderActivity.class);
        // ViewPager2's fragment adapter tags each page "f" plus its item id, and with default ids
        // that equals the position, so this waits for the tapped page.
        await(() -> slider.getSupportFragmentManager().findFragmentByTag("f" + position) != null);
        return slider;
    }

    private MyVideoActivity myVideos() throws Exception {
        Device.storage();
        AppPreferences.markOldVideoGoted(app);
        // The two files differ in size, 2_000_000 and 1_000_000 bytes; after first is deleted,
        // Buzo_2.mp4 is expected to be the one left.
        first = Device.video(new File(Globals.getDownloadsAppDir(app), "Buzo_1.mp4"), 2_000_000L);
        Device.video(new File(Globals.getDownloadsAppDir(app), "Buzo_2.mp4"), 1_000_000L);
        return MyVideoActivityTest.open(2);
    }

    @Test
    public void playsTheTappedVideoAndSharesIt() throws Exception {
        MyVideoActivity videos = myVideos();
        VideoSliderActivity slider = tap(videos, videos.findViewById(R.id.recycler_view), 0);
        VideoSliderFragment page = (VideoSliderFragment) slider.getSupportFragmentManager().findFragmentByTag("f0");
        // The page player is expected to load the first file, compared as the raw path parsed into
        // a Uri.
        assertEquals(Uri.parse(first.getAbsolutePath()), page.player.getCurrentMediaItem().localConfiguration.uri);
        assertTrue(page.player.getPlayWhenReady());
        page.getView().findViewById(R.id.ib_share_item).performClick();
        // A share from a slider page names no target package, so shared returns null.
        assertEquals(null, VideoPreviewActivityTest.shared(slider, first));
    }

    @Test
    public void aRecreatedSliderKeepsItsPageAndOneReceiver() throws Exception {
        MyVideoActivity videos = myVideos();
        RecyclerView grid = videos.findViewById(R.id.recycler_view);
        Device.awaitRunning(() -> grid.getChildCount() == 2);
        grid.findViewHolderForAdapterPosition(0).itemView.performClick();
        await(() -> shadowOf(videos).peekNextStartedActivity() != null);
        // The slider is built through an ActivityController, not follow, so the test can call
        // recreate on it.
        ActivityController<VideoSliderActivity> controller = Robolectric.buildActivity(VideoSliderActivity.class, shadowOf(videos).getNextStartedActivity()).setup();
        // Moving to the second page without animation gives the slider a state that differs from
        // its default first page.
        controller.get().binding.vpVideoSlider.setCurrentItem(1, false);
        await(() -> controller.get().getSupportFragmentManager().findFragmentByTag("f1") != null);
        // recreate destroys the activity and rebuilds it from saved state, so the page must come
        // back from that state.
        controller.recreate();
        await(() -> controller.get().getSupportFragmentManager().findFragmentByTag("f1") != null);
        assertEquals(1, ((VideoSliderFragment) controller.get().getSupportFragmentManager().findFragmentByTag("f1")).position);
        // Counts the app-level receivers for the native-ad action; only one is allowed, so the
        // destroyed instance's receiver must be gone.
        assertEquals(1, shadowOf(app).getRegisteredReceivers().stream().filter(r -> r.intentFilter.hasAction("com.example.videomaster.activity.BR_NATIVE_LOADED1")).count());
    }

    @Test
    public void deletesAVideoAndMyVideosReloads() throws Exception {
        MyVideoActivity videos = myVideos();
        VideoSliderActivity slider = tap(videos, videos.findViewById(R.id.recycler_view), 0);
        slider.getSupportFragmentManager().findFragmentByTag("f0").getView().findViewById(R.id.ib_delete_item).performClick();
        // Confirms the in-app delete dialog, after which the slider is expected to issue a system
        // delete request.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_yes).performClick();
        // The system asks the user; on "allow" it deletes the file and answers OK.
        ShadowActivity.IntentSenderRequest confirm = shadowOf(slider).getLastIntentSenderRequest();
        // The test deletes the file itself, as the system would on allow, before replying
        // RESULT_OK to the request code the slider used.
        assertTrue(first.delete());
        shadowOf(slider).callOnActivityResult(confirm.requestCode, Activity.RESULT_OK, null);
        // Polls until the my-videos list has reloaded down to the remaining file.
        await(() -> videos.arrayList.size() == 1);
        assertEquals(List.of("Buzo_2.mp4"), Device.names(videos.arrayList));
        // After the delete, the slider is expected to be closing.
        assertTrue(slider.isFinishing());
    }

    @Test
    public void repostsAStatusToWhatsApp() throws Exception {
        Device.statuses();
        Device.install("com.whatsapp");
        DashboardSDActivity dashboard = Robolectric.buildActivity(DashboardSDActivity.class).setup().get();
        // The dashboard's first fragment holds the recent statuses grid, and the cell at position
        // 1 is tapped.
        VideoSliderActivity slider = tap(dashboard, dashboard.adapterDashFragments.getFragment(0).getView().findViewById(R.id.rv_new_images_videos), 1);
        View page = slider.getSupportFragmentManager().findFragmentByTag("f1").getView();
        // On a status page the repost button is expected to be visible.
        assertEquals(View.VISIBLE, page.findViewById(R.id.ib_repost_item).getVisibility());
        page.findViewById(R.id.ib_repost_item).performClick();
        // The repost is expected to target the installed package and stream old.jpg from the
        // statuses folder, so position 1 of this grid is that image.
        assertEquals("com.whatsapp", VideoPreviewActivityTest.shared(slider, new File(Environment.getExternalStorageDirectory(), Device.STATUSES + "/old.jpg")));
    }
}
