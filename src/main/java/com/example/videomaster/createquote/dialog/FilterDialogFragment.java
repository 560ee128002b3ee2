/*
 * Bottom dialog listing FILTERS by name, each row with a preview. onCreateView scales the
 * activity's storedTempBitmap once to a thumbnail 150 pixels wide. Each bound row runs that
 * thumbnail through activity.createFilter for its name. A tap records the row in
 * activity.selecteFilterPos, applies a fresh filter through setFilterToImage and rebinds every row
 * so the highlight moves. Dismissing the dialog sets activity.isShowingDialog back to false.
 */
package com.example.videomaster.createquote.dialog;

import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import buzo.particle.ly.mbit.video.status.maker.R;

import com.example.videomaster.binding.CardImageTextBinding;
import com.example.videomaster.binding.RecyclerLayoutBinding;
import com.example.videomaster.createquote.activity.CreateQuoteActivity;

import jp.co.cyberagent.android.gpuimage.GPUImage;

/**
 * Photo filters for the background: a strip of previews, each the current picture through one
 * filter. A tap applies that filter to the unfiltered picture (CreateQuoteActivity.setFilterToImage).
 */
public class FilterDialogFragment extends DialogFragment {
    /**
     * Positions in this array are the values stored in selecteFilterPos, and the names are what
     * createFilter receives, so reordering it changes which filter a saved position means.
     */
    static final String[] FILTERS = {"Normal", "Grayscale", "Invert", "Sepia", "Monochrome", "Sharpen", "Gama",
            "Emboss", "Sketch", "Blur", "Expose", "Haze", "Saturation", "Earlybird", "Stinson", "Maven", "Reyes",
            "Aden", "Amaro", "Gingham", "Brannan", "Xpro2"};

    /**
     * Set in onCreateView; onDismiss and every row use it afterwards.
     */
    CreateQuoteActivity activity;
    Bitmap thumb;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.QuoteDialog);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        activity.isShowingDialog = false;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        requireDialog().getWindow().setGravity(Gravity.BOTTOM);
        // A touch outside the dialog dismisses it, and onDismiss then runs.
        requireDialog().setCanceledOnTouchOutside(true);
        RecyclerLayoutBinding binding = DataBindingUtil.inflate(inflater, R.layout.dialog_layout_filters, container, false);
        activity = (CreateQuoteActivity) getActivity();
        // When there is no stored picture, thumb stays null and the rows show names without
        // previews.
        if (activity.storedTempBitmap != null) {
            // Keeps the aspect ratio at a width of 150, using integer division. Example: 1080x1920
            // gives 1920*150/1080 = 266. The Math.max calls stop a zero width from dividing by
            // zero and stop the height from reaching 0.
            int height = Math.max(1, activity.storedTempBitmap.getHeight() * 150 / Math.max(1, activity.storedTempBitmap.getWidth()));
            thumb = Bitmap.createScaledBitmap(activity.storedTempBitmap, 150, height, true);
        }
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        binding.recyclerView.setAdapter(new FilterAdapter());
        return binding.getRoot();
    }

    class FilterAdapter extends RecyclerView.Adapter<FilterAdapter.FilterViewHolder> {

        @NonNull
        @Override
        public FilterViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            CardImageTextBinding row = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.row_layout_filters, parent, false);
            return new FilterViewHolder(row);
        }

        @Override
        public void onBindViewHolder(@NonNull FilterViewHolder holder, int position) {
            holder.row.textView.setText(FILTERS[position]);
            // The selected filter's name is black and all others are grey.
            holder.row.textView.setTextColor(activity.selecteFilterPos == position ? Color.BLACK : Color.GRAY);
            if (thumb != null) {
                // Every bind renders a new filtered bitmap and nothing is cached, so rebinding the
                // list renders all visible previews again.
                GPUImage preview = activity.createFilter(FILTERS[position]);
                preview.setImage(thumb);
                holder.row.imageView.setImageBitmap(preview.getBitmapWithFilterApplied());
            }
            holder.row.cardView.setOnClickListener(v -> {
                // Reads the adapter position at click time, so the index matches FILTERS.
                int pos = holder.getAdapterPosition();
                activity.selecteFilterPos = pos;
                // Builds a new filter for the full picture rather than reusing the preview, which
                // was set to the thumbnail.
                activity.setFilterToImage(activity.createFilter(FILTERS[pos]), FILTERS[pos]);
                // Rebinds all rows so the text colours follow the new selecteFilterPos.
                notifyDataSetChanged();
            });
        }

        @Override
        public int getItemCount() {
            return FILTERS.length;
        }

        class FilterViewHolder extends RecyclerView.ViewHolder {
            final CardImageTextBinding row;

            FilterViewHolder(CardImageTextBinding row) {
                super(row.getRoot());
                this.row = row;
            }
        }
    }
}
