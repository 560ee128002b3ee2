/*
 * Lists quotes from QuotesRepository, either all of them or a single category chosen in the
 * toolbar spinner. onCreate loads the categories and builds the spinner names with "All" at
 * position 0. It then preselects the category named in the "QuoteCategory" extra and fills the
 * list. Each spinner change refills the shared quotes list in place and refreshes the adapter.
 * Tapping a row broadcasts that quote's text under the "SampleQuote" extra and closes the screen.
 */
package com.example.videomaster.createquote.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import buzo.particle.ly.mbit.video.status.maker.R;

import com.example.videomaster.binding.ListWithFabBinding;
import com.example.videomaster.quotes.database.QuotesRepository;
import com.example.videomaster.quotes.model.Categories;
import com.example.videomaster.quotes.model.Quotes;

import java.util.ArrayList;
import java.util.List;

/**
 * Sample quotes from the quotes store, "All" or one category (the spinner). A tap sends the quote
 * to the quote text screen on the sample quote broadcast and closes this screen.
 */
public class SampleQuotesActivity extends AppCompatActivity {
    Activity activity;
    ListWithFabBinding binding;
    QuotesRepository quotesDb;
    /**
     * Its order defines the spinner: spinner position p shows categories.get(p - 1), because "All"
     * sits in front.
     */
    final List<Categories> categories = new ArrayList<>();
    /**
     * The adapter reads this list directly. It is cleared and refilled, never replaced, so the
     * adapter always sees the current contents.
     */
    final ArrayList<Quotes> quotes = new ArrayList<>();
    /**
     * Only receivers registered for this exact action string get the picked quote.
     */
    String quoteAction = "com.example.videomaster.BROADCAST_QUOTE";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_sample_quotes);
        activity = this;
        quotesDb = new QuotesRepository(activity);

        binding.includedLayout.imageView.setOnClickListener(v -> onBackPressed());
        // The floating button scrolls the list back to the first quote.
        binding.fab.setOnClickListener(v -> binding.recyclerView.smoothScrollToPosition(0));

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        binding.recyclerView.setAdapter(new SampleAdapter());

        categories.addAll(quotesDb.getAllCategories());
        ArrayList<String> names = new ArrayList<>();
        names.add("All");
        for (Categories category : categories) {
            names.add(category.getName());
        }
        ArrayAdapter<String> spinnerAdapter = new ArrayAdapter<>(activity, android.R.layout.simple_spinner_item, names);
        spinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.includedLayout.spinner.setAdapter(spinnerAdapter);
        String category = getIntent().getStringExtra("QuoteCategory");
        // indexOf returns -1 when the extra is missing (null) or matches no name, and Math.max
        // turns that into 0, meaning "All". If the extra equals the name of the second category,
        // indexOf gives 2 and that category is preselected.
        binding.includedLayout.spinner.setSelection(Math.max(0, names.indexOf(category)));
        binding.includedLayout.spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                loadQuotes(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        // Loads the preselected position right away, so the list is filled without waiting for a
        // selection event.
        loadQuotes(binding.includedLayout.spinner.getSelectedItemPosition());
    }

    /** Position 0 is "All" (a random page of the store); the others are the categories in order. */
    private void loadQuotes(int position) {
        // Clearing first keeps the quotes of a previous category from piling up.
        quotes.clear();
        // Example: position 2 loads the quotes of categories.get(1). Position 0 asks the store for
        // all quotes except those matched by "0".
        quotes.addAll(position == 0 ? quotesDb.getQuotesExcluding("0")
                : quotesDb.getQuotesByCategory(categories.get(position - 1).getId()));
        // The adapter is never null here, because it is set earlier in onCreate than any call to
        // loadQuotes.
        binding.recyclerView.getAdapter().notifyDataSetChanged();
    }

    class SampleAdapter extends RecyclerView.Adapter<SampleAdapter.QuoteViewHolder> {

        @NonNull
        @Override
        public QuoteViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new QuoteViewHolder(LayoutInflater.from(activity).inflate(android.R.layout.simple_list_item_1, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull QuoteViewHolder holder, int position) {
            holder.text.setText(quotes.get(position).getQuote());
            holder.itemView.setOnClickListener(v -> {
                Intent intent = new Intent(quoteAction);
                // Reads the adapter position at click time rather than the bound position, so the
                // quote sent matches the row's current place in the list.
                intent.putExtra("SampleQuote", quotes.get(holder.getAdapterPosition()).getQuote());
                sendBroadcast(intent);
                // The screen closes right after the broadcast, so at most one quote is sent per
                // visit.
                finish();
            });
        }

        @Override
        public int getItemCount() {
            return quotes.size();
        }

        class QuoteViewHolder extends RecyclerView.ViewHolder {
            final TextView text;

            QuoteViewHolder(View itemView) {
                super(itemView);
                // android.R.id.text1 is the TextView inside simple_list_item_1.
                text = itemView.findViewById(android.R.id.text1);
            }
        }
    }
}
