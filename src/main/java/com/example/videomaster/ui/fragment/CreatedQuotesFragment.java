/*
 * Lists the files of the created-quotes folder, newest first, and reloads them whenever the editor
 * broadcasts a saved image. Layout follows a stored list or grid preference. The list, the adapter
 * and the empty view are kept in step on every load and delete. Deleting goes one of two ways.
 * From Android 11, for a file the media store knows, the system is asked for confirmation and the
 * activity finishes the delete from the position kept in ScopedDeleter. Otherwise the file, its
 * repository record and its row are removed at once.
 */
package com.example.videomaster.ui.fragment;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.IntentSender;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import buzo.particle.ly.mbit.video.status.maker.R;

import com.bumptech.glide.Glide;
import com.example.videomaster.binding.FragmentCreatedQuotesBinding;
import com.example.videomaster.binding.ImageRowBinding;
import com.example.videomaster.createquote.activity.CreatedQuotesActivity;
import com.example.videomaster.globals.Globals;
import com.example.videomaster.quotes.database.QuotesRepository;
import com.example.videomaster.quotes.utils.MediaScanUtils;
import com.example.videomaster.utils.AppPreferences;
import com.example.videomaster.utils.ScopedDeleter;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

/**
 * The quote images the user saved (the created-quotes folder, newest first), as a list or a
 * two-column grid. Each row can be edited again, shared or deleted.
 */
public class CreatedQuotesFragment extends Fragment {
    FragmentCreatedQuotesBinding binding;
    Activity activity;
    /**
     * Both the inner adapter and the delete path read and change this list. Row positions are
     * indexes into it, so it must only change together with an adapter notification.
     */
    public final ArrayList<File> quoteList = new ArrayList<>();
    public CreatedQuotesAdapter adapter;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_created_quotes, container, false);
        activity = getActivity();
        adapter = new CreatedQuotesAdapter();
        // The starting layout comes from the saved preference, and applyListLayout or
        // applyGridLayout swaps only the layout manager.
        adapter.isListView = AppPreferences.isListViewMyQuotes(activity);
        if (adapter.isListView) {
            applyListLayout();
        } else {
            applyGridLayout();
        }
        binding.recyclerView.setAdapter(adapter);
        loadQuotes();
        // The editor announces every saved quote, so an edited or new quote shows up here.
        ContextCompat.registerReceiver(activity, editedReceiver, new IntentFilter("com.example.videomaster.BROADCAST_EDITED_IMAGE"), ContextCompat.RECEIVER_NOT_EXPORTED);
        return binding.getRoot();
    }

    private final BroadcastReceiver editedReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            loadQuotes();
        }
    };

    /**
     * Rebuilds the list from scratch each time. listFiles returns null when the folder is missing
     * or unreadable, which leaves the list empty and shows the empty view. The comparator passes b
     * before a, so the newer file comes first. For example, a modified at 2000 and b at 1000 gives
     * compare(1000, 2000) < 0, so a sorts ahead.
     */
    private void loadQuotes() {
        quoteList.clear();
        File[] files = new File(Globals.getDownloadsCreatedDir(activity)).listFiles();
        if (files != null) {
            quoteList.addAll(Arrays.asList(files));
            Collections.sort(quoteList, (a, b) -> Long.compare(b.lastModified(), a.lastModified()));
        }
        // The whole list was replaced, so a full refresh is needed rather than item notifications.
        adapter.notifyDataSetChanged();
        binding.emptyView.setVisibility(quoteList.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // This pairs with the registration in onCreateView, so the receiver is registered only
        // while the view exists.
        activity.unregisterReceiver(editedReceiver);
    }

    public void applyGridLayout() {
        binding.recyclerView.setLayoutManager(new GridLayoutManager(activity, 2));
    }

    public void applyListLayout() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
    }

    private void share(File file) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_TEXT, getString(R.string.share_text_quote));
        // The content URI lets another app receive the image. Its authority is the package name
        // plus ".provider", so it must match a FileProvider declared with that authority. The
        // read-grant flag lets the receiving app open the URI.
        intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(activity, activity.getPackageName() + ".provider", file));
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivity(Intent.createChooser(intent, "Share"));
    }

    /**
     * From Android 11 the user confirms the delete first; CreatedQuotesActivity finishes it in
     * onActivityResult with the file and position kept in ScopedDeleter.
     */
    private void delete(File file, int position) {
        // The path and position are stored before choosing a path so the result handler in the
        // activity can find them after the system dialog closes.
        ScopedDeleter.deletedFilePath = file.getAbsolutePath();
        ScopedDeleter.deletedPosition = position;
        Uri mediaUri = Globals.getMediaUri(activity, file);
        // MediaStore.createDeleteRequest exists only from API 30 (R). Files the media store has no
        // entry for take the direct path below on every version.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && mediaUri != null) {
            PendingIntent request = MediaStore.createDeleteRequest(activity.getContentResolver(), Collections.singletonList(mediaUri));
            try {
                activity.startIntentSenderForResult(request.getIntentSender(), ScopedDeleter.deleteRequestCode, null, 0, 0, 0);
            } catch (IntentSender.SendIntentException e) {
                e.printStackTrace();
            }
            // Nothing is removed yet on this path: the list and adapter are updated only once the
            // confirmation result comes back.
            return;
        }
        // The order is the file, then its repository record by file name, then the row at the same
        // position, so list and adapter stay aligned.
        adapter.deleteQuoteFile(activity, file);
        new QuotesRepository(activity).deleteCreatedQuote(file.getName());
        quoteList.remove(position);
        adapter.notifyItemRemoved(position);
        binding.emptyView.setVisibility(quoteList.isEmpty() ? View.VISIBLE : View.GONE);
    }

    public class CreatedQuotesAdapter extends RecyclerView.Adapter<CreatedQuotesAdapter.QuoteViewHolder> {
        public boolean isListView = true;

        public void deleteQuoteFile(Activity activity, File file) {
            // The media store is rescanned only when the delete succeeded, so a file that is still
            // present is not rescanned.
            if (file.delete()) {
                MediaScanUtils.scanFile(activity, file);
            }
        }

        @NonNull
        @Override
        public QuoteViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ImageRowBinding row = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.row_layout_downloaded_quotes, parent, false);
            return new QuoteViewHolder(row);
        }

        @Override
        public void onBindViewHolder(@NonNull QuoteViewHolder holder, int position) {
            File file = quoteList.get(position);
            // The memory cache is skipped so a quote saved again under the same file name shows
            // its new image rather than a cached old one.
            Glide.with(activity).load(file).skipMemoryCache(true).into(holder.row.ivFirst);
            holder.row.ivSecond.setOnClickListener(v -> {
                CreatedQuotesActivity createdQuotes = (CreatedQuotesActivity) activity;
                // The file name and the action are set on the activity before showInterstitialAd
                // is called, so they are in place when that call returns.
                createdQuotes.filename = quoteList.get(holder.getAdapterPosition()).getName();
                createdQuotes.strClickButton = "editquote";
                createdQuotes.showInterstitialAd();
            });
            holder.row.ivThird.setOnClickListener(v -> share(quoteList.get(holder.getAdapterPosition())));
            holder.row.ivFourth.setOnClickListener(v -> {
                int pos = holder.getAdapterPosition();
                // getAdapterPosition is NO_POSITION while a row is being removed or rebound, and
                // indexing the list with it would fail.
                if (pos == RecyclerView.NO_POSITION) return;
                delete(quoteList.get(pos), pos);
            });
        }

        @Override
        public int getItemCount() {
            return quoteList.size();
        }

        class QuoteViewHolder extends RecyclerView.ViewHolder {
            final ImageRowBinding row;

            QuoteViewHolder(ImageRowBinding row) {
                super(row.getRoot());
                this.row = row;
            }
        }
    }
}
