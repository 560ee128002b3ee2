/*
 * Shows a two-column grid of categories read from QuotesRepository, with a search box that filters
 * the grid as the user types. Every load or search changes the single `categories` list the
 * adapter was built on, clearing and refilling it in place and then notifying the adapter. Text
 * edits drive the flow: non-empty text runs a repository search, and empty text reloads every
 * category. A floating button appears once the grid has scrolled far enough and brings it back to
 * the top. onCreateView must run first, because it assigns the binding, activity and adapter that
 * every other method uses.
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
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import buzo.particle.ly.mbit.video.status.maker.R;

import com.example.videomaster.binding.SearchFragmentBinding;
import com.example.videomaster.quotes.adapters.CategoriesAdapter;
import com.example.videomaster.quotes.database.QuotesRepository;
import com.example.videomaster.quotes.model.Categories;
import com.example.videomaster.utils.AppPreferences;

import java.util.ArrayList;
import java.util.List;

public class CategoriesFragment extends Fragment {

    SearchFragmentBinding binding;
    Activity activity;
    CategoriesAdapter adapter;
    /**
     * List given to the adapter. It is never reassigned, only cleared and refilled, so the adapter
     * always sees the same instance.
     */
    ArrayList<Categories> categories = new ArrayList<>();

    /**
     * Appends to whatever the list already holds. resetCategories clears it first; calling this on
     * its own would add every category a second time.
     */
    private void loadAllCategories() {
        QuotesRepository repository = new QuotesRepository(activity);
        categories.addAll(repository.getAllCategories());
        adapter.notifyDataSetChanged();
    }

    private void setupListeners() {
        binding.clearIcon.setOnClickListener(this::onClearClicked);
        binding.searchInput.setOnTouchListener(this::onSearchTouch);
        binding.searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every edit, including the setText("") in onClearClicked. That edit
                // lands in the else branch and restores the full list.
                if (s.length() > 0) {
                    binding.clearIcon.setVisibility(View.VISIBLE);
                    searchCategories(s.toString());
                } else {
                    binding.clearIcon.setVisibility(View.GONE);
                    resetCategories();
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
     * Hides the keyboard only when some view has focus. Emptying the box then fires the text
     * watcher, which hides the clear icon and reloads all categories.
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
     * Consumes the touch (returns true) only while the box is empty, after focusing it and asking
     * for the keyboard. Once text is present it returns false, so the EditText handles cursor
     * placement and selection itself.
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

    private void onScrollFabClicked(View v) {
        playSound(R.raw.button_tap);
        binding.resultsList.smoothScrollToPosition(0);
    }

    /**
     * Plays only when the sound preference is on. Each call creates its own player, which releases
     * itself on completion. Any exception, such as a null player from MediaPlayer.create, is
     * printed and swallowed.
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
     * Clears the grid and notifies before querying. A query that matches nothing leaves the grid
     * empty.
     */
    private void searchCategories(String query) {
        categories.clear();
        adapter.notifyDataSetChanged();
        QuotesRepository repository = new QuotesRepository(activity);
        List<Categories> results = new ArrayList<>(repository.searchCategories(query));
        categories.addAll(results);
        adapter.notifyDataSetChanged();
    }

    /**
     * Clearing first is required because loadAllCategories only appends.
     */
    public void resetCategories() {
        categories.clear();
        adapter.notifyDataSetChanged();
        loadAllCategories();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Initialize binding and activity
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_categories, container, false);
        activity = getActivity();

        // Setup RecyclerView
        adapter = new CategoriesAdapter(categories, (FragmentActivity) activity, "big", binding.resultsList);
        // Two columns per row.
        GridLayoutManager layoutManager = new GridLayoutManager(activity, 2);
        binding.resultsList.setLayoutManager(layoutManager);
        binding.resultsList.setAdapter(adapter);
        binding.resultsList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Positions are zero-based, so the button shows once index 11 (the twelfth
                // category) is on screen. An empty grid reports -1 and keeps the button hidden.
                if (layoutManager.findLastVisibleItemPosition() > 10) {
                    binding.searchFab.show();
                } else {
                    binding.searchFab.hide();
                }
            }
        });

        // Load data and setup listeners
        binding.searchFab.setOnClickListener(this::onScrollFabClicked);
        // Must come after the adapter is created, since it notifies the adapter.
        resetCategories();
        setupListeners();

        return binding.getRoot();
    }

}
