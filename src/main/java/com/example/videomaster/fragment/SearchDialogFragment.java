/*
 * A search dialog with a category list and a suggestion list, for a host that is either
 * MainActivity or VideoListByCatActivity. Categories arrive as a JSON array in the
 * "CategoryObject" argument, and suggestions come from the host's searchArrayList. Typing hides
 * the categories and filters the suggestions by case-insensitive substring, while clearing the
 * text brings the categories back. The keyboard's search action hands the query to the host,
 * dismisses the dialog and asks the host to show its interstitial ad.
 */
package com.example.videomaster.fragment;

import android.app.Activity;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import buzo.particle.ly.mbit.video.status.maker.R;

import com.example.videomaster.activity.MainActivity;
import com.example.videomaster.activity.VideoListByCatActivity;
import com.example.videomaster.adapter.SearchSuggestionAdapter;
import com.example.videomaster.adapter.VideoCategoryAdapter;
import com.example.videomaster.binding.SearchBinding;
import com.example.videomaster.globals.Globals;
import com.example.videomaster.model.ModelVideoCat;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Objects;

public class SearchDialogFragment extends DialogFragment {
    private SearchBinding binding;
    private SearchSuggestionAdapter searchAdapter;
    private Activity activity;
    private VideoCategoryAdapter categoryAdapter;
    /**
     * Filled in onCreateView from the argument JSON and used as the category adapter's data.
     */
    private ArrayList<ModelVideoCat> categoryList = new ArrayList<>();

    private boolean onSearchAction(TextView textView, int actionId, KeyEvent event) {
        // Only the search action is consumed; any other action returns false, so the editor
        // handles it normally.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            // An empty query consumes the key and does nothing else, so the dialog stays open. A
            // host of any other type likewise gets the key consumed with no effect.
            if (binding.searchEditText.getText().toString().equals("")) {

            } else if (activity instanceof MainActivity) {
                // The "SearchVid" tag and the query are stored on the host before
                // showInterstitialAd is called on it.
                dismiss();
                ((MainActivity) activity).strClickButton = "SearchVid";
                ((MainActivity) activity).strSearch = binding.searchEditText.getText().toString();
                ((MainActivity) activity).showInterstitialAd();
            } else if (activity instanceof VideoListByCatActivity) {
                dismiss();
                ((VideoListByCatActivity) activity).mClickButton = "SearchVid";
                ((VideoListByCatActivity) activity).strSearch = binding.searchEditText.getText().toString();
                ((VideoListByCatActivity) activity).showInterstitialAd();
            }
            return true;
        }
        return false;
    }
    private void onClearClick(View view) {
        Globals.playSound(activity, R.raw.button_tap);
        binding.searchEditText.setText("");
    }

    private void onClearAndDismissClick(View view) {
        Globals.playSound(activity, R.raw.button_tap);
        binding.searchEditText.setText("");
        dismiss();
    }

    private void filterSearchResults(String query) {
        // Case-insensitive substring match that keeps the host's order and skips null entries. For
        // example, the query "lov" keeps "Love Status" and "I LOVE YOU". A host of any other type
        // leaves the list empty.
        ArrayList<String> filteredList = new ArrayList<>();
        if (activity instanceof MainActivity) {
            for (String item : ((MainActivity) activity).searchArrayList) {
                if (item != null && item.toLowerCase().contains(query.toLowerCase())) {
                    filteredList.add(item);
                }
            }
        } else if (activity instanceof VideoListByCatActivity) {
            for (String item : ((VideoListByCatActivity) activity).searchArrayList) {
                if (item != null && item.toLowerCase().contains(query.toLowerCase())) {
                    filteredList.add(item);
                }
            }
        }
        // The query is passed along with the matches, so the adapter receives both.
        searchAdapter.updateSuggestions(filteredList, query);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Applies the SearchDialog style and lets back or an outside touch cancel the dialog.
        setStyle(STYLE_NORMAL, R.style.SearchDialog);
        setCancelable(true);
    }


    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // On Lollipop and later, the window draws the system bar backgrounds so that the white
        // status bar colour takes effect.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && getDialog() != null) {
            Window window = getDialog().getWindow();
            if (window != null) {
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(Color.WHITE);
            }
        }
        // requireNonNull throws if the dialog or its window is missing. The soft input mode asks
        // for the keyboard to be shown when the dialog opens.
        Objects.requireNonNull(Objects.requireNonNull(getDialog()).getWindow()).setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);

        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_search_category, container, false);
        activity = getActivity();
        // Setting even a null click listener makes the view clickable, so taps on the category
        // area are taken by it rather than reaching views beneath.
        binding.categoryLayout.setOnClickListener(null);
        binding.searchEditText.requestFocus();
        Gson gson = new Gson();
        // getArguments must return a Bundle here; a missing key only leaves the category list
        // empty.
        String jsonArrayString = getArguments().getString("CategoryObject");
        if (jsonArrayString != null) {
            // The TypeToken carries the generic element type, so Gson builds ModelVideoCat objects
            // instead of generic maps.
            Type type = new TypeToken<ArrayList<ModelVideoCat>>() {
            }.getType();
            categoryList.addAll((Collection<ModelVideoCat>) gson.fromJson(jsonArrayString, type));
        }
        categoryAdapter = new VideoCategoryAdapter(categoryList, activity);
        if (activity instanceof MainActivity) {
            searchAdapter = new SearchSuggestionAdapter(((MainActivity) activity).searchArrayList, activity);
        } else if (activity instanceof VideoListByCatActivity) {
            searchAdapter = new SearchSuggestionAdapter(((VideoListByCatActivity) activity).searchArrayList, activity);
        }

        // Two managers are needed because a LayoutManager can be attached to only one
        // RecyclerView.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(SearchDialogFragment.this.activity);
        LinearLayoutManager listLinearLayoutManager = new LinearLayoutManager(SearchDialogFragment.this.activity);
        binding.categoryRecyclerView.setLayoutManager(linearLayoutManager);

        binding.suggestionRecyclerView.setLayoutManager(listLinearLayoutManager);
        binding.categoryRecyclerView.setAdapter(categoryAdapter);
        binding.suggestionRecyclerView.setAdapter(searchAdapter);
        binding.searchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Filtering runs on every edit. An empty field shows the categories again and
                // hides the clear button, without refiltering the suggestions.
                if (editable.length() > 0) {
                    binding.clearButton.setVisibility(View.VISIBLE);
                    binding.categoryLayout.setVisibility(View.GONE);
                    String searchText = editable.toString();
                    filterSearchResults(searchText);

                } else {
                    binding.clearButton.setVisibility(View.GONE);
                    binding.categoryLayout.setVisibility(View.VISIBLE);
                }
            }
        });
        binding.searchEditText.setOnEditorActionListener(this::onSearchAction);
        binding.clearButton.setOnClickListener(this::onClearClick);
        // The back button clears the field before dismissing, so the text watcher sees the empty
        // field and restores the category view.
        binding.backButton.setOnClickListener(this::onClearAndDismissClick);
        return binding.getRoot();
    }
}
