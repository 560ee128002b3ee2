/*
 * Binds each recent quote's text into a row inflated from the layout id it is given. A tap sends
 * the text out as a broadcast and closes the activity. The delete icon removes the row from the
 * repository and asks RecentQuotesActivity to drop it from the list.
 */
package com.example.videomaster.ui.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import buzo.particle.ly.mbit.video.status.maker.R;

import com.example.videomaster.createquote.activity.RecentQuotesActivity;
import com.example.videomaster.model.Model_Recent_Quotes;
import com.example.videomaster.quotes.database.QuotesRepository;

import java.util.ArrayList;

/**
 * Quote texts typed in the editor before. A tap hands the text back to the quote text screen
 * (the same broadcast a sample quote uses) and closes the list; the delete icon forgets it.
 */
public class RecentQuotesAdapter extends RecyclerView.Adapter<RecentQuotesAdapter.QuoteViewHolder> {
    private final ArrayList<Model_Recent_Quotes> quotes;
    private final int layoutId;
    private final Activity activity;

    public RecentQuotesAdapter(ArrayList<Model_Recent_Quotes> quotes, int layoutId, Activity activity) {
        this.quotes = quotes;
        this.layoutId = layoutId;
        this.activity = activity;
    }

    @NonNull
    @Override
    public QuoteViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The supplied layout must contain the tv_quote and iv_delete views that the view holder
        // looks up.
        return new QuoteViewHolder(LayoutInflater.from(activity).inflate(layoutId, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull QuoteViewHolder holder, int position) {
        holder.quote.setText(quotes.get(position).getQuote());
        // The position is read when the row is tapped, not when it was bound, because deletes
        // shift the rows beneath it.
        holder.itemView.setOnClickListener(v -> {
            Intent intent = new Intent("com.example.videomaster.BROADCAST_QUOTE");
            intent.putExtra("SampleQuote", quotes.get(holder.getAdapterPosition()).getQuote());
            activity.sendBroadcast(intent);
            activity.finish();
        });
        holder.delete.setOnClickListener(v -> {
            int pos = holder.getAdapterPosition();
            // The record is removed by id from storage first, and then the activity is told the
            // position to refresh. The cast means this adapter must be hosted by
            // RecentQuotesActivity.
            new QuotesRepository(activity).deleteRecentQuote(quotes.get(pos).getId());
            ((RecentQuotesActivity) activity).refreshRecentQuotes(pos);
        });
    }

    @Override
    public int getItemCount() {
        return quotes.size();
    }

    static class QuoteViewHolder extends RecyclerView.ViewHolder {
        final TextView quote;
        final View delete;

        QuoteViewHolder(View itemView) {
            super(itemView);
            quote = itemView.findViewById(R.id.tv_quote);
            delete = itemView.findViewById(R.id.iv_delete);
        }
    }
}
