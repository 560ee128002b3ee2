/*
 * Shows the saved statuses in a two-column staggered grid and keeps that grid current. On the
 * first run, a background task moves files from the external downloader folder into the folder
 * returned by getStatusDownloaderDir and records the move in preferences. After that, each load
 * goes straight to StatusLoader. Save and delete broadcasts both clear the list and start a new
 * load, and a generation counter lets only the newest load's results reach the list. The loading
 * flag keeps onDataChanged from touching the empty view while a load or the file move is running.
 */
package com.example.videomaster.fragment;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import buzo.particle.ly.mbit.video.status.maker.R;

import com.example.videomaster.adapter.DownloadedSelectionState;
import com.example.videomaster.binding.DownloadedMediaBindingBase;
import com.example.videomaster.globals.Globals;
import com.example.videomaster.model.ModelSD;
import com.example.videomaster.utils.AppPreferences;
import com.example.videomaster.utils.StatusLoader;

import java.io.File;
import java.util.ArrayList;

public class DownloadedStatusFragment extends Fragment {
    private Activity activity;
    /**
     * The adapter is built on this same list object, so the grid changes by adding to or clearing
     * this list and then calling notifyDataSetChanged.
     */
    public ArrayList<ModelSD> statusList = new ArrayList<>();
    /**
     * True from the moment a load or the file move starts until its results are applied;
     * onDataChanged reads it to decide whether it may change the empty view.
     */
    boolean loading = false;
    private RecyclerView.LayoutManager layoutManager;
    private DownloadedSelectionState adapter;
    private DownloadedMediaBindingBase binding;
    private BroadcastReceiver saveReceiver;
    private BroadcastReceiver deleteReceiver;
    /**
     * Raised on every loadStatuses call, and each callback compares it with the value it captured.
     * For example, if loads 1 and 2 both start and load 1 answers late, its check finds 1 != 2 and
     * its results are dropped.
     */
    private int loadGeneration;

    private void ensureStatusesLoaded() {
        // The move runs only until the preference is marked. StatusDownloadTask marks it when it
        // finishes and then calls loadStatuses itself, so each branch leads to exactly one load.
        if (!AppPreferences.isOldWAStatusGoted(activity)) {
            new StatusDownloadTask().execute();
        } else {
            loadStatuses();
        }
    }

    private void onScrollTopClick(android.view.View view) {
        Globals.playSound(activity, R.raw.button_tap);
        binding.recyclerView.smoothScrollToPosition(0);
    }

    private void loadStatuses() {
        // Captured per call so this load's callback can later tell whether it is still the newest
        // one.
        final int generation = ++loadGeneration;
        new StatusLoader(activity, new StatusLoader.StatusLoaderCallback() {
            @Override
            public void onStatusesLoaded(ArrayList<ModelSD> statusModelSDList) {
                // Results are applied on the UI thread because they change views and the list the
                // adapter reads.
                activity.runOnUiThread(new Runnable() {
                    public void run() {
                        if (generation != loadGeneration) {
                            return;
                        }
                        // Appends rather than replaces, so callers clear statusList first
                        // (reloadStatuses, onCreateView); otherwise entries would repeat.
                        for (int i = 0; i < statusModelSDList.size(); i++) {
                            statusList.add(statusModelSDList.get(i));
                        }
                        loading = false;
                        binding.progressLayout.setVisibility(android.view.View.GONE);
                        adapter.notifyDataSetChanged();
                        // The list size after merging decides between the grid and the empty view,
                        // and the progress view is already hidden at this point.
                        if (statusList.size() > 0) {
                            binding.emptyLayout.setVisibility(android.view.View.GONE);
                            binding.recyclerView.setVisibility(android.view.View.VISIBLE);
                        } else {
                            binding.emptyLayout.setVisibility(android.view.View.VISIBLE);
                            binding.recyclerView.setVisibility(android.view.View.GONE);
                        }
                    }
                });
            }

            @Override
            public void onLoadStarted() {
                loading = true;
                binding.emptyLayout.setVisibility(android.view.View.GONE);
                binding.progressLayout.setVisibility(android.view.View.VISIBLE);
            }
        });
    }

    public void reloadStatuses() {
        // Clearing and notifying first empties the grid at once, before the new load's results
        // arrive and are appended.
        statusList.clear();
        adapter.notifyDataSetChanged();
        ensureStatusesLoaded();
    }


    public void onDataChanged() {
        adapter.notifyDataSetChanged();
        layoutManager.onSaveInstanceState();
        // While a load runs, the empty view stays as the loader left it. Otherwise it is shown
        // only when the adapter has no items.
        if (!loading) {
            LinearLayout linearLayout;
            int visibility;
            if (adapter.getItemCount() == 0) {
                linearLayout = binding.emptyLayout;
                visibility = android.view.View.VISIBLE;
            } else {
                linearLayout = binding.emptyLayout;
                visibility = android.view.View.GONE;
            }
            linearLayout.setVisibility(visibility);
        }
    }

    @Nullable
    @Override
    public android.view.View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                                          @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_downloaded, container, false);
        activity = getActivity();
        // Two spans with vertical orientation (1 is StaggeredGridLayoutManager.VERTICAL).
        StaggeredGridLayoutManager staggeredLayoutManager = new StaggeredGridLayoutManager(2, 1);
        layoutManager = staggeredLayoutManager;
        binding.recyclerView.setLayoutManager(staggeredLayoutManager);
        // The list field outlives the view, and loads append to it, so it is emptied before a new
        // adapter is built on it.
        statusList.clear();
        DownloadedSelectionState selectionAdapter = new DownloadedSelectionState(statusList, activity);
        adapter = selectionAdapter;
        binding.recyclerView.setAdapter(selectionAdapter);
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int[] positions = null;
                // Passing null makes the manager allocate an array with one entry per span, here
                // two. Only the first span is checked, so the button appears once that span's
                // first visible item is past index 5, for example at 6.
                positions = staggeredLayoutManager.findFirstVisibleItemPositions(positions);
                if (positions[0] > 5) {
                    binding.scrollTopButton.show();
                } else {
                    binding.scrollTopButton.hide();
                }
            }
        });
        binding.scrollTopButton.setOnClickListener(new android.view.View.OnClickListener() {
            public void onClick(android.view.View view) {
                onScrollTopClick(view);
            }
        });
        // Save and delete broadcasts both lead to the same full rebuild through reloadStatuses.
        BroadcastReceiver saveReceiverRef = new BroadcastReceiver() {
            public void onReceive(Context context, Intent intent) {
                reloadStatuses();
            }
        };
        saveReceiver = saveReceiverRef;
        activity.registerReceiver(saveReceiverRef, new IntentFilter("com.example.videomaster.activity.BR_SAVE_STATUS"));
        BroadcastReceiver deleteReceiverRef = new BroadcastReceiver() {
            public void onReceive(Context context, Intent intent) {
                reloadStatuses();
            }
        };
        deleteReceiver = deleteReceiverRef;
        activity.registerReceiver(deleteReceiverRef, new IntentFilter("com.example.videomaster.activity.BR_DELETE_STATUS"));
        // The load starts only after the adapter is attached, so its notifyDataSetChanged reaches
        // the grid.
        ensureStatusesLoaded();
        return binding.getRoot();
    }

    /**
     * The receivers are registered with each view, so they go with it; onDestroy always follows
     * this and has nothing left to remove.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        try {
            // Each unregister has its own try, so if one throws (unregisterReceiver throws for a
            // receiver that is not registered), the other is still removed.
            activity.unregisterReceiver(deleteReceiver);
        } catch (Exception ignored) {
        }
        try {
            activity.unregisterReceiver(saveReceiver);
        } catch (Exception ignored) {
        }
    }

    /**
     * Runs the one-time file move off the main thread, then marks it done and starts the normal
     * load from onPostExecute on the main thread.
     */
    private class StatusDownloadTask extends AsyncTask<Void, Void, Void> {

        @Override
        protected Void doInBackground(Void... unused) {
            loading = true;
            Globals.moveFilesTo(activity, new File(Globals.getStatusDownloaderExternalDir(activity)), Globals.getStatusDownloaderDir(activity));
            return null;
        }

        @Override
        protected void onPostExecute(Void unused) {
            super.onPostExecute(unused);
            loading = false;
            // Marked before loading so that later ensureStatusesLoaded calls, such as those from
            // broadcasts, skip the move.
            AppPreferences.markOldWAStatusGoted(activity);
            loadStatuses();
        }
    }
}
