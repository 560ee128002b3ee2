/*
 * Previews a list of gradient color arrays as swatches and tracks the chosen one through static
 * fields on GradientSelectionState, ColorPickerDialog and QuoteSettings. Each bind builds a
 * GradientPreviewDrawable from the row's colors and the adapter's orientation field. A tap records
 * the position, marks that a gradient was chosen, writes the colors into QuoteSettings with a
 * left-to-right orientation and gradient index 0, and refreshes all rows so the tick moves.
 */
package com.example.videomaster.adapter2;

import android.app.Activity;
import android.graphics.drawable.GradientDrawable;
import android.media.MediaPlayer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import buzo.particle.ly.mbit.video.status.maker.R;

import com.example.videomaster.binding.BaseColorItemBinding;
import com.example.videomaster.createquote.utils.GradientPreviewDrawable;
import com.example.videomaster.createquote.dialog.ColorPickerDialog;
import com.example.videomaster.createquote.dialog.GradientSelectionState;
import com.example.videomaster.quotestyle.settings.QuoteSettings;
import com.example.videomaster.utils.AppPreferences;

import java.util.ArrayList;

public class GradientAdapter extends RecyclerView.Adapter<GradientAdapter.GradientViewHolder> {
    /**
     * This field only affects how previews are drawn. It is public so callers can change it, but
     * rows already bound keep their old drawable until they are rebound.
     */
    public GradientDrawable.Orientation orientation = GradientDrawable.Orientation.LEFT_RIGHT;
    private ArrayList<int[]> gradients;
    private int layoutId;
    private Activity activity;

    public GradientAdapter(ArrayList<int[]> gradients, int layoutId, Activity activity) {
        this.gradients = gradients;
        this.layoutId = layoutId;
        this.activity = activity;
    }

    @Override
    public void onBindViewHolder(GradientViewHolder holder, int position) {
        // A new drawable is created on every bind, so the one published for the selected row is
        // the same instance shown in that row.
        GradientPreviewDrawable gradientDrawable = new GradientPreviewDrawable(0, gradients.get(position), orientation);
        holder.binding.preview.setImageDrawable(gradientDrawable);

        if (GradientSelectionState.selectedPosition == position) {
            holder.binding.selectedIcon.setVisibility(View.VISIBLE);
            // selectedGradient is published only when the selected row is bound, so after a click
            // it changes once the refresh redraws that row.
            GradientSelectionState.selectedGradient = gradientDrawable;
        } else {
            holder.binding.selectedIcon.setVisibility(View.GONE);
        }

        holder.binding.clickArea.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ColorPickerDialog.gradientSelected = true;
                playSound(R.raw.button_tap);
                GradientSelectionState.selectedPosition = holder.getAdapterPosition();
                // QuoteSettings receives the list's own array object; the assignment makes no
                // copy.
                QuoteSettings.gradientColors = gradients.get(holder.getAdapterPosition());
                // The tap resets orientation to LEFT_RIGHT regardless of the adapter's orientation
                // field, so the stored setting can differ from the orientation the preview used.
                QuoteSettings.orientation = GradientDrawable.Orientation.LEFT_RIGHT;
                QuoteSettings.gradientIndex = 0;
                notifyDataSetChanged();
            }
        });

    }

    @Override
    public GradientViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseColorItemBinding binding;
        binding = DataBindingUtil.inflate(LayoutInflater.from(activity), layoutId, parent,
                false);

        return new GradientViewHolder(binding);
    }

    @Override
    public int getItemCount() {
        return gradients.size();
    }


    private void playSound(int lnk) {
        // Sound plays only when enabled. Each tap gets its own player that releases itself on
        // completion, and any failure is printed and ignored.
        if (AppPreferences.isSoundOn(activity)) {
            MediaPlayer player = MediaPlayer.create(activity, lnk);
            try {
                if (player.isPlaying()) {
                    player.stop();
                    player.release();
                    player = MediaPlayer.create(activity, lnk);
                }
                player.start();
                player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    public void onCompletion(MediaPlayer mp) {
                        mp.release();
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    class GradientViewHolder extends RecyclerView.ViewHolder {

        BaseColorItemBinding binding;

        GradientViewHolder(BaseColorItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
