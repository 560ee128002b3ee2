/*
 * Checks the category template list against a local Python content server started before each test
 * with a page size of two, so a three-template category needs a second page. Tests reach a
 * category as a user would: from MainActivity's search dialog, tapping a category row, then
 * following the started intent into VideoListByCatActivity. The static helpers pagedServer,
 * searchDialog and searchFor are package-visible for other tests and poll with await, because
 * loading happens off the main thread. The h1000dp qualifier gives a tall screen, and the tests
 * read rows by child index.
 */
package com.example.videomaster.activity;

import static com.example.videomaster.TestSupport.await;
import static com.example.videomaster.TestSupport.follow;
import static com.example.videomaster.activity.FavouriteVideoListActivityTest.titles;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import buzo.particle.ly.mbit.video.status.maker.R;

import com.example.videomaster.model.ModelVideoList;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.net.ServerSocket;
import java.net.Socket;
import java.util.Arrays;

/** A category's templates, against a content server stand-in that pages by two. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "h1000dp")
public class VideoListByCatActivityTest {

    /**
     * Started in startServer and destroyed in stopServer, so no test depends on another's server.
     */
    private Process server;

    /** Starts the stand-in with two templates a page and points the app at it. */
    static Process pagedServer() throws Exception {
        int port;
        // Port 0 asks the OS for a free port; the socket closes at the end of the try so the
        // server can bind it.
        try (ServerSocket free = new ServerSocket(0)) {
            port = free.getLocalPort();
        }
        // --page-size 2 makes each page hold at most two templates.
        Process server = new ProcessBuilder("python3", "stubs/server/content_server.py", "--port", String.valueOf(port),
                "--page-size", "2", "--data", "stubs/server/data").inheritIO().start();
        System.setProperty("videomaster.server", "http://127.0.0.1:" + port);
        // Returns only once a TCP connection succeeds, meaning the server is listening.
        await(() -> {
            try (Socket socket = new Socket("127.0.0.1", port)) {
                return true;
            } catch (Exception e) {
                return false;
            }
        });
        // The caller owns the process and must destroy it and clear the property, as stopServer
        // does.
        return server;
    }

    /** Opens the search dialog on the given screen (home or category) once its categories are in. */
    static DialogFragment searchDialog(Activity screen, int button) {
        // The click is repeated inside the poll because, until the screen's categories are in, it
        // leaves no fragment tagged SearchTemplate.
        await(() -> {
            screen.findViewById(button).performClick();
            // The instanceof check guards the cast below; a screen that is not a FragmentActivity
            // makes the wait time out.
            return screen instanceof androidx.fragment.app.FragmentActivity
                    && ((androidx.fragment.app.FragmentActivity) screen).getSupportFragmentManager().findFragmentByTag("SearchTemplate") != null;
        });
        DialogFragment dialog = (DialogFragment) ((androidx.fragment.app.FragmentActivity) screen).getSupportFragmentManager().findFragmentByTag("SearchTemplate");
        // More than one child in the trending list means the categories have been bound, not only
        // that the dialog exists.
        await(() -> dialog.getDialog() != null && ((RecyclerView) dialog.getDialog().findViewById(R.id.rv_trending_templates)).getChildCount() > 1);
        return dialog;
    }

    static void searchFor(DialogFragment dialog, String text) {
        EditText box = dialog.getDialog().findViewById(R.id.et_search);
        box.setText(text);
        // Calling onEditorAction with IME_ACTION_SEARCH plays the keyboard's search key, the path
        // that starts a search.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    private static <T extends Activity> T pickCategory(Activity screen, int button, int position, Class<T> next) {
        // Taps the category at position in the dialog, waits for the started intent, and follow
        // builds the next activity from it.
        RecyclerView categories = searchDialog(screen, button).getDialog().findViewById(R.id.rv_trending_templates);
        categories.getChildAt(position).performClick();
        await(() -> shadowOf(screen).peekNextStartedActivity() != null);
        return follow(screen, next);
    }

    private VideoListByCatActivity openLoveFromHome() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Position 0 on the home dialog is the love category, as the title check after it expects.
        return pickCategory(main, R.id.llSearch, 0, VideoListByCatActivity.class);
    }

    @Before
    public void startServer() throws Exception {
        server = pagedServer();
    }

    @After
    public void stopServer() {
        System.clearProperty("videomaster.server");
        server.destroy();
    }

    @Test
    public void categoryFromHomeShowsItsTemplatesPageByPageAndOpensOne() {
        VideoListByCatActivity category = openLoveFromHome();
        assertEquals("love", ((TextView) category.findViewById(R.id.toolbar_title)).getText().toString());
        RecyclerView list = category.findViewById(R.id.rv_video_list);
        // Newest first, the second page asked for without the two already shown.
        await(() -> titles(list).size() == 3);
        // Three titles means the second page arrived; the order is newest first.
        assertEquals(Arrays.asList("Blue Love", "Green Love", "Red Love"), titles(list));

        list.getChildAt(2).performClick();
        await(() -> shadowOf(category).peekNextStartedActivity() != null);
        Intent play = shadowOf(category).getNextStartedActivity();
        assertEquals(PlayVideoActivityss.class.getName(), play.getComponent().getClassName());
        // The tapped template travels as Gson JSON in video_object; the third row, Red Love, is
        // expected to carry id 1.
        assertEquals(1, new Gson().fromJson(play.getStringExtra("video_object"), ModelVideoList.class).getId());
    }

    @Test
    public void sortOldestReordersTheList() {
        VideoListByCatActivity category = openLoveFromHome();
        RecyclerView list = category.findViewById(R.id.rv_video_list);
        await(() -> titles(list).size() == 3);
        // fab_sort opens a dialog listing the orders.
        category.findViewById(R.id.fab_sort).performClick();
        // The word is part of its row: a tap on it picks that order.
        Device.windowShown(ShadowDialog.getLatestDialog());
        // The event goes to the root at the word's centre, so whichever view lies over it, its
        // row, takes the tap.
        VideoMakingActivitysTest.touch(ShadowDialog.getLatestDialog().findViewById(R.id.tvOldest));
        await(() -> titles(list).equals(Arrays.asList("Red Love", "Green Love", "Blue Love")));
    }

    @Test
    public void refreshLoadsTheCategoryAfresh() {
        VideoListByCatActivity category = openLoveFromHome();
        RecyclerView list = category.findViewById(R.id.rv_video_list);
        await(() -> titles(list).size() == 3);
        SwipeRefreshLayout swipe = category.findViewById(R.id.swipe_video_list);
        // The listener is read from SwipeRefreshLayout's private mListener field and called
        // directly, in place of a pull gesture.
        ReflectionHelpers.<SwipeRefreshLayout.OnRefreshListener>getField(swipe, "mListener").onRefresh();
        // The list is emptied during the refresh call itself, before the reload arrives.
        assertEquals(0, list.getAdapter().getItemCount());
        await(() -> titles(list).size() == 3);
        assertEquals(Arrays.asList("Blue Love", "Green Love", "Red Love"), titles(list));
    }

    @Test
    public void categoryInTheSearchDialogSwitchesToIt() {
        // From the love screen, the search dialog's second category (position 1) is birthday.
        VideoListByCatActivity birthday = pickCategory(openLoveFromHome(), R.id.search, 1, VideoListByCatActivity.class);
        assertEquals("birthday", ((TextView) birthday.findViewById(R.id.toolbar_title)).getText().toString());
        RecyclerView list = birthday.findViewById(R.id.rv_video_list);
        await(() -> titles(list).size() == 3);
        // All three rows must be birthday templates, so nothing from love carries over.
        assertEquals(3, titles(list).stream().filter(t -> t.endsWith("Birthday")).count());
    }

    @Test
    public void searchFromTheCategoryOpensSearchWithTheText() {
        VideoListByCatActivity category = openLoveFromHome();
        // "cake" is expected to match one template; searching opens SearchActivity with the text.
        searchFor(searchDialog(category, R.id.search), "cake");
        await(() -> shadowOf(category).peekNextStartedActivity() != null);
        SearchActivity search = follow(category, SearchActivity.class);
        RecyclerView results = search.findViewById(R.id.rv_video_list);
        await(() -> titles(results).size() == 1);
        assertEquals(Arrays.asList("Purple Birthday"), titles(results));
    }
}
