/*
 * Shows one text row per search suggestion and turns a tap into a search for that text. The list
 * can be swapped through updateSuggestions as the user types. The host's type decides how the
 * search runs. In SearchActivity the text is set and the list reset at once. In MainActivity and
 * VideoListByCatActivity the search dialog is closed, the action and text are stored, and the
 * host's interstitial step follows.
 */
package com.example.videomaster.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import buzo.particle.ly.mbit.video.status.maker.R;

import com.example.videomaster.activity.MainActivity;
import com.example.videomaster.activity.SearchActivity;
import com.example.videomaster.activity.VideoListByCatActivity;
import com.example.videomaster.globals.Globals;

import java.util.ArrayList;

/**
 * Search suggestions. A tap searches for the suggestion: SearchActivity starts a new search at
 * once, while the home and category screens close their search dialog and open SearchActivity
 * through their interstitial step.
 */
public class SearchSuggestionAdapter extends RecyclerView.Adapter<SearchSuggestionAdapter.SuggestionHolder> {

    /**
     * Not final, because updateSuggestions replaces it with each filtered list.
     */
    private ArrayList<String> suggestions;
    private final Activity activity;

    public SearchSuggestionAdapter(ArrayList<String> suggestions, Activity activity) {
        this.suggestions = suggestions;
        this.activity = activity;
    }

    /**
     * Shows the filtered list; query is the text it was filtered by.
     */
    public void updateSuggestions(ArrayList<String> filteredList, String query) {
        // The passed list is held as it is, not copied, so later edits by the caller appear at the
        // next rebind.
        this.suggestions = filteredList;
        // The whole list is rebound, since both size and content may have changed.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public SuggestionHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new SuggestionHolder(LayoutInflater.from(activity).inflate(R.layout.row_layout_serch_templates, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull SuggestionHolder holder, int position) {
        // The suggestion is captured at bind time, so the listener searches for the text this row
        // shows.
        String suggestion = suggestions.get(position);
        holder.tvSearch.setText(suggestion);
        holder.itemView.setOnClickListener(v -> {
            // The tap sound plays before the host check, so it plays for any host.
            Globals.playSound(activity, R.raw.button_tap);
            // Each host gets its fields set before the call that acts on them; a host that is none
            // of these three gets only the sound.
            if (activity instanceof SearchActivity) {
                ((SearchActivity) activity).searchText = suggestion;
                ((SearchActivity) activity).setSearchText();
                ((SearchActivity) activity).resetList();
            } else if (activity instanceof MainActivity) {
                ((MainActivity) activity).closeSearch();
                ((MainActivity) activity).strClickButton = "SearchVid";
                ((MainActivity) activity).strSearch = suggestion;
                ((MainActivity) activity).showInterstitialAd();
            } else if (activity instanceof VideoListByCatActivity) {
                ((VideoListByCatActivity) activity).closeSearch();
                ((VideoListByCatActivity) activity).mClickButton = "SearchVid";
                ((VideoListByCatActivity) activity).strSearch = suggestion;
                ((VideoListByCatActivity) activity).showInterstitialAd();
            }
        });
    }

    @Override
    public int getItemCount() {
        return suggestions.size();
    }

    static class SuggestionHolder extends RecyclerView.ViewHolder {
        final TextView tvSearch;

        SuggestionHolder(View itemView) {
            super(itemView);
            tvSearch = itemView.findViewById(R.id.tv_search);
        }
    }
}
