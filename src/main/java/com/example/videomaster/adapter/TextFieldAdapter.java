/*
 * Builds one editable row for each JSON object in the texts array, showing its replaced_value.
 * Each row's watcher writes edits back into the same JSONObject in place. The array therefore
 * always holds the latest typed values when TextPickerActivity reads it back. Watchers are
 * attached once per holder in onCreateViewHolder, and they find their row by position only when
 * text changes.
 */
package com.example.videomaster.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import buzo.particle.ly.mbit.video.status.maker.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * One input row per template text, filled with its current replaced_value. TextPickerActivity
 * reads the rows back by position when the user applies.
 */
public class TextFieldAdapter extends RecyclerView.Adapter<TextFieldAdapter.FieldHolder> {

    /**
     * The caller's array is edited in place through its objects; no copy is made.
     */
    private final JSONArray texts;
    private final Activity activity;

    public TextFieldAdapter(JSONArray texts, Activity activity) {
        this.texts = texts;
        this.activity = activity;
    }

    @NonNull
    @Override
    public FieldHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final FieldHolder holder = new FieldHolder(LayoutInflater.from(activity).inflate(R.layout.row_layout_text_picker, parent, false));
        // Added once per holder rather than in onBindViewHolder, so recycled holders never pile up
        // several watchers.
        holder.etName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The row is resolved at edit time, because a recycled holder may now show a
                // different text.
                int pos = holder.getAdapterPosition();
                // NO_POSITION arises while the holder is being removed or laid out; writing then
                // would have no target.
                if (pos == RecyclerView.NO_POSITION) return;
                JSONObject item = texts.optJSONObject(pos);
                String value = s.toString();
                // setText in onBindViewHolder also triggers this callback; the equality check
                // makes that write a no-op.
                if (value.equals(item.optString("replaced_value"))) return;
                try {
                    // put on a JSONObject fails only for a null key or a non-finite number,
                    // neither of which a string value with a fixed key produces here.
                    item.put("replaced_value", value);
                } catch (JSONException ignored) {
                }
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull FieldHolder holder, int position) {
        // Binding fills the field from the array, so a recycled row shows the value already typed
        // for its new position.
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
