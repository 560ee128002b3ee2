package com.example.videomaster.activity;

import static com.example.videomaster.TestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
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
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.List;

import buzo.particle.ly.mbit.video.status.maker.R;

/** The full-screen slider, opened from my videos and from the status saver. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class VideoSliderActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();

    private VideoSliderActivity follow(android.app.Activity from, int position) {
        await(() -> shadowOf(from).peekNextStartedActivity() != null);
        VideoSliderActivity slider = TestSupport.follow(from, VideoSliderActivity.class);
        await(() -> slider.getSupportFragmentManager().findFragmentByTag("f" + position) != null);
        return slider;
    }

    private Intent shared(VideoSliderActivity slider, byte[] expected) throws Exception {
        Intent chooser = shadowOf(slider).getNextStartedActivity();
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        try (InputStream in = app.getContentResolver().openInputStream(share.getParcelableExtra(Intent.EXTRA_STREAM))) {
            assertTrue(java.util.Arrays.equals(expected, in.readAllBytes()));
        }
        return share;
    }

    @Test
    public void playsTheTappedVideoOfMyVideosAndSharesIt() throws Exception {
        VideoPreviewActivityTest.deviceStorage();
        AppPreferences.markOldVideoGoted(app);
        String dir = Globals.getDownloadsAppDir(app);
        MyVideoActivityTest.video(dir, "Buzo_1.mp4", 1_000_000L);
        File tapped = MyVideoActivityTest.video(dir, "Buzo_2.mp4", 2_000_000L);
        MyVideoActivity videos = Robolectric.buildActivity(MyVideoActivity.class).setup().get();
        RecyclerView grid = videos.findViewById(R.id.recycler_view);
        await(() -> grid.getChildCount() == 2);
        grid.findViewHolderForAdapterPosition(0).itemView.performClick();
        VideoSliderActivity slider = follow(videos, 0);

        assertEquals(0, slider.binding.vpVideoSlider.getCurrentItem());
        VideoSliderFragment page = (VideoSliderFragment) slider.getSupportFragmentManager().findFragmentByTag("f0");
        assertEquals(Uri.parse(tapped.getAbsolutePath()), page.player.getCurrentMediaItem().localConfiguration.uri);
        assertTrue(page.player.getPlayWhenReady());
        page.getView().findViewById(R.id.ib_share_item).performClick();
        assertEquals("video/*", shared(slider, Files.readAllBytes(tapped.toPath())).getType());
    }

    @Test
    public void repostsAStatusToWhatsApp() throws Exception {
        DashboardSDActivityTest.statuses(app);
        PackageInfo whatsApp = new PackageInfo();
        whatsApp.packageName = "com.whatsapp";
        shadowOf(app.getPackageManager()).installPackage(whatsApp);
        DashboardSDActivity dashboard = Robolectric.buildActivity(DashboardSDActivity.class).setup().get();
        RecyclerView grid = dashboard.adapterDashFragments.getFragment(0).getView().findViewById(R.id.rv_new_images_videos);
        await(() -> grid.getChildCount() == 2);
        grid.findViewHolderForAdapterPosition(1).itemView.performClick();
        VideoSliderActivity slider = follow(dashboard, 1);

        View page = slider.getSupportFragmentManager().findFragmentByTag("f1").getView();
        assertEquals(View.VISIBLE, page.findViewById(R.id.ib_repost_item).getVisibility());
        page.findViewById(R.id.ib_repost_item).performClick();
        assertEquals("com.whatsapp", shared(slider, new byte[]{1, 2, 3}).getPackage());
    }

    @Test
    public void deletesAVideoAndMyVideosReloads() throws Exception {
        VideoPreviewActivityTest.deviceStorage();
        MediaStoreStandIn.install();
        AppPreferences.markOldVideoGoted(app);
        String dir = Globals.getDownloadsAppDir(app);
        File gone = MyVideoActivityTest.video(dir, "Buzo_1.mp4", 2_000_000L);
        MyVideoActivityTest.video(dir, "Buzo_2.mp4", 1_000_000L);
        MyVideoActivity videos = Robolectric.buildActivity(MyVideoActivity.class).setup().get();
        RecyclerView grid = videos.findViewById(R.id.recycler_view);
        await(() -> grid.getChildCount() == 2);
        grid.findViewHolderForAdapterPosition(0).itemView.performClick();
        VideoSliderActivity slider = follow(videos, 0);

        View page = slider.getSupportFragmentManager().findFragmentByTag("f0").getView();
        page.findViewById(R.id.ib_delete_item).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_yes).performClick();
        ShadowActivity.IntentSenderRequest confirm = shadowOf(slider).getLastIntentSenderRequest();
        assertTrue(gone.delete());
        shadowOf(slider).callOnActivityResult(confirm.requestCode, Activity.RESULT_OK, null);
        await(() -> videos.arrayList.size() == 1);
        assertEquals(List.of("Buzo_2.mp4"), MyVideoActivityTest.names(videos.arrayList));
        assertTrue(slider.isFinishing());
    }
}
