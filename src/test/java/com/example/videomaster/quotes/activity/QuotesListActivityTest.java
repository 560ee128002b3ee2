/*
 * Opens the "Love" category (id "2") the way its callers do, then checks the quote card's actions:
 * like, unlike, copy, share as text, and open in the editor. Each test acts on the card at
 * position 1, whose text is "The course of true love never did run smooth.", and checks the stored
 * state, the clipboard or the started intent.
 */
package com.example.videomaster.quotes.activity;

import static com.example.videomaster.quotes.activity.QuotesMainActivityTest.row;
import static com.example.videomaster.quotes.activity.QuotesMainActivityTest.texts;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import buzo.particle.ly.mbit.video.status.maker.R;

import com.example.videomaster.createquote.activity.CreateQuoteActivity;
import com.example.videomaster.quotes.database.QuotesRepository;
import com.example.videomaster.quotes.model.Quotes;
import com.example.videomaster.utils.AppPreferences;
import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;

/** One category's quotes: like, copy, share, open the editor. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class QuotesListActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private QuotesListActivity list;
    private View card;

    /** Picks the entry of the share popup ("As Text", "As Image") that the card or screen opened. */
    static void choose(Application app, int item) {
        // Idling first lets the click's posted work show the popup.
        ShadowLooper.idleMainLooper();
        View content = shadowOf(app).getLatestPopupWindow().getContentView();
        // Descends through first children until it reaches the popup's ListView; a content view
        // without a ListView in that chain fails with a cast error.
        while (!(content instanceof ListView)) {
            content = ((ViewGroup) content).getChildAt(0);
        }
        ((ListView) content).performItemClick(null, item, item);
        ShadowLooper.idleMainLooper();
    }

    @Before
    public void openTheCategoryAsItsCallersDo() {
        // Recording an ad as just shown means no interstitial is due to interrupt the screen.
        AppPreferences.setLastDateForAds(app, System.currentTimeMillis());
        Intent intent = new Intent(app, QuotesListActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // Category id "2" is "Love", as the categories tab also sends it.
        intent.putExtra("CatID", "2");
        intent.putExtra("CatName", "Love");
        list = Robolectric.buildActivity(QuotesListActivity.class, intent).setup().get();
        // Position 1 is the second quote; position 0 holds "Love all, trust a few, do wrong to
        // none."
        card = row(list.binding.recyclerView, 1);
    }

    @Test
    public void listsTheCategoryQuotes() {
        assertEquals("Love", list.binding.loadingState.titleText.getText().toString());
        List<String> shown = texts(list.binding.recyclerView, 0);
        assertEquals(6, shown.size());
        assertEquals("Love all, trust a few, do wrong to none.", shown.get(0));
        assertEquals("Love", ((TextView) card.findViewById(R.id.tv_category)).getText().toString());
    }

    @Test
    public void likeAndUnlikeAreStored() {
        card.findViewById(R.id.ll_quote_like).performClick();
        assertEquals("Liked", ((TextView) card.findViewById(R.id.tv_like_quote_text)).getText().toString());
        // A new repository reads the stored likes, so the like must have been saved and not only
        // shown.
        assertEquals("The course of true love never did run smooth.", new QuotesRepository(app).getLikedQuotes().get(0).getQuote());

        card.findViewById(R.id.ll_quote_like).performClick();
        assertEquals("Like", ((TextView) card.findViewById(R.id.tv_like_quote_text)).getText().toString());
        // Unliking removes the quote from storage, leaving no liked quotes.
        assertEquals(0, new QuotesRepository(app).getLikedQuotes().size());
    }

    @Test
    public void copyPutsTheQuoteOnTheClipboard() {
        card.findViewById(R.id.ll_copy_quote).performClick();
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("The course of true love never did run smooth.", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void shareAsTextSendsTheQuote() {
        card.findViewById(R.id.ll_quote_share).performClick();
        // Entry 0 of the share popup is "As Text".
        choose(app, 0);
        Intent chooser = shadowOf(list).getNextStartedActivity();
        // The share goes through a chooser that wraps the real ACTION_SEND intent as its
        // EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals("The course of true love never did run smooth.", send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void editOpensTheEditorWithTheQuote() {
        card.findViewById(R.id.ll_quote_create).performClick();
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(CreateQuoteActivity.class.getName(), next.getComponent().getClassName());
        // The editor receives the quote as Gson JSON of `Quotes`, including its category id "2".
        Quotes quote = new Gson().fromJson(next.getStringExtra("quote"), Quotes.class);
        assertEquals("The course of true love never did run smooth.", quote.getQuote());
        assertEquals("2", quote.getCatId());
    }
}
