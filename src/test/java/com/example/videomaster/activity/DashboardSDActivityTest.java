/*
 * Exercises the status saver dashboard end to end on the simulated device. Before each test,
 * Device.statuses lays out two statuses and the folder grant. A fresh dashboard is then built, and
 * the test waits until the recent tab has loaded both items and bound both cells. Tests select
 * cells by long press and tap, then press the toolbar icons, which act here as select-all
 * (ivSave), save (ivShare), share (ivLike), delete (ivPlay) and help (ivNext). Results are checked
 * on the files in the saved folder, the fragments' lists, toasts and started intents.
 */
package com.example.videomaster.activity;

import static com.example.videomaster.TestSupport.await;
import static com.example.videomaster.activity.Device.names;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.example.videomaster.TestSupport;
import com.example.videomaster.adapter.NewStatusAdapter;
import com.example.videomaster.fragment.DownloadedStatusFragment;
import com.example.videomaster.fragment.NewStatusFragment;
import com.example.videomaster.globals.Globals;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import buzo.particle.ly.mbit.video.status.maker.R;

/** The WhatsApp status saver, reading the statuses folder through the folder grant (Android 11+). */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class DashboardSDActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * The app's saved-statuses folder: save copies into it and the downloaded tab lists it.
     */
    private File saved;
    private DashboardSDActivity dashboard;
    private NewStatusFragment recent;
    private DownloadedStatusFragment downloaded;

    /**
     * The status files and grant must exist before show() builds the dashboard, since show() waits
     * for exactly two loaded statuses.
     */
    @Before
    public void open() throws Exception {
        Device.statuses();
        saved = new File(Globals.getStatusDownloaderDir(app));
        show();
    }

    /**
     * Page 0 of the pager adapter is the recent tab and page 1 the downloaded tab. The wait needs
     * both the list size and two laid-out children, because cells can only be clicked once the
     * RecyclerView has bound them.
     */
    private void show() throws Exception {
        dashboard = Robolectric.buildActivity(DashboardSDActivity.class).setup().get();
        recent = (NewStatusFragment) dashboard.adapterDashFragments.getFragment(0);
        downloaded = (DownloadedStatusFragment) dashboard.adapterDashFragments.getFragment(1);
        await(() -> recent.statusList.size() == 2 && grid(0).getChildCount() == 2);
    }

    /**
     * The two pages use different RecyclerView ids: page 0 the recent grid, any other page the
     * downloaded grid.
     */
    private RecyclerView grid(int page) {
        return dashboard.adapterDashFragments.getFragment(page).getView().findViewById(page == 0 ? R.id.rv_new_images_videos : R.id.rv_downloaded_images_videos);
    }

    private View cell(int page, int position) {
        // Advances the main looper 100 ms first, so pending layout and item animations run before
        // the view holder for that position is looked up.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        return grid(page).findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void recentTabListsTheGrantedStatusesNewestFirst() {
        // new.mp4 was modified at 2,000,000 ms and old.jpg at 1,000,000 ms, so newest first puts
        // the video first, and the .nomedia file is not listed.
        assertEquals(List.of("new.mp4", "old.jpg"), names(recent.statusList));
    }

    @Test
    public void selectionStartsWithALongPressTogglesOnTapAndSelectAllFlips() {
        // The long press starts selection with a count of 1, the tap adds the second item (2), and
        // tapping the first again drops it, leaving only old.jpg.
        cell(0, 0).performLongClick();
        assertEquals("1", dashboard.tvSelectedCount.getText().toString());
        cell(0, 1).performClick();
        assertEquals("2", dashboard.tvSelectedCount.getText().toString());
        cell(0, 0).performClick();
        assertEquals(List.of("old.jpg"), names(dashboard.selectedArrayList));
        // The first select-all press selects both items; the second clears them and the count
        // returns to 0.
        dashboard.binding.ivSave.performClick();
        assertEquals(List.of("new.mp4", "old.jpg"), names(dashboard.selectedArrayList));
        dashboard.binding.ivSave.performClick();
        assertTrue(dashboard.selectedArrayList.isEmpty());
        assertEquals("0", dashboard.tvSelectedCount.getText().toString());
    }

    @Test
    public void selectAllWorksAgainAfterTheTabChanged() {
        cell(0, 0).performLongClick();
        dashboard.binding.ivSave.performClick();
        // Leaves the recent tab and comes back, then waits for its two cells again; the second
        // long press and select-all must still end with both items selected.
        dashboard.binding.viewPager.setCurrentItem(1, false);
        dashboard.binding.viewPager.setCurrentItem(0, false);
        await(() -> recent.statusList.size() == 2 && grid(0).getChildCount() == 2);
        cell(0, 0).performLongClick();
        dashboard.binding.ivSave.performClick();
        assertEquals(List.of("new.mp4", "old.jpg"), names(dashboard.selectedArrayList));
    }

    @Test
    public void savesTheSelectedStatusesAndTheDownloadedTabShowsThem() throws Exception {
        cell(0, 0).performLongClick();
        cell(0, 1).performClick();
        dashboard.binding.ivShare.performClick();
        // old.jpg must be copied byte for byte ({1,2,3}); the video's bytes are not compared, only
        // that the copy is not empty.
        assertArrayEquals(new byte[]{1, 2, 3}, Files.readAllBytes(new File(saved, "old.jpg").toPath()));
        assertTrue(new File(saved, "new.mp4").length() > 0);
        await(() -> downloaded.statusList.size() == 2);
        assertTrue(names(downloaded.statusList).containsAll(List.of("new.mp4", "old.jpg")));
        // A finished save leaves multi-select mode off.
        assertFalse(NewStatusAdapter.isMultiSelectMode);
    }

    @Test
    public void savingAStatusThatIsAlreadySavedKeepsTheSavedFile() throws Exception {
        // A saved old.jpg with different content ({9}) already exists; saving must leave it
        // unchanged and still empty the selection.
        Files.write(new File(saved, "old.jpg").toPath(), new byte[]{9});
        cell(0, 1).performLongClick();
        dashboard.binding.ivShare.performClick();
        assertArrayEquals(new byte[]{9}, Files.readAllBytes(new File(saved, "old.jpg").toPath()));
        assertTrue(dashboard.selectedArrayList.isEmpty());
    }

    @Test
    public void savingAStatusThatIsGoneReportsTheFailure() {
        cell(0, 1).performLongClick();
        // The source is deleted after it is selected and before the save, so the copy has nothing
        // to read; the failure toast appears and no file may be left in the saved folder.
        assertTrue(new File(Environment.getExternalStorageDirectory(), Device.STATUSES + "/old.jpg").delete());
        dashboard.binding.ivShare.performClick();
        assertEquals("Download failed!", ShadowToast.getTextOfLatestToast());
        assertFalse(new File(saved, "old.jpg").exists());
    }

    @Test
    public void sharesTheSelectedStatusesAsSavedCopies() throws Exception {
        cell(0, 1).performLongClick();
        dashboard.binding.ivLike.performClick();
        Intent share = shadowOf(dashboard).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND_MULTIPLE, share.getAction());
        // The send intent carries one content URI for the saved copy, read back through the app's
        // resolver to check that it holds old.jpg's bytes.
        ArrayList<Uri> streams = share.getParcelableArrayListExtra(Intent.EXTRA_STREAM);
        assertEquals(1, streams.size());
        try (InputStream in = app.getContentResolver().openInputStream(streams.get(0))) {
            assertArrayEquals(new byte[]{1, 2, 3}, in.readAllBytes());
        }
    }

    @Test
    public void deletesTheSelectedDownloadedStatuses() throws Exception {
        // Opened again with two saved statuses, so the tab's single load lists both (a load
        // appends without clearing).
        Files.write(new File(saved, "kept.jpg").toPath(), new byte[]{1});
        Files.write(new File(saved, "gone.jpg").toPath(), new byte[]{2});
        // Rebuilds the dashboard so its downloaded tab loads with the two files written above.
        show();
        dashboard.binding.viewPager.setCurrentItem(1, false);
        // Runs the looper clock while waiting, so the tab switch completes and the downloaded grid
        // binds both cells.
        Device.awaitRunning(() -> downloaded.statusList.size() == 2 && grid(1).getChildCount() == 2);
        // Finds gone.jpg's position by name instead of assuming an order for the two saved files.
        cell(1, names(downloaded.statusList).indexOf("gone.jpg")).performLongClick();
        assertEquals(View.VISIBLE, dashboard.binding.ivPlay.getVisibility());   // the selection bar offers delete
        dashboard.binding.ivPlay.performClick();
        // Confirms with the dialog's yes button; both the file and its list entry must be gone
        // afterwards.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_yes).performClick();
        assertFalse(new File(saved, "gone.jpg").exists());
        assertEquals(List.of("kept.jpg"), names(downloaded.statusList));
    }

    @Test
    public void opensATappedStatusInTheSliderWhereItCanBeSaved() throws Exception {
        // A plain tap with nothing selected opens the slider; the wait covers the activity start
        // being posted.
        cell(0, 1).performClick();
        await(() -> shadowOf(dashboard).peekNextStartedActivity() != null);
        VideoSliderActivity slider = TestSupport.follow(dashboard, VideoSliderActivity.class);
        // The fragment tagged f1 is taken as the page for position 1 (old.jpg), and its save
        // button must copy that file.
        await(() -> slider.getSupportFragmentManager().findFragmentByTag("f1") != null);
        View page = slider.getSupportFragmentManager().findFragmentByTag("f1").getView();
        page.findViewById(R.id.ib_save_item).performClick();
        assertArrayEquals(new byte[]{1, 2, 3}, Files.readAllBytes(new File(saved, "old.jpg").toPath()));
    }

    @Test
    public void helpOpensTheIntro() {
        dashboard.binding.ivNext.performClick();
        // The help icon must start AppIntroActivity.
        assertEquals(AppIntroActivity.class.getName(), shadowOf(dashboard).getNextStartedActivity().getComponent().getClassName());
    }
}
