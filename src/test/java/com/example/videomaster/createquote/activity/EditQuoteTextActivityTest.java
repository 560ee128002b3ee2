/*
 * Checks the three ways the quote-text screen fills its field: the random button, a picked sample
 * quote and a picked recent quote. Each test opens the screen with an empty quote, drives it by
 * clicks and reads the field back. The looper is paused, so each test idles the main looper before
 * reading anything that is posted.
 */
package com.example.videomaster.createquote.activity;

import static com.example.videomaster.TestSupport.follow;
import static com.example.videomaster.createquote.activity.CreateQuoteActivityTest.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import buzo.particle.ly.mbit.video.status.maker.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowLooper;
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class EditQuoteTextActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();

    private EditQuoteTextActivity open() {
        // An empty "Quote" extra makes the field start blank, so any text found later came from
        // the button under test.
        Intent intent = new Intent(app, EditQuoteTextActivity.class).putExtra("Quote", "");
        return Robolectric.buildActivity(EditQuoteTextActivity.class, intent).setup().get();
    }

    private String field(EditQuoteTextActivity screen) {
        return ((EditText) screen.findViewById(R.id.quote_edit_text)).getText().toString();
    }

    @Test
    public void randomQuoteComesFromTheQuotesStore() {
        EditQuoteTextActivity screen = open();
        screen.findViewById(R.id.random_quote_button).performClick();
        assertFalse(field(screen).isEmpty());
    }

    @Test
    public void pickedSampleQuoteFillsTheField() {
        EditQuoteTextActivity screen = open();
        screen.findViewById(R.id.sample_quotes_button).performClick();
        // The sample list must be opened for every category, the "All" value of its
        // "QuoteCategory" extra.
        SampleQuotesActivity samples = follow(screen, SampleQuotesActivity.class);
        assertEquals("All", samples.getIntent().getStringExtra("QuoteCategory"));
        RecyclerView list = samples.binding.recyclerView;
        assertTrue(list.getAdapter().getItemCount() > 0);
        // The first quote's text is read from the activity's own list before the click, so the
        // check does not depend on which quote happens to come first.
        String first = samples.quotes.get(0).getQuote();
        clickItem(list, 0);
        ShadowLooper.idleMainLooper();
        assertTrue(samples.isFinishing());
        // The field holds the picked text trimmed, so padding in the stored quote does not count.
        assertEquals(first.trim(), field(screen));
    }

    @Test
    public void recentQuotesListWhatWasTypedInTheEditorAndRefillTheField() {
        CreateQuoteActivity editor = openEditor(app);
        typeQuote(editor, "Stay foolish");
        typeQuote(editor, "Stay hungry");      // each text entered is stored once
        // The editor's history is shared through stored data, so a fresh quote screen sees the two
        // texts typed in another activity.
        EditQuoteTextActivity screen = open();
        screen.findViewById(R.id.recent_quotes_button).performClick();
        RecentQuotesActivity recent = follow(screen, RecentQuotesActivity.class);
        ShadowLooper.idleMainLooper();
        RecyclerView list = recent.binding.recyclerView;
        // The newest entry comes first: "Stay hungry" was typed last and sits at position 0, with
        // "Stay foolish" at 1.
        assertEquals(2, list.getAdapter().getItemCount());
        TextView row = item(list, 0).findViewById(R.id.tv_quote);
        assertEquals("Stay hungry", row.getText().toString());
        assertEquals("Stay foolish", ((TextView) item(list, 1).findViewById(R.id.tv_quote)).getText().toString());
        item(list, 0).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("Stay hungry", field(screen));
    }
}
