/*
 * Drives MainActivity under Robolectric with a paused looper against the content server, reading
 * the private items list by reflection through field and polling with await until the feed holds
 * the expected template ids. Each test works the screen from outside, by clicking views, calling
 * the refresh listener, passing activity results, or changing the connectivity, package and
 * storage shadows. It then checks the feed order, the intents started, the dialogs shown or the
 * stored preferences. policyAccepted resets shared static state and the consent preference before
 * every test. withLongFeed starts a separate Python server over a rewritten copy of the data that
 * holds 24 templates.
 */
package com.example.videomaster.activity;

import static com.example.videomaster.TestSupport.await;
import static com.example.videomaster.TestSupport.follow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Environment;
import android.os.storage.StorageManager;
import android.app.Dialog;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import buzo.particle.ly.mbit.video.status.maker.R;

import com.example.videomaster.binding.DialogLayoutExitAppBinding;
import com.example.videomaster.binding.DrawerBaseBinding;
import com.example.videomaster.adapter.HomeAdapter;
import com.example.videomaster.binding.HomeCardsBinding;
import com.example.videomaster.binding.HomeFragmentBinding;
import com.example.videomaster.binding.GridItemBinding;
import com.example.videomaster.binding.PermissionDialogBinding;
import com.example.videomaster.binding.PrivacyPolicyBaseBinding;
import com.example.videomaster.binding.UpdateDialogBinding;
import com.example.videomaster.globals.Globals;
import com.example.videomaster.model.ModelVideoList;
import com.example.videomaster.model.WhatsAppStatus;
import com.example.videomaster.quotes.model.Quotes;
import com.example.videomaster.utils.AppPreferences;
import com.example.videomaster.utils.NotificationClearService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.StorageVolumeBuilder;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.file.Files;
import java.nio.file.Path;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The home screen's jobs, against the content server stand-in (newest first: 5 3 6 2 4 1). */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // the cards' real text heights, for touches on the feed
public class MainActivityTest {

    /**
     * The Robolectric application, used for preferences, the package manager and system service
     * shadows, and the activities' shared storage paths.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void policyAccepted() {
        // Static fields keep their values from one test to the next, so the enabled flag and the
        // pending update status are reset here, and the consent preference is set as accepted so
        // home() reaches the feed without the privacy dialog.
        Globals.enabled = true;
        MainActivity.updateStatus = HomeAdapter.updateStatusNone;
        // firstRunAsksConsentThenNotifications sets this back to false itself to see the consent
        // dialog.
        AppPreferences.setPolicyAccept(app, true);
    }

    /**
     * Reads a private field by name through reflection, on the exact runtime class only, because
     * getDeclaredField does not look in superclasses.
     */
    private static Object field(Object owner, String name) {
        try {
            Field f = owner.getClass().getDeclaredField(name);
            f.setAccessible(true);
            return f.get(owner);
        } catch (ReflectiveOperationException e) {
            // A missing or unreadable field fails the test as an AssertionError rather than a
            // checked exception that every caller would have to declare.
            throw new AssertionError(e);
        }
    }

    /** Ids of the templates in the feed, in the order shown. */
    private static List<Integer> ids(MainActivity main) {
        List<Integer> ids = new ArrayList<>();
        // The items list mixes template rows with other cards such as quotes, WhatsApp status
        // cards and the header row, so only ModelVideoList entries count.
        for (Object item : (List<?>) field(main, "items")) {
            // ModelVideoList entries with id 0 are left out as well, so the result lists real
            // template ids only.
            if (item instanceof ModelVideoList && ((ModelVideoList) item).getId() != 0) {
                ids.add(((ModelVideoList) item).getId());
            }
        }
        return ids;
    }

    private static HomeFragmentBinding views(MainActivity main) {
        // The drawer binding's navHeader is the home content binding that holds the no-internet
        // and server-error layouts used by noInternetAndServerErrorViewsRetry.
        return ((DrawerBaseBinding) field(main, "binding")).navHeader;
    }

    private MainActivity home() {
        // setup() runs the activity through create, start, post-create, resume and visible before
        // the feed request has finished.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Six is the number of templates the server's data holds, so the feed is complete once six
        // ids are present.
        await(() -> ids(main).size() == 6);
        return main;
    }

    private static <T extends ViewDataBinding> T latestDialog() {
        // getLatestDialog returns the most recent dialog created, and it is asserted to be still
        // showing.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The dialog's layout is the first child of its content frame. The binding type is
        // inferred from the caller's assignment, so a dialog of the wrong kind fails with a
        // ClassCastException at that assignment.
        return DataBindingUtil.getBinding(((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0));
    }

    @Test
    public void feedShowsEveryTemplateOnceWithThePagesAskedByTheLoadedIds() {
        MainActivity main = home();
        // Page size 4: the second page only holds the two templates left out by the ids sent.
        assertEquals(Arrays.asList(5, 3, 6, 2, 4, 1), ids(main));
        // Two categories come from the server data and appear in the header row.
        assertEquals(2, main.categoryArrayList.size());
        RecyclerView list = main.findViewById(R.id.rv_video_list);
        // Seven adapter rows: the six templates plus one row at position 0 whose view type is 7,
        // with the templates following as view type 1.
        assertEquals(7, list.getAdapter().getItemCount());
        assertEquals(7, list.getAdapter().getItemViewType(0));
        assertEquals(1, list.getAdapter().getItemViewType(1));
    }

    @Test
    public void sortDialogReloadsTheFeedInTheServersOrder() {
        MainActivity main = home();
        // In each row, the first number picks the sort dialog card (1 first, 2 second, anything
        // else third), and the rest are the ids expected in that order. For example {2, 1, 4, 2,
        // 6, 3, 5} clicks cvSecond and waits for 1, 4, 2, 6, 3, 5. The last row brings back the
        // default order.
        int[][] orders = {{2, 1, 4, 2, 6, 3, 5}, {3, 3, 5, 1, 6, 4, 2}, {1, 5, 3, 6, 2, 4, 1}};
        for (int[] order : orders) {
            main.findViewById(R.id.fab_sort).performClick();
            GridItemBinding dialog = latestDialog();
            View card = order[0] == 1 ? dialog.cvFirst : order[0] == 2 ? dialog.cvSecond : dialog.cvThird;
            card.performClick();
            // expected is built fresh for each row so the lambda passed to await captures that
            // row's list.
            List<Integer> expected = new ArrayList<>();
            for (int i = 1; i < order.length; i++) {
                expected.add(order[i]);
            }
            await(() -> ids(main).equals(expected));
        }
        main.findViewById(R.id.fab_sort).performClick();
        ((GridItemBinding) latestDialog()).cvFourth.performClick();
        await(() -> "random".equals(field(main, "sortType")) && ids(main).size() == 6);
        assertTrue(ids(main).containsAll(Arrays.asList(1, 2, 3, 4, 5, 6)));
    }

    @Test
    public void pullToRefreshEmptiesAndRefillsTheFeed() throws Exception {
        MainActivity main = home();
        SwipeRefreshLayout swipe = main.findViewById(R.id.swipe_video_list);
        // mListener is a private field of SwipeRefreshLayout, so the refresh listener is fetched
        // by reflection and called directly instead of faking a swipe gesture.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        // The spinner is turned on first, so seeing it off at the end shows the activity turned it
        // off once the reload was done.
        swipe.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
        // The feed is emptied at once when the refresh starts, before any reload result arrives on
        // the looper.
        assertEquals(0, ids(main).size());
        await(() -> ids(main).size() == 6 && !swipe.isRefreshing());
        assertEquals(Arrays.asList(5, 3, 6, 2, 4, 1), ids(main));
    }

    /** Runs the job against a stand-in serving 24 templates in one page (the 6 served, 4 times over). */
    private static void withLongFeed(Runnable job) throws Exception {
        // The test writes into a temporary directory so the shared data files are left as they
        // are.
        Path data = Files.createTempDirectory("long-feed");
        Files.copy(Path.of("stubs/server/data/premium.json"), data.resolve("premium.json"));
        JsonObject templates = JsonParser.parseString(Files.readString(Path.of("stubs/server/data/templates.json"))).getAsJsonObject();
        JsonArray list = templates.getAsJsonArray("templates");
        // size is read once before copies are appended, so the loop makes exactly three extra
        // copies of the original six. Each copy shifts ids by copy * size: the copies hold ids 7
        // to 12, 13 to 18 and 19 to 24.
        for (int copy = 1, size = list.size(); copy < 4; copy++) {
            for (int i = 0; i < size; i++) {
                JsonObject template = list.get(i).deepCopy().getAsJsonObject();
                template.addProperty("id", template.get("id").getAsInt() + copy * size);
                list.add(template);
            }
        }
        Files.writeString(data.resolve("templates.json"), templates.toString());
        int port;
        // Binding to port 0 lets the system pick a free port, which is closed again before the
        // server process binds to it.
        try (ServerSocket free = new ServerSocket(0)) {
            port = free.getLocalPort();
        }
        // A page size of 30 is above 24, so the whole long feed comes in a single page.
        Process server = new ProcessBuilder("python3", "stubs/server/content_server.py", "--port", String.valueOf(port),
                "--data", data.toString(), "--page-size", "30").inheritIO().start();
        // The server address is passed through a system property that lasts for the whole JVM, so
        // it is cleared in finally.
        System.setProperty("videomaster.server", "http://127.0.0.1:" + port);
        try {
            // Polls until a TCP connection to the port succeeds, that is until the Python process
            // is listening.
            await(() -> {
                try (Socket socket = new Socket("127.0.0.1", port)) {
                    return true;
                } catch (Exception e) {
                    return false;
                }
            });
            job.run();
        } finally {
            System.clearProperty("videomaster.server");
            // The server process is ended even when the job throws, so it does not outlive the
            // test.
            server.destroy();
        }
    }

    @Test
    public void scrollToTopButtonShowsFarDownAndScrollsBack() throws Exception {
        withLongFeed(() -> {
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            // All 24 templates in one page.
            await(() -> ids(main).size() == 24);
            RecyclerView list = main.findViewById(R.id.rv_video_list);
            View fab = main.findViewById(R.id.fab);
            // The scroll-to-top button starts hidden while the list is at its top.
            assertEquals(View.GONE, fab.getVisibility());
            // Scrolling 3000 pixels down is enough for the button to show.
            list.scrollBy(0, 3000);
            await(() -> fab.getVisibility() == View.VISIBLE);
            // At the end, the last card's Like lies clear of both buttons: a touch on it likes it.
            list.scrollBy(0, 100000);
            int last = list.getAdapter().getItemCount() - 1;
            ArrayList<View> word = new ArrayList<>();
            list.findViewHolderForAdapterPosition(last).itemView.findViewsWithText(word, "Like", View.FIND_VIEWS_WITH_TEXT);
            // touch sends a real touch to the view's position, so the like only registers if no
            // other view covers that spot.
            VideoMakingActivitysTest.touch(word.get(0));
            shadowOf(main.getMainLooper()).idle();
            // Idling the looper runs the click, and the liked template's id must then be among the
            // ids Globals stores.
            assertTrue(Globals.containsStoredId(main, ((ModelVideoList) ((List<?>) field(main, "items")).get(last)).getId()));
            fab.performClick();
            // The button's scroll ends when the list can no longer scroll upward, that is at its
            // top.
            await(() -> !list.canScrollVertically(-1));
        });
    }

    @Test
    public void feedCardsQuoteAndWhatsAppStatus() throws Exception {
        withLongFeed(() -> {
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            await(() -> ids(main).size() == 24);
            // A daily quote has been saved under the DailyQuote key of the MP_Buzo preferences
            // while the feed loaded.
            assertFalse(app.getSharedPreferences("MP_Buzo", 0).getString("DailyQuote", "").isEmpty());
            List<?> items = (List<?>) field(main, "items");
            // Without WhatsApp installed, the item at index 11 of the long feed is a quote card.
            assertFalse(((Quotes) items.get(11)).getText().isEmpty());

            PackageInfo whatsApp = new PackageInfo();
            whatsApp.packageName = "com.whatsapp";
            whatsApp.applicationInfo = new ApplicationInfo();
            whatsApp.applicationInfo.packageName = "com.whatsapp";
            // Installs a package named com.whatsapp, so a home screen built after this sees
            // WhatsApp as present.
            shadowOf(app.getPackageManager()).installPackage(whatsApp);
            MainActivity withWhatsApp = Robolectric.buildActivity(MainActivity.class).setup().get();
            await(() -> ids(withWhatsApp).size() == 24);
            List<?> cards = (List<?>) field(withWhatsApp, "items");
            // With WhatsApp present, index 11 holds the WhatsApp status card and the quote card
            // moves to index 22.
            assertTrue(cards.get(11) instanceof WhatsAppStatus);
            assertTrue(cards.get(22) instanceof Quotes);
            RecyclerView list = withWhatsApp.findViewById(R.id.rv_video_list);
            list.scrollToPosition(11);
            // Idling lets the scroll lay out and bind the card at position 11 so its view holder
            // exists.
            shadowOf(withWhatsApp.getMainLooper()).idle();
            HomeCardsBinding card = DataBindingUtil.getBinding(list.findViewHolderForAdapterPosition(11).itemView);
            // The folder access prompt is visible because no status folder grant has been stored
            // yet.
            assertEquals(View.VISIBLE, card.llScopePermission.getVisibility());
            // The device's shared storage, where the folder picker starts.
            shadowOf(app.getSystemService(StorageManager.class)).addStorageVolume(new StorageVolumeBuilder("primary",
                    Environment.getExternalStorageDirectory(), "Internal", android.os.Process.myUserHandle(), "mounted").setIsPrimary(true).build());
            // The grant button starts the system folder picker for a result, which the shadow
            // records.
            card.btGrantScopePermission.performClick();
            Intent picker = shadowOf(withWhatsApp).getNextStartedActivityForResult().intent;
            assertEquals(Intent.ACTION_OPEN_DOCUMENT_TREE, picker.getAction());
            Uri tree = Uri.parse("content://com.android.externalstorage.documents/tree/primary%3AAndroid%2Fmedia%2Fcom.whatsapp%2FWhatsApp%2FMedia%2F.Statuses");
            // The result carries read and write grant flags along with the chosen tree Uri.
            shadowOf(withWhatsApp).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(tree)
                    .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION));
            assertEquals(tree.toString(), AppPreferences.getWAUri(app));
            // The picked tree is stored as the WhatsApp Uri and then counts as a granted tree
            // permission.
            assertTrue(Globals.hasTreePermission(app));
        });
    }

    @Test
    public void noInternetAndServerErrorViewsRetry() {
        ConnectivityManager cm = app.getSystemService(ConnectivityManager.class);
        // The current network info is kept so it can be restored once the offline case has been
        // checked.
        NetworkInfo online = cm.getActiveNetworkInfo();
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED));
        // Built while disconnected, the screen shows the no-internet layout instead of loading the
        // feed.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View noInternet = views(main).layoutNoInternet.llRoot;
        assertEquals(View.VISIBLE, noInternet.getVisibility());
        shadowOf(cm).setActiveNetworkInfo(online);
        // With the network restored, Retry loads the feed, and the no-internet layout is hidden
        // again.
        views(main).layoutNoInternet.btnRetry.performClick();
        await(() -> ids(main).size() == 6);
        assertEquals(View.GONE, noInternet.getVisibility());

        // A loopback address on a port where the test expects nothing to answer, so the feed
        // request fails.
        System.setProperty("videomaster.server", "http://127.0.0.1:9");
        MainActivity failing;
        try {
            failing = Robolectric.buildActivity(MainActivity.class).setup().get();
            View serverError = views(failing).layoutServerError.llRoot;
            await(() -> serverError.getVisibility() == View.VISIBLE);
        } finally {
            // The property is cleared before Retry, so the retry goes to the default server and
            // loads the six templates.
            System.clearProperty("videomaster.server");
        }
        views(failing).layoutServerError.btnRetry.performClick();
        await(() -> ids(failing).size() == 6);
    }

    @Test
    public void openingATemplateStartsThePlayerWithIt() {
        MainActivity main = home();
        RecyclerView list = main.findViewById(R.id.rv_video_list);
        // Position 0 is the header row, so position 1 is the first template, id 5.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        await(() -> shadowOf(main).peekNextStartedActivity() != null);
        Intent next = shadowOf(main).peekNextStartedActivity();
        // The template is passed to the player as a JSON string in the video_object extra.
        assertTrue(next.getStringExtra("video_object").contains("\"id\":5"));
        follow(main, PlayVideoActivityss.class);
    }

    @Test
    public void openingACategoryStartsItsListWithItsExtras() {
        MainActivity main = home();
        RecyclerView list = main.findViewById(R.id.rv_video_list);
        // The categories are a nested list inside the header row at position 0.
        RecyclerView categories = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rv_cat);
        // Idling lets the nested list lay out so its rows exist.
        shadowOf(main.getMainLooper()).idle();
        // Position 1 of the categories list is the category with id 2, named birthday in the
        // server data.
        categories.findViewHolderForAdapterPosition(1).itemView.performClick();
        await(() -> shadowOf(main).peekNextStartedActivity() != null);
        Intent next = shadowOf(main).peekNextStartedActivity();
        assertEquals(2, next.getIntExtra("CatID", 0));
        assertEquals("birthday", next.getStringExtra("CatName"));
        assertEquals("popular", next.getStringExtra("SortBy"));
        assertTrue(next.getStringExtra("SearchList").contains("wishes"));
        assertTrue(next.getStringExtra("CategoryObject").contains("love"));
        follow(main, VideoListByCatActivity.class);
    }

    @Test
    public void searchUsesTheDaysListAndOpensTheResults() {
        MainActivity main = home();
        // The day's search list arrives asynchronously from the server and is also saved to
        // preferences.
        await(() -> main.searchArrayList.contains("wishes"));
        assertTrue(AppPreferences.getSearchJsonArray(app).contains("wishes"));
        main.findViewById(R.id.llSearch).performClick();
        shadowOf(main.getMainLooper()).idle();
        EditText query = main.searchFragment.getDialog().findViewById(R.id.et_search);
        query.setText("love");
        // The search IME action on the query field starts the search screen with the typed text.
        query.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        await(() -> shadowOf(main).peekNextStartedActivity() != null);
        Intent next = shadowOf(main).peekNextStartedActivity();
        assertEquals("love", next.getStringExtra("SearchText"));
        follow(main, SearchActivity.class);

        // The same day, a new home screen takes the list from the cache.
        AppPreferences.setSearchJsonArray(app, "{\"search_list\":[\"cached\"]}");
        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(Arrays.asList("cached"), again.searchArrayList);
    }

    @Test
    public void drawerEntries() {
        // All required permissions are granted, so the entries that need them open their screens
        // directly.
        shadowOf(app).grantPermissions(Globals.getRequiredPermissions());
        MainActivity main = home();
        Object[][] screens = {{R.id.ll_my_video_nav, MyVideoActivity.class},
                {R.id.ll_favourites_nav, FavouriteVideoListActivity.class}, {R.id.ltStatusSaver, MoreToolsActivity.class}};
        for (Object[] screen : screens) {
            main.findViewById((Integer) screen[0]).performClick();
            await(() -> shadowOf(main).peekNextStartedActivity() != null);
            // getNextStartedActivity removes the intent it returns, so each loop pass sees only
            // the screen its own click started.
            assertEquals(((Class<?>) screen[1]).getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }
        main.findViewById(R.id.ll_privacy_policy_nav).performClick();
        // The privacy policy entry opens its URL as the intent data.
        assertEquals(main.getString(R.string.privacy_policy_url), shadowOf(main).getNextStartedActivity().getDataString());
        main.findViewById(R.id.ll_share_app_nav).performClick();
        // Share starts a chooser, and the share intent itself is found in its EXTRA_INTENT.
        Intent share = shadowOf(main).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains(main.getString(R.string.app_playstore_path)));
        main.findViewById(R.id.ll_rate_app_nav).performClick();
        assertEquals("market://details?id=" + main.getPackageName(), shadowOf(main).getNextStartedActivity().getDataString());
        boolean sound = AppPreferences.isSoundOn(app);
        main.findViewById(R.id.switch_sounds).performClick();
        // The sounds switch flips the stored sound setting, whatever its starting value.
        assertEquals(!sound, AppPreferences.isSoundOn(app));
    }

    @Test
    public void firstRunAsksConsentThenNotifications() {
        // Overrides the accepted consent set in policyAccepted, so this screen opens on the
        // consent dialog.
        AppPreferences.setPolicyAccept(app, false);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        PrivacyPolicyBaseBinding policy = latestDialog();
        assertTrue(policy.btnDecline.hasOnClickListeners()); // declining ends the process (System.exit)
        // Accepting stores consent, closes the dialog and requests a runtime permission.
        policy.btnAccept.performClick();
        assertTrue(AppPreferences.isPolicyAccepted(app));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertNotNull(shadowOf(main).getLastRequestedPermission());

        // A second home screen, built with consent stored, asks for notifications through its own
        // dialog.
        MainActivity next = Robolectric.buildActivity(MainActivity.class).setup().get();
        PermissionDialogBinding notifications = latestDialog();
        notifications.btnAllow.performClick();
        assertEquals("android.permission.POST_NOTIFICATIONS", shadowOf(next).getLastRequestedPermission().requestedPermissions[0]);
    }

    @Test
    public void startCopiesTheWatermarksAndStartsTheNotificationService() {
        MainActivity main = home();
        // Both watermark files are copied into the zip directory with content by the time the feed
        // has loaded.
        assertTrue(new File(Globals.getZipDir(app) + main.getString(R.string.watermark_black)).length() > 0);
        assertTrue(new File(Globals.getZipDir(app) + main.getString(R.string.watermark_white)).length() > 0);
        // Starting the home screen also starts NotificationClearService.
        assertEquals(NotificationClearService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
    }

    @Test
    public void updateFlowLeftUnfinishedShowsTheUpdateHeader() {
        MainActivity main = home();
        // A canceled result for Globals.resultCode is handled as an update flow that was not
        // finished.
        main.onActivityResult(Globals.resultCode, Activity.RESULT_CANCELED, null);
        shadowOf(main.getMainLooper()).idle();
        RecyclerView list = main.findViewById(R.id.rv_video_list);
        // After idling, the row at position 0 is bound with the update layout, showing the update
        // notice and its button.
        UpdateDialogBinding header = DataBindingUtil.getBinding(list.findViewHolderForAdapterPosition(0).itemView);
        assertEquals(View.VISIBLE, header.llNewUpdate.getVisibility());
        assertEquals(View.VISIBLE, header.btUpdate.getVisibility());
        assertEquals("Better, new app version is available", header.tvUpdateInfo.getText().toString());
    }

    @Test
    public void backShowsTheExitDialogWithItsNativeAd() {
        MainActivity main = home();
        // Back opens the exit dialog instead of finishing the activity.
        main.onBackPressed();
        DialogLayoutExitAppBinding exit = latestDialog();
        // The dialog's native ad container holds one view.
        assertEquals(1, exit.flGoogleNative.getChildCount());
        // No closes the dialog, and the activity keeps running.
        exit.btnNo.performClick();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(main.isFinishing());
    }
}
