/*
 * Lets the user fill a template's photo slots from the device's images. onCreate parses the slot
 * list and picks the starting slot, then reads MediaStore on a worker thread and hands the folders
 * to onFoldersLoaded on the UI thread. The three inner adapters read the activity's lists
 * directly. A photo tap calls onPhotoClick, which writes into images and moves currentPos, and
 * updateSelection then refreshes the counter and the slot strip. images is the one piece of state
 * they all change, and onDoneClick serialises it back whole.
 */
package com.example.videomaster.activity;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import buzo.particle.ly.mbit.video.status.maker.R;

import com.bumptech.glide.Glide;
import com.example.videomaster.model.AlbumFile;
import com.example.videomaster.model.AlbumFolder;
import com.example.videomaster.model.ModelCommandImages;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Photo picker for the template's image slots. It gets the slots as "ImageList" (JSON) and the
 * slot to fill first as "ImagePos". Each tapped photo fills the current slot and moves on to the
 * next empty one. Done sends the slots back with BR_NEW_IMAGE_CHANGE; only slots marked changed
 * are taken over by VideoMakingActivitys.
 */
public class GalleryAlbumActivity extends AppCompatActivity {

    private Activity activity;
    /**
     * Every entry of the template, text ones included, in the order received; picks are written
     * into these objects, and the whole list is sent back.
     */
    private ArrayList<ModelCommandImages> images;
    /**
     * Indices into images of the non-text entries, in list order; the slot strip and the counter
     * cover only these.
     */
    private final ArrayList<Integer> slots = new ArrayList<>();
    /**
     * An index into images, not into slots: the slot the next photo tap fills.
     */
    private int currentPos;
    private final ArrayList<AlbumFolder> folders = new ArrayList<>();
    /**
     * The files of the folder on screen, copied in so the grid shows one folder at a time.
     */
    private final ArrayList<AlbumFile> photos = new ArrayList<>();
    private View layoutAlbums;
    private ImageView ivArrow;
    private TextView tvTitle;
    private TextView tvSelection;
    private View pbLoading;
    private PhotoAdapter photoAdapter;
    private SlotAdapter slotAdapter;
    private FolderAdapter folderAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        setContentView(R.layout.activity_gallery_album);

        images = new Gson().fromJson(getIntent().getStringExtra("ImageList"), new TypeToken<ArrayList<ModelCommandImages>>() {
        }.getType());
        // With images [image, text, image] this gives slots [0, 2].
        for (int i = 0; i < images.size(); i++) {
            if (!images.get(i).getType().equals("text")) {
                slots.add(i);
            }
        }
        // Without ImagePos the first photo slot is current; 0 is used only when the template has
        // no photo slot.
        currentPos = getIntent().getIntExtra("ImagePos", slots.isEmpty() ? 0 : slots.get(0));

        layoutAlbums = findViewById(R.id.layout_albums);
        ivArrow = findViewById(R.id.iv_arrow);
        tvTitle = findViewById(R.id.tv_title);
        tvSelection = findViewById(R.id.tv_selection);
        pbLoading = findViewById(R.id.pb_loading);

        findViewById(R.id.iv_back).setOnClickListener(v -> onBackPressed());
        findViewById(R.id.btn_album).setOnClickListener(v -> showAlbums(layoutAlbums.getVisibility() != View.VISIBLE));
        findViewById(R.id.cv_done).setOnClickListener(this::onDoneClick);

        RecyclerView rvPhotos = findViewById(R.id.rv_photos);
        rvPhotos.setLayoutManager(new GridLayoutManager(activity, 3));
        photoAdapter = new PhotoAdapter();
        rvPhotos.setAdapter(photoAdapter);

        RecyclerView rvSelected = findViewById(R.id.rv_selected_photos);
        rvSelected.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        slotAdapter = new SlotAdapter();
        rvSelected.setAdapter(slotAdapter);

        RecyclerView rvAlbums = findViewById(R.id.rv_albums);
        rvAlbums.setLayoutManager(new LinearLayoutManager(activity));
        folderAdapter = new FolderAdapter();
        rvAlbums.setAdapter(folderAdapter);

        // Runs before any photos load, so the counter and the slot strip already show the slots
        // passed in.
        updateSelection();
        pbLoading.setVisibility(View.VISIBLE);
        // The MediaStore query runs off the UI thread; only the finished list is posted back, so
        // folders and the adapters are touched only on the UI thread.
        new Thread(() -> {
            ArrayList<AlbumFolder> list = readFolders();
            runOnUiThread(() -> onFoldersLoaded(list));
        }).start();
    }

    /**
     * The device's photos, newest first: an "All Photos" folder, then one folder per bucket.
     */
    private ArrayList<AlbumFolder> readFolders() {
        // All Photos takes every row, so it is always first and always present, even when the
        // query fails or finds nothing.
        AlbumFolder all = new AlbumFolder();
        all.setName("All Photos");
        // LinkedHashMap keeps buckets in the order first seen; since rows come newest first, the
        // bucket holding the newest photo comes first. Rows whose bucket name is null share one
        // null-keyed folder.
        Map<String, AlbumFolder> buckets = new LinkedHashMap<>();
        String[] projection = {MediaStore.Images.Media.DATA, MediaStore.Images.Media.BUCKET_DISPLAY_NAME, MediaStore.Images.Media.DATE_ADDED};
        // try-with-resources closes the cursor; a null cursor is not closed, and the loop
        // condition skips it.
        try (Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection, null, null,
                MediaStore.Images.Media.DATE_ADDED + " DESC")) {
            while (cursor != null && cursor.moveToNext()) {
                AlbumFile file = new AlbumFile();
                file.setPath(cursor.getString(0));
                file.setFolderName(cursor.getString(1));
                file.setDate(cursor.getLong(2));
                file.setMediaType(1);
                // The same file object goes into All Photos and into its bucket.
                all.addFile(file);
                if (!buckets.containsKey(cursor.getString(1))) {
                    AlbumFolder folder = new AlbumFolder();
                    folder.setName(cursor.getString(1));
                    buckets.put(cursor.getString(1), folder);
                }
                buckets.get(cursor.getString(1)).addFile(file);
            }
        } catch (Exception e) {
            //do nothing
        }
        // Rows read before an exception are still returned.
        ArrayList<AlbumFolder> list = new ArrayList<>();
        list.add(all);
        list.addAll(buckets.values());
        return list;
    }

    private void onFoldersLoaded(ArrayList<AlbumFolder> list) {
        // The activity may have finished while the worker ran; its views are then left alone.
        if (isFinishing()) {
            return;
        }
        pbLoading.setVisibility(View.GONE);
        folders.clear();
        folders.addAll(list);
        folderAdapter.notifyDataSetChanged();
        // get(0) is always All Photos, since readFolders adds it first.
        showFolder(folders.get(0));
    }

    private void showFolder(AlbumFolder folder) {
        tvTitle.setText(folder.getName());
        photos.clear();
        photos.addAll(folder.getFiles());
        photoAdapter.notifyDataSetChanged();
        // Choosing a folder also closes the album list.
        showAlbums(false);
    }

    private void showAlbums(boolean show) {
        layoutAlbums.setVisibility(show ? View.VISIBLE : View.GONE);
        ivArrow.setImageResource(show ? R.drawable.ic_up_arrow : R.drawable.ic_down_arrow);
    }

    /**
     * Fills the current slot, then moves to the next slot still without a photo (if any).
     */
    private void onPhotoClick(AlbumFile file) {
        // currentPos must be a valid index into images; the chosen photo replaces whatever that
        // slot held.
        ModelCommandImages slot = images.get(currentPos);
        slot.setSelectedPath(file.getPath());
        slot.setChanged(true);
        // The walk visits each slot once, starting just after the current one and wrapping round.
        // Its last step lands on the current slot, which was just filled, so when no slot is empty
        // currentPos stays put. Example: slots [0, 2, 3], currentPos 2 (at index 1), slot 0 empty:
        // i=1 checks 3, i=2 checks 0 and stops there. If currentPos is not in slots, indexOf gives
        // -1 and the walk starts at the first slot.
        for (int i = 1; i <= slots.size(); i++) {
            int next = slots.get((slots.indexOf(currentPos) + i) % slots.size());
            if (images.get(next).getSelectedPath() == null) {
                currentPos = next;
                break;
            }
        }
        updateSelection();
    }

    private void updateSelection() {
        // Counts filled photo slots only; two filled out of three shows "2/3 photos selected".
        int picked = 0;
        for (int index : slots) {
            if (images.get(index).getSelectedPath() != null) {
                picked++;
            }
        }
        tvSelection.setText(picked + "/" + slots.size() + " photos selected");
        // Rebinding the strip also moves the border to currentPos.
        slotAdapter.notifyDataSetChanged();
    }

    private void onDoneClick(View view) {
        Intent intent = new Intent("com.example.videomaster.BR_NEW_IMAGE_CHANGE");
        intent.putExtra("IsTextPicker", false);
        // The whole list is sent, text entries and unchanged slots included, not just the changed
        // ones.
        intent.putExtra("ImageList", new Gson().toJson(images));
        sendBroadcast(intent);
        finish();
    }

    @Override
    public void onBackPressed() {
        // Back closes an open album list first and leaves the screen only on the next press.
        if (layoutAlbums.getVisibility() == View.VISIBLE) {
            showAlbums(false);
        } else {
            super.onBackPressed();
        }
    }

    private class PhotoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ImageView imageView = new ImageView(activity);
            // The height is a third of the list's width, so with 3 columns the cells come out
            // about square; a 1080 px wide list gives 360 px rows.
            imageView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, parent.getWidth() / 3));
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            return new RecyclerView.ViewHolder(imageView) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            AlbumFile file = photos.get(position);
            Glide.with(activity).load(file.getPath()).into((ImageView) holder.itemView);
            // The listener captures this row's file, so a tap fills the slot with the photo shown.
            holder.itemView.setOnClickListener(v -> onPhotoClick(file));
        }

        @Override
        public int getItemCount() {
            return photos.size();
        }
    }

    /**
     * The template's image slots; the current one is marked by its border.
     */
    private class SlotAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new RecyclerView.ViewHolder(LayoutInflater.from(activity).inflate(R.layout.row_layout_gallery_selected_images, parent, false)) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // Adapter positions count slots only; slots maps them back to indices into images.
            int index = slots.get(position);
            ModelCommandImages slot = images.get(index);
            ImageView ivSelectedPhoto = holder.itemView.findViewById(R.id.iv_selected_photo);
            holder.itemView.findViewById(R.id.layout_border).setSelected(index == currentPos);
            holder.itemView.findViewById(R.id.iv_plus_selected).setVisibility(slot.getSelectedPath() == null ? View.VISIBLE : View.GONE);
            holder.itemView.findViewById(R.id.iv_close).setVisibility(slot.getSelectedPath() == null ? View.GONE : View.VISIBLE);
            if (slot.getSelectedPath() != null) {
                Glide.with(activity).load(slot.getSelectedPath()).into(ivSelectedPhoto);
            } else {
                // Clearing the drawable keeps a recycled row from showing another slot's photo.
                ivSelectedPhoto.setImageDrawable(null);
            }
            // A tap makes this slot the target of the next photo and leaves its pick as it is.
            holder.itemView.setOnClickListener(v -> {
                currentPos = index;
                updateSelection();
            });
            // A cleared slot is marked changed too, so the editor drops the earlier pick.
            holder.itemView.findViewById(R.id.iv_close).setOnClickListener(v -> {
                slot.setSelectedPath(null);
                slot.setChanged(true);
                // The cleared slot becomes current, so the next photo tap refills it.
                currentPos = index;
                updateSelection();
            });
        }

        @Override
        public int getItemCount() {
            return slots.size();
        }
    }

    private class FolderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new RecyclerView.ViewHolder(LayoutInflater.from(activity).inflate(R.layout.row_layout_gallery_albums, parent, false)) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            AlbumFolder folder = folders.get(position);
            ((TextView) holder.itemView.findViewById(R.id.tv_title)).setText(folder.getName());
            ((TextView) holder.itemView.findViewById(R.id.tv_count)).setText(String.valueOf(folder.getFiles().size()));
            // The cover is the folder's first file, which is its newest, since rows were read
            // newest first; an empty folder loads no cover.
            if (!folder.getFiles().isEmpty()) {
                Glide.with(activity).load(folder.getFiles().get(0).getPath()).into((ImageView) holder.itemView.findViewById(R.id.ivAlbum));
            }
            holder.itemView.setOnClickListener(v -> showFolder(folder));
        }

        @Override
        public int getItemCount() {
            return folders.size();
        }
    }
}
