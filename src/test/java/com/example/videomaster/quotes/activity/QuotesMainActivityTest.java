/*
 * Drives the quotes home screen, reached through the tools screen's shortcut. It checks the feed's
 * paging and search, the liked and categories tabs, and the editor hand-off. Feed texts are
 * compared with `shipped`, which reads the bundled quotes file straight from the source tree. The
 * shared helpers `row`, `texts` and `selectTab` scroll, bind or switch tabs and then idle the
 * paused main looper, so views are laid out before they are read. Feed position 0 is not a quote
 * card, which is why feed reads start at 1.
 */
package com.example.videomaster.quotes.activity;

import static com.example.videomaster.TestSupport.follow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import buzo.particle.ly.mbit.video.status.maker.R;

import com.example.videomaster.activity.MoreToolsActivity;
import com.example.videomaster.createquote.activity.CreateQuoteActivity;
import com.example.videomaster.quotes.model.Quotes;
import com.example.videomaster.utils.AppPreferences;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.FileReader;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/** The quotes home: feed with endless scroll and search, categories tab, liked tab, editor. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class QuotesMainActivityTest {

    /** The quote texts of src/main/assets/quotes.json. */
    static Set<String> shipped() throws Exception {
        Set<String> texts = new HashSet<>();
        // The path is relative, so it resolves against the working directory and finds the file
        // only when tests run from the module folder.
        try (FileReader reader = new FileReader("src/main/assets/quotes.json")) {
            for (JsonElement quote : JsonParser.parseReader(reader).getAsJsonObject().getAsJsonArray("quotes")) {
                texts.add(quote.getAsJsonObject().get("quote").getAsString());
            }
        }
        return texts;
    }

    /** Reached as the app does: MoreToolsActivity's quotes shortcut (an ad was just shown, so none is due). */
    static QuotesMainActivity open() {
        AppPreferences.setLastDateForAds(RuntimeEnvironment.getApplication(), System.currentTimeMillis());
        MoreToolsActivity tools = org.robolectric.Robolectric.buildActivity(MoreToolsActivity.class).setup().get();
        tools.findViewById(R.id.ll_quotes).performClick();
        return follow(tools, QuotesMainActivity.class);
    }

    /** The row views of the list's quote cards, laid out one position at a time. */
    static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        // Idling after the scroll lets the holder be laid out; without that, the holder lookup
        // returns null and the next call throws.
        ShadowLooper.idleMainLooper();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Reads quote texts from position `from` to the end; the feed passes 1 to skip its first item,
     * and lists without one pass 0.
     */
    static List<String> texts(RecyclerView list, int from) {
        List<String> texts = new ArrayList<>();
        for (int i = from; i < list.getAdapter().getItemCount(); i++) {
            texts.add(((TextView) row(list, i).findViewById(R.id.tv_quotes_text)).getText().toString());
        }
        return texts;
    }

    static void selectTab(Activity activity, int index) {
        TabLayout tabs = activity.findViewById(R.id.tab_main);
        tabs.getTabAt(index).select();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void feedListsShippedQuotesAndLoadsTheNextPageAtTheEnd() throws Exception {
        QuotesMainActivity main = open();
        RecyclerView feed = main.findViewById(R.id.list_view);
        int firstPage = feed.getAdapter().getItemCount();
        // The first page reports 20 items.
        assertEquals(20, firstPage);
        List<String> shown = texts(feed, 1);
        assertTrue(shipped().containsAll(shown));

        // A scroll far past the end reaches the last item, and idling then lets the next page
        // load.
        feed.scrollBy(0, 100000);
        ShadowLooper.idleMainLooper();
        assertTrue(feed.getAdapter().getItemCount() > firstPage);
        List<String> all = texts(feed, 1);
        // A set of the same size as the list means that no quote repeats across pages.
        assertEquals(all.size(), new HashSet<>(all).size());
        assertTrue(shipped().containsAll(all));
    }

    @Test
    public void searchShowsOnlyMatchingQuotesAndClearingRestoresTheFeed() throws Exception {
        QuotesMainActivity main = open();
        RecyclerView feed = main.findViewById(R.id.list_view);
        ((EditText) main.findViewById(R.id.search_input)).setText("love");
        ShadowLooper.idleMainLooper();

        List<String> found = texts(feed, 1);
        // The expected count is the number of bundled quotes containing "love" in any case, so the
        // search must be case-insensitive and find them all.
        long expected = shipped().stream().filter(t -> t.toLowerCase().contains("love")).count();
        assertEquals(expected, found.size());
        for (String text : found) {
            assertTrue(text, text.toLowerCase().contains("love"));
        }

        main.findViewById(R.id.clear_icon).performClick();
        ShadowLooper.idleMainLooper();
        // Each bound on-screen card is compared with a fresh holder of view type 1 bound at the
        // same position, which shows that the cards were refreshed when the filter was cleared.
        for (int i = 0; i < feed.getChildCount(); i++) {
            // Each card on screen shows the quote the feed now holds at its place.
            TextView card = feed.getChildAt(i).findViewById(R.id.tv_quotes_text);
            int position = feed.getChildAdapterPosition(feed.getChildAt(i));
            RecyclerView.ViewHolder fresh = feed.getAdapter().createViewHolder(feed, 1);
            // Views without a quote text and position 0 are skipped.
            if (card != null && position > 0) {
                feed.getAdapter().bindViewHolder(fresh, position);
                assertEquals(((TextView) fresh.itemView.findViewById(R.id.tv_quotes_text)).getText(), card.getText());
            }
        }
        assertTrue(feed.getAdapter().getItemCount() >= 20);
        // After clearing, at least one quote without "love" is back, so the filter is gone.
        assertFalse(texts(feed, 1).stream().allMatch(t -> t.toLowerCase().contains("love")));
    }

    @Test
    public void likedQuoteShowsInTheLikedTabAndUnlikingThereRemovesIt() {
        QuotesMainActivity main = open();
        RecyclerView feed = main.findViewById(R.id.list_view);
        View card = row(feed, 1);
        String text = ((TextView) card.findViewById(R.id.tv_quotes_text)).getText().toString();
        card.findViewById(R.id.ll_quote_like).performClick();
        assertEquals("Liked", ((TextView) card.findViewById(R.id.tv_like_quote_text)).getText().toString());

        // Tab 2 is the liked list, and it must hold just the quote liked in the feed.
        selectTab(main, 2);
        RecyclerView liked = main.findViewById(R.id.rv_quotes);
        assertEquals(List.of(text), texts(liked, 0));

        row(liked, 0).findViewById(R.id.ll_quote_like).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(0, liked.getAdapter().getItemCount());
        // Unliking inside the liked tab empties it and shows the empty-state text view.
        assertEquals(View.VISIBLE, main.findViewById(R.id.error_text_view).getVisibility());
    }

    @Test
    public void categoriesTabOpensTheChosenCategory() {
        QuotesMainActivity main = open();
        selectTab(main, 1);
        RecyclerView grid = main.findViewById(R.id.rv_categories);
        // The categories tab shows eight tiles, and tile 1 is "Love", which opens its list with id
        // "2".
        assertEquals(8, grid.getAdapter().getItemCount());
        View tile = row(grid, 1);
        assertEquals("Love", ((TextView) tile.findViewById(R.id.text_label)).getText().toString());
        tile.performClick();

        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(QuotesListActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("2", next.getStringExtra("CatID"));
        assertEquals("Love", next.getStringExtra("CatName"));
    }

    @Test
    public void editOpensTheEditorWithTheQuote() {
        QuotesMainActivity main = open();
        // Position 2 is the second quote card; its displayed text must match the quote sent to the
        // editor.
        View card = row(main.findViewById(R.id.list_view), 2);
        card.findViewById(R.id.ll_quote_create).performClick();

        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(CreateQuoteActivity.class.getName(), next.getComponent().getClassName());
        Quotes quote = new Gson().fromJson(next.getStringExtra("quote"), Quotes.class);
        assertEquals(((TextView) card.findViewById(R.id.tv_quotes_text)).getText().toString(), quote.getQuote());
    }
}
