/*
 * Runs SearchActivity, opened either from the home search dialog or with its two extras, on a 1000
 * dp tall screen. It runs against a server process that each test starts before it and destroys
 * after it. Results are read as row titles through FavouriteVideoListActivityTest.titles. They are
 * polled with await while the paused looper and the background requests catch up. Suggestion
 * filtering, the no-result message and retry after going offline are each checked on the same
 * results list.
 */
package com.example.videomaster.activity;

import static com.example.videomaster.TestSupport.await;
import static com.example.videomaster.TestSupport.follow;
import static com.example.videomaster.activity.FavouriteVideoListActivityTest.titles;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import buzo.particle.ly.mbit.video.status.maker.R;

import com.example.videomaster.model.ModelVideoList;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

import java.util.Arrays;

/** Template search, against a content server stand-in that pages by two. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "h1000dp")
public class SearchActivityTest {

    /**
     * Four suggestion terms passed as JSON; typing bi matches only birthday.
     */
    private static final String SEARCH_LIST = "[\"love\",\"birthday\",\"party\",\"cake\"]";
    private Process server;

    @Before
    public void startServer() throws Exception {
        server = VideoListByCatActivityTest.pagedServer();
    }

    @After
    public void stopServer() {
        // System properties last for the whole JVM, so videomaster.server is cleared before the
        // process is killed, keeping it out of later tests.
        System.clearProperty("videomaster.server");
        server.destroy();
    }

    /** Built as MainActivity and VideoListByCatActivity build it. */
    private static SearchActivity search(String text) {
        // Both extras the screen reads: the term to search and the suggestion terms.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SearchActivity.class)
                .putExtra("SearchText", text).putExtra("SearchList", SEARCH_LIST);
        return Robolectric.buildActivity(SearchActivity.class, intent).setup().get();
    }

    @Test
    public void homeSearchShowsResultsPageByPageAndOpensOne() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Submits love through the home screen's search dialog.
        VideoListByCatActivityTest.searchFor(VideoListByCatActivityTest.searchDialog(main, R.id.llSearch), "love");
        await(() -> shadowOf(main).peekNextStartedActivity() != null);
        SearchActivity search = follow(main, SearchActivity.class);
        RecyclerView results = search.findViewById(R.id.rv_video_list);
        // Three results over pages of two means the second page must have loaded too.
        await(() -> titles(results).size() == 3);
        assertEquals(Arrays.asList("Blue Love", "Green Love", "Red Love"), titles(results));

        results.getChildAt(0).performClick();
        await(() -> shadowOf(search).peekNextStartedActivity() != null);
        Intent play = shadowOf(search).getNextStartedActivity();
        assertEquals(PlayVideoActivityss.class.getName(), play.getComponent().getClassName());
        // The first row, Blue Love, is template id 3.
        assertEquals(3, new Gson().fromJson(play.getStringExtra("video_object"), ModelVideoList.class).getId());
    }

    @Test
    public void typedTextFiltersTheSuggestionsAndAChosenOneIsSearched() {
        SearchActivity search = search("love");
        RecyclerView results = search.findViewById(R.id.rv_video_list);
        await(() -> titles(results).size() == 3);
        ((SearchView) search.findViewById(R.id.svSearchVideo)).setQuery("bi", false);
        RecyclerView suggestions = search.findViewById(R.id.rv_search_list);
        await(() -> suggestions.isShown() && suggestions.getChildCount() == 1);
        TextView birthday = suggestions.getChildAt(0).findViewById(R.id.tv_search);
        assertEquals("birthday", birthday.getText().toString());

        suggestions.getChildAt(0).performClick();
        // Choosing the suggestion runs a new search, so the same list now holds three Birthday
        // titles and the suggestions hide.
        await(() -> titles(results).size() == 3 && titles(results).stream().allMatch(t -> t.endsWith("Birthday")));
        assertFalse(suggestions.isShown());
    }

    @Test
    public void aTermWithoutResultsShowsTheNoResultMessage() {
        SearchActivity search = search("unicorn");
        View noResult = search.findViewById(R.id.llNoSearch);
        await(noResult::isShown);
        String message = ((TextView) search.findViewById(R.id.tvNoResultDescription)).getText().toString();
        // The message names the term that was searched.
        assertTrue(message, message.contains("No result found for term unicorn"));
        assertTrue(titles(search.findViewById(R.id.rv_video_list)).isEmpty());

        // No suggestion holds this term, so the typed text alone shows the no-result message.
        ((SearchView) search.findViewById(R.id.svSearchVideo)).setQuery("purple", true);
        RecyclerView results = search.findViewById(R.id.rv_video_list);
        // Submitting purple finds one result and hides the no-result view.
        await(() -> results.isShown() && titles(results).size() == 1);
        assertFalse(noResult.isShown());
    }

    @Test
    public void retryAfterNoInternetSearchesAgain() {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo online = connectivity.getActiveNetworkInfo();
        // The screen is offline from the start, so the search shows the retry.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        SearchActivity search = search("cake");
        View retry = search.findViewById(R.id.btn_retry);
        await(retry::isShown);

        shadowOf(connectivity).setActiveNetworkInfo(online);
        // Back online, retry repeats the cake search, which yields one row, and the retry button
        // hides.
        retry.performClick();
        RecyclerView results = search.findViewById(R.id.rv_video_list);
        await(() -> titles(results).size() == 1);
        assertEquals(Arrays.asList("Purple Birthday"), titles(results));
        assertFalse(retry.isShown());
    }
}
