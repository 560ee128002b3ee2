package com.example.videomaster.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import buzo.particle.ly.mbit.video.status.maker.R;

import org.json.JSONArray;

/**
 * One input row per template text, filled with its current replaced_value. TextPickerActivity
 * reads the rows back by position when the user applies.
 */
public class TextFieldAdapter extends RecyclerView.Adapter<TextFieldAdapter.FieldHolder> {

    private final JSONArray texts;
    private final Activity activity;

    public TextFieldAdapter(JSONArray texts, Activity activity) {
        this.texts = texts;
        this.activity = activity;
    }

    @NonNull
    @Override
    public FieldHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new FieldHolder(LayoutInflater.from(activity).inflate(R.layout.row_layout_text_picker, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull FieldHolder holder, int position) {
        holder.etName.setText(texts.optJSONObject(position).optString("replaced_value"));
    }

    @Override
    public int getItemCount() {
        return texts.length();
    }

    static class FieldHolder extends RecyclerView.ViewHolder {
        final EditText etName;

        FieldHolder(View itemView) {
            super(itemView);
            etName = itemView.findViewById(R.id.et_name);
        }
    }
}
