/*
 * Lists the new statuses found by NewStatusLoader in a two-column staggered grid, with a
 * scroll-to-top button and a button that opens WhatsApp. Each load clears statusList and lets the
 * loader refill it. Then, on the UI thread, it hides the progress view and switches between the
 * grid and the empty view by list size. The adapter holds the same list object, so each change is
 * followed by notifyDataSetChanged. reloadStatuses restarts the load, and onDataChanged refreshes
 * the grid and the empty view when no load is running.
 */
package com.example.videomaster.fragment;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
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

import com.example.videomaster.activity.DashboardSDActivity;
import com.example.videomaster.adapter.NewStatusAdapter;
import com.example.videomaster.binding.ListFragmentBinding;
import com.example.videomaster.globals.Globals;
import com.example.videomaster.model.ModelSD;
import com.example.videomaster.utils.AppOpenManager;
import com.example.videomaster.utils.NewStatusLoader;

import java.util.ArrayList;

public class NewStatusFragment extends Fragment {
    private Activity activity;
    /**
     * Shared by reference with NewStatusAdapter; this list is what the grid shows.
     */
    public ArrayList<ModelSD> statusList = new ArrayList<>();
    /**
     * Set in onLoadStarted and cleared once results are shown; onDataChanged reads it to decide
     * whether it may change the empty view.
     */
    boolean loading = false;
    private RecyclerView.LayoutManager layoutManager;
    private NewStatusAdapter adapter;
    private ListFragmentBinding binding;
    private boolean firstLoad = true;

    private void loadNewStatuses() {
        // Clearing before the loader starts empties the grid at once.
        statusList.clear();
        adapter.notifyDataSetChanged();

        new NewStatusLoader(activity, new NewStatusLoader.WhatsAppStatusLoaderCallback() {
            @Override
            public void onStatusesLoaded(ArrayList<ModelSD> statusModelSDList) {
                // Cleared again so that the results replace, rather than add to, whatever an
                // earlier callback left in the list.
                try {
                    statusList.clear();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    // The list is filled on whichever thread calls back, and only the view updates
                    // and the notify go through runOnUiThread.
                    for (int i = 0; i < statusModelSDList.size(); i++) {
                        statusList.add(statusModelSDList.get(i));
                    }
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            loading = false;
                            adapter.notifyDataSetChanged();
                            binding.progressLayout.setVisibility(View.GONE);
                            if (statusList.size() > 0) {
                                binding.emptyLayout.setVisibility(View.GONE);
                                binding.recyclerView.setVisibility(View.VISIBLE);
                            } else {
                                binding.emptyLayout.setVisibility(View.VISIBLE);
                                binding.recyclerView.setVisibility(View.GONE);
                            }
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onLoadStarted() {
                // The progress view is shown from the UI thread as well, because this callback may
                // come from a different thread.
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        loading = true;
                        binding.progressLayout.setVisibility(View.VISIBLE);
                    }
                });
            }
        });
    }

    private void onScrollTopClick(android.view.View view) {
        Globals.playSound(activity, R.raw.button_tap);
        binding.recyclerView.smoothScrollToPosition(0);
    }

    private void onWhatsAppClick(android.view.View view) {
        Globals.playSound(activity, R.raw.button_tap);
        openWhatsApp();
    }

    private void openWhatsApp() {
        PackageManager packageManager = activity.getPackageManager();
        try {
            // A null launch intent means the package has no launcher entry, for example when it is
            // not installed. That path throws NameNotFoundException, which the empty catch
            // swallows, so the tap does nothing.
            Intent launchIntent = packageManager.getLaunchIntentForPackage("com.whatsapp");
            if (launchIntent != null) {
                launchIntent.addCategory(Intent.CATEGORY_LAUNCHER);
                // Both flags are set only when a launch intent exists, so a missing package
                // changes no state. The cast requires the host activity to be a
                // DashboardSDActivity.
                AppOpenManager.shouldShowOnStart = false;
                ((DashboardSDActivity) activity).mClickButton = "whatsapp";
                startActivity(launchIntent);
                return;
            }
            throw new PackageManager.NameNotFoundException();
        } catch (PackageManager.NameNotFoundException e) {
        }
    }

    public void reloadStatuses() {
        loadNewStatuses();
    }

    public void onDataChanged() {
        adapter.notifyDataSetChanged();
        layoutManager.onSaveInstanceState();
        // While a load runs, the empty view stays as the load left it. Otherwise it is shown only
        // when the adapter has no items.
        if (!loading) {
            LinearLayout linearLayout;
            int visibility;
            if (adapter.getItemCount() == 0) {
                linearLayout = binding.emptyLayout;
                visibility = View.VISIBLE;
            } else {
                linearLayout = binding.emptyLayout;
                visibility = View.GONE;
            }
            linearLayout.setVisibility(visibility);
        }
    }

    @Nullable
    @Override
    public android.view.View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                                          @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_new, container, false);
        activity = getActivity();
        // Two spans with vertical orientation (1 is StaggeredGridLayoutManager.VERTICAL).
        StaggeredGridLayoutManager staggeredLayoutManager = new StaggeredGridLayoutManager(2, 1);
        this.layoutManager = staggeredLayoutManager;
        binding.recyclerView.setLayoutManager(staggeredLayoutManager);
        // Built on statusList itself, so clearing or filling that list and then notifying is what
        // updates the grid.
        NewStatusAdapter newStatusAdapter = new NewStatusAdapter(statusList, getActivity());
        adapter = newStatusAdapter;
        binding.recyclerView.setAdapter(newStatusAdapter);
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int[] positions = null;
                // Passing null makes the manager allocate an array with one entry per span. Only
                // the first span is checked, so the button shows once its first visible item is
                // past index 5, for example at 6.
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
        // Started after the adapter is attached, so the load's notifyDataSetChanged reaches the
        // grid.
        loadNewStatuses();
        binding.whatsAppButton.setOnClickListener(new android.view.View.OnClickListener() {
            public void onClick(android.view.View view) {
                onWhatsAppClick(view);
            }
        });
        return binding.getRoot();
    }
}
