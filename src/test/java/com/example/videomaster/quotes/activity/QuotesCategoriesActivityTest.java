/*
 * Reaches the category grid through the feed's "see all" link, filters it by search text, clears
 * the filter with the search icon, and opens a category's quote list. The grid's labels are read
 * through `row`, so every tile is scrolled into place and bound before it is read.
 */
package com.example.videomaster.quotes.activity;

import static com.example.videomaster.TestSupport.follow;
import static com.example.videomaster.quotes.activity.QuotesMainActivityTest.row;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import buzo.particle.ly.mbit.video.status.maker.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

/** The category grid with search, reached from the feed's "see all". */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class QuotesCategoriesActivityTest {

    /**
     * Reads every tile's label in adapter order, scrolling each one into view so that off-screen
     * tiles are bound too.
     */
    static List<String> names(RecyclerView grid) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < grid.getAdapter().getItemCount(); i++) {
            names.add(((TextView) row(grid, i).findViewById(R.id.text_label)).getText().toString());
        }
        return names;
    }

    @Test
    public void gridIsSearchedAndATileOpensItsQuotes() {
        QuotesMainActivity main = QuotesMainActivityTest.open();
        // Feed position 0 carries the "see all" link, not a quote card.
        row(main.findViewById(R.id.list_view), 0).findViewById(R.id.tvseell).performClick();
        QuotesCategoriesActivity categories = follow(main, QuotesCategoriesActivity.class);
        ShadowLooper.idleMainLooper();
        RecyclerView grid = categories.findViewById(R.id.rv_categories);
        assertEquals(List.of("Life", "Love", "Motivation", "Friendship", "Wisdom", "Success", "Happiness", "Nature"), names(grid));

        ((EditText) categories.findViewById(R.id.et_search)).setText("ss");
        ShadowLooper.idleMainLooper();
        // Only "Success" and "Happiness" contain "ss", and they keep their grid order.
        assertEquals(List.of("Success", "Happiness"), names(grid));

        // The search icon clears the filter, so all eight categories come back.
        categories.findViewById(R.id.iv_search).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(8, grid.getAdapter().getItemCount());

        // Position 4 in the full order is "Wisdom", whose list opens with its name as the title
        // and six quotes.
        View tile = row(grid, 4);
        tile.performClick();
        QuotesListActivity list = follow(categories, QuotesListActivity.class);
        assertEquals("Wisdom", list.binding.loadingState.titleText.getText().toString());
        assertEquals(6, list.binding.recyclerView.getAdapter().getItemCount());
    }
}
