/*
 * Binds the user's saved statuses to grid cells and runs their multi-select. Each bind loads the
 * thumbnail with Glide, shows the play badge for .mp4 and .3gp names, and shows the tick only
 * while multi-select is on and the cell counts as selected. A long press outside multi-select
 * turns on the static flags, adds the pressed status and asks the dashboard to show its selection
 * bar. After that, taps toggle statuses in selectedDownloadedArrayList and keep
 * DashboardSDActivity.selectedCount equal to that list's size. A tap outside multi-select stores
 * the position and goes through the dashboard's interstitial step.
 */
package com.example.videomaster.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import buzo.particle.ly.mbit.video.status.maker.R;

import com.bumptech.glide.Glide;
import com.example.videomaster.activity.DashboardSDActivity;
import com.example.videomaster.model.ModelSD;

import java.util.ArrayList;

/**
 * Adapter of the statuses the user has saved (Downloaded page), holding that page's selection
 * state. A tap opens the status in the slider; a long press starts multi-select, in which taps
 * add or remove statuses from the dashboard's selectedDownloadedArrayList. selectAllState is 1
 * after select-all and 2 after clearing (every cell then shows that state) and 0 while the
 * selection list decides.
 */
public class DownloadedSelectionState extends RecyclerView.Adapter<DownloadedSelectionState.StatusHolder> {

    /**
     * Static, so the mode is shared by every instance and survives a new adapter being built; in
     * this class only the long press sets it, and nothing here turns it off.
     */
    public static boolean isMultiSelectMode = false;
    public static boolean isSelectionStarted = false;
    public static int selectAllState = 0;

    private final ArrayList<ModelSD> statusList;
    private final Activity activity;

    public DownloadedSelectionState(ArrayList<ModelSD> statusList, Activity activity) {
        this.statusList = statusList;
        this.activity = activity;
    }

    @NonNull
    @Override
    public StatusHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new StatusHolder(LayoutInflater.from(activity).inflate(R.layout.row_layout_downloaded_images_videos, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull StatusHolder holder, int position) {
        ModelSD status = statusList.get(position);
        // Any host other than DashboardSDActivity makes this cast throw ClassCastException on the
        // first bind.
        DashboardSDActivity dashboard = (DashboardSDActivity) activity;
        Glide.with(activity).load(status.getImageUrl()).into(holder.ivThumb);
        // Only the subtitle's suffix is checked, and the check is case-sensitive, so a name ending
        // in ".MP4" gets no badge.
        holder.ivPlay.setVisibility(status.getSubtitle().endsWith(".mp4") || status.getSubtitle().endsWith(".3gp") ? View.VISIBLE : View.GONE);
        // For example, with selectAllState 2 no cell is ticked whatever the list holds; with 0 a
        // cell is ticked only if its status is in the list, found through ModelSD's equals.
        boolean selected = selectAllState == 1 || (selectAllState == 0 && dashboard.selectedDownloadedArrayList.contains(status));
        holder.ivSelected.setVisibility(isMultiSelectMode && selected ? View.VISIBLE : View.GONE);

        holder.itemView.setOnLongClickListener(v -> {
            if (!isMultiSelectMode) {
                isMultiSelectMode = true;
                isSelectionStarted = true;
                // Drops any earlier select-all or clear, so from now on the list alone decides the
                // ticks.
                selectAllState = 0;
                dashboard.selectedDownloadedArrayList.add(status);
                DashboardSDActivity.selectedCount = dashboard.selectedDownloadedArrayList.size();
                dashboard.turnOnMultipleDownloaded();
                dashboard.tvSelectedCount.setText(String.valueOf(DashboardSDActivity.selectedCount));
                // Every visible cell is rebound, because each must now show its tick under the
                // newly enabled mode.
                notifyDataSetChanged();
            }
            // Returning true consumes the press, so the click listener does not also fire and
            // toggle the status straight back out.
            return true;
        });
        holder.itemView.setOnClickListener(v -> {
            if (isMultiSelectMode) {
                // After a manual toggle the cells follow the list again, not the blanket all or
                // none state.
                selectAllState = 0;
                if (dashboard.selectedDownloadedArrayList.contains(status)) {
                    dashboard.selectedDownloadedArrayList.remove(status);
                } else {
                    dashboard.selectedDownloadedArrayList.add(status);
                }
                DashboardSDActivity.selectedCount = dashboard.selectedDownloadedArrayList.size();
                dashboard.tvSelectedCount.setText(String.valueOf(DashboardSDActivity.selectedCount));
                // The position is read at tap time rather than taken from the bind, so rows moved
                // since binding still refresh the right cell.
                notifyItemChanged(holder.getAdapterPosition());
            } else {
                // Both values are stored on the dashboard before showInterstitialAd, so the
                // dashboard can tell which status and which action the tap asked for.
                dashboard.clickPosition = holder.getAdapterPosition();
                dashboard.strClickButton = "OpenFile";
                dashboard.showInterstitialAd();
            }
        });
    }

    @Override
    public int getItemCount() {
        return statusList.size();
    }

    static class StatusHolder extends RecyclerView.ViewHolder {
        final ImageView ivThumb;
        final ImageView ivSelected;
        final ImageView ivPlay;

        StatusHolder(View itemView) {
            super(itemView);
            ivThumb = itemView.findViewById(R.id.iv_downloaded_thumb);
            ivSelected = itemView.findViewById(R.id.iv_downloaded_selected);
            ivPlay = itemView.findViewById(R.id.iv_play_downloaded_thumb);
        }
    }
}
