/*
 * Shows an endlessly paged vertical list of quotes. A search box switches paging to search
 * results, and pull-to-refresh restarts the default feed. Paging is driven by the scroll listener:
 * when the last row becomes visible, it loads another page. Each page asks the repository for
 * quotes whose ids are not in quoteIds, and the new ids are then appended, so the list and
 * quoteIds grow together. isSearching chooses between the plain query and the search query. Search
 * and reset clear only from index 1, so the item at index 0 survives both. A native ad is
 * requested at creation and kept in a public field.
 */
package com.example.videomaster.quotes.ui;

import android.app.Activity;
import android.content.Context;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import buzo.particle.ly.mbit.video.status.maker.R;

import com.example.videomaster.binding.SearchListBinding;
import com.example.videomaster.quotes.adapters.QuotesAdapter;
import com.example.videomaster.quotes.database.QuotesRepository;
import com.example.videomaster.quotes.model.Quotes;
import com.example.videomaster.utils.AdPrefs;
import com.example.videomaster.utils.AppPreferences;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.nativead.NativeAd;

import java.util.ArrayList;

public class QuotesFragment extends Fragment {


    SearchListBinding binding;
    Activity activity;
    QuotesAdapter adapter;
    /**
     * Items the adapter shows. Each page casts its items to Quotes, so only Quotes are added here.
     */
    ArrayList<Object> quotes = new ArrayList<>();
    /**
     * Comma-separated ids already in the list, passed to the repository so later pages skip them.
     * It starts as "0" so each id can be appended with a leading comma: after ids 12 and 15 it
     * reads "0,12,15". It is reset only by a new search or a reset.
     */
    String quoteIds = "0";
    String searchQuery = "";
    /**
     * Set true by non-empty search text and set false only by resetQuotes. It decides which query
     * the scroll listener pages through.
     */
    boolean isSearching = false;
    /**
     * Null until the ad load callback runs. It is public so code holding the fragment can read it.
     */
    public NativeAd nativeAd;

    /**
     * Inserts the new page at the old end of the list. For example, with 10 items and 5 new ones,
     * the size becomes 15, and the range notified is start 10, count 5. An empty page notifies a
     * zero-length range and changes nothing.
     */
    private void loadMoreQuotes() {
        QuotesRepository repository = new QuotesRepository(activity);
        ArrayList<Object> newQuotes = new ArrayList<>(repository.getQuotesExcluding(quoteIds));
        quotes.addAll(newQuotes);
        adapter.notifyItemRangeInserted(quotes.size() - newQuotes.size(), newQuotes.size());
        for (int i = 0; i < newQuotes.size(); i++) {
            quoteIds += "," + ((Quotes) newQuotes.get(i)).getId();
        }
    }

    /**
     * Uses the stored searchQuery rather than a parameter, so it keeps paging the last query
     * typed.
     */
    private void loadMoreSearchResults() {
        QuotesRepository repository = new QuotesRepository(activity);
        ArrayList<Object> moreSearchResults = new ArrayList<>(repository.searchQuotesExcluding(searchQuery, quoteIds));
        quotes.addAll(moreSearchResults);
        adapter.notifyItemRangeInserted(quotes.size() - moreSearchResults.size(), moreSearchResults.size());
        for (int i = 0; i < moreSearchResults.size(); i++) {
            quoteIds += "," + ((Quotes) moreSearchResults.get(i)).getId();
        }
    }

    private void setupListeners() {
        binding.clearIcon.setOnClickListener(this::onClearClicked);
        binding.searchInput.setOnTouchListener(this::onSearchTouch);
        // Every edit restarts the search from scratch. Clearing the text returns to the default
        // feed through resetQuotes.
        binding.searchInput.addTextChangedListener(
                new TextWatcher() {
                    @Override
                    public void afterTextChanged(Editable s) {
                        if (s.length() > 0) {
                            searchQuery = s.toString();
                            isSearching = true;
                            binding.clearIcon.setVisibility(View.VISIBLE);
                            searchQuotes(s.toString());
                        } else {
                            searchQuery = "";
                            binding.clearIcon.setVisibility(View.GONE);
                            resetQuotes();
                        }
                    }

                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                    }
                });

    }

    /**
     * Emptying the box fires the text watcher, which hides the clear icon and resets to the
     * default feed.
     */
    private void onClearClicked(View v) {
        playSound(R.raw.button_tap);
        View view = activity.getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_IMPLICIT_ONLY);
            }
        }
        binding.searchInput.setText("");
        binding.searchInput.setCursorVisible(false);
    }

    /**
     * Consumes the touch only while the box is empty. Otherwise it returns false, so the EditText
     * handles cursor placement itself.
     */
    private boolean onSearchTouch(View v, MotionEvent event) {
        if (binding.searchInput.getText().length() == 0) {
            binding.searchInput.requestFocus();
            binding.searchInput.setCursorVisible(true);
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.showSoftInput(binding.searchInput, InputMethodManager.SHOW_IMPLICIT);
            }
            binding.searchInput.setFocusable(true);
            binding.searchInput.performClick();
            return true;
        }
        return false;
    }

    /**
     * Stops the spinner at once, because resetQuotes fetches from the repository directly on this
     * thread.
     */
    private void onRefresh() {
        binding.refreshLayout.setRefreshing(false);
        resetQuotes();
    }

    private void onScrollFabClicked(View v) {
        playSound(R.raw.button_tap);
        binding.listView.smoothScrollToPosition(0);
    }

    /**
     * Wired to emptyText in onCreateView. Like onDismissAdClicked, it just hides searchCard.
     */
    private void onCloseAdClicked(View v) {
        playSound(R.raw.button_tap);
        binding.searchCard.setVisibility(View.GONE);
    }

    private void onDismissAdClicked(View v) {
        playSound(R.raw.button_tap);
        binding.searchCard.setVisibility(View.GONE);
    }

    /**
     * Builds a request whose video starts muted and which asks for custom mute, using the ad unit
     * id from AdPrefs. A successful load stores the ad in nativeAd. A failure only calls the
     * superclass, so nativeAd stays null.
     */
    private void loadNativeAd(Context context, Integer position) {
        VideoOptions videoOptions =
                new VideoOptions.Builder()
                        .setStartMuted(true)
                        .build();
        NativeAdOptions adOptions = new NativeAdOptions.Builder()
                .setVideoOptions(videoOptions)
                .setRequestCustomMuteThisAd(true)
                .build();
        AdLoader adLoader =
                new AdLoader.Builder(context, AdPrefs.getGlVideoListNative(activity))
                        .withNativeAdOptions(adOptions)
                        .forNativeAd(
                                new NativeAd.OnNativeAdLoadedListener() {
                                    @Override
                                    public void onNativeAdLoaded(NativeAd ad) {
                                        try {
                                            nativeAd = ad;
                                        } catch (Exception ignored) {
                                        }
                                    }
                                })
                        .withAdListener(
                                new AdListener() {
                                    @Override
                                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                                        super.onAdFailedToLoad(loadAdError);
                                    }
                                })
                        .build();
        adLoader.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Plays only when the sound preference is on. Each player releases itself on completion, and
     * any exception, such as a null player from MediaPlayer.create, is printed.
     */
    private void playSound(int resId) {
        if (AppPreferences.isSoundOn(activity)) {
            MediaPlayer mediaPlayer = MediaPlayer.create(activity, resId);
            try {
                if (mediaPlayer.isPlaying()) {
                    mediaPlayer.stop();
                    mediaPlayer.release();
                    mediaPlayer = MediaPlayer.create(activity, resId);
                }
                mediaPlayer.start();
                mediaPlayer.setOnCompletionListener(mp -> mp.release());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Restarts the exclusion list at "0" so a new query can return any matching quote. Everything
     * after index 0 is removed first.
     */
    private void searchQuotes(String query) {
        quoteIds = "0";
        quotes.subList(1, quotes.size()).clear();
        adapter.notifyItemRangeRemoved(1, quotes.size());
        QuotesRepository repository = new QuotesRepository(activity);
        ArrayList<Object> searchResults = new ArrayList<>(repository.searchQuotesExcluding(query, quoteIds));
        quotes.addAll(searchResults);
        // A full refresh, because both removals and insertions happened in this call.
        adapter.notifyDataSetChanged();
        for (int i = 0; i < searchResults.size(); i++) {
            quoteIds += ("," + ((Quotes) searchResults.get(i)).getId());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Seeds quoteIds with the kept first item's id so the feed does not return it again. If that
     * id is 7, it starts as "0,7". This needs at least one item in quotes, since it reads element
     * 0.
     */
    public void resetQuotes() {
        isSearching = false;
        quoteIds = "0," + ((Quotes) quotes.get(0)).getId();
        // Counted before the clear, because the clear shrinks quotes to one item.
        int removed = quotes.size() - 1;
        quotes.subList(1, quotes.size()).clear();
        adapter.notifyItemRangeRemoved(1, removed);
        loadMoreQuotes();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_quotes, container, false);
        activity = getActivity();
        // Only starts the request; the ad arrives later through the load callback.
        loadNativeAd(activity, 0);
        adapter = new QuotesAdapter(quotes, activity, this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        binding.listView.setLayoutManager(layoutManager);
        binding.listView.setAdapter(adapter);
        // Spinner colours come from an integer array resource.
        binding.refreshLayout.setColorSchemeColors(getResources().getIntArray(R.array.androidcolors));
        binding.refreshLayout.setOnRefreshListener(this::onRefresh);
        RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int firstVisibleItem = layoutManager.findFirstVisibleItemPosition();
                int lastVisibleItem = layoutManager.findLastVisibleItemPosition();
                // Shows the button once the top visible row has index 6 or higher.
                if (firstVisibleItem > 5) {
                    binding.scrollTopFab.show();
                } else {
                    binding.scrollTopFab.hide();
                }
                // Near the end of the list: load the next page of quotes or search results
                if (lastVisibleItem > adapter.getItemCount() - 2) {
                    if (!isSearching) {
                        loadMoreQuotes();
                    } else {
                        loadMoreSearchResults();
                    }
                }
            }
        };
        binding.listView.addOnScrollListener(scrollListener);
        binding.scrollTopFab.setOnClickListener(this::onScrollFabClicked);
        binding.emptyText.setOnClickListener(this::onCloseAdClicked);
        binding.countText.setOnClickListener(this::onDismissAdClicked);
        // Loads the first page after the adapter is attached. Listeners are added after that, so
        // setting them up cannot trigger a reset before any quote exists.
        loadMoreQuotes();
        setupListeners();
        return binding.getRoot();
    }

}
