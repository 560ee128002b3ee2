/*
 * Shows an editable list of text replacements passed as a JSON array in the TextJSON extra and
 * returns the edited values. The same string is parsed twice: one copy is bound to
 * TextFieldAdapter and edited, the other keeps the original values for comparison. Applying reads
 * the EditText of each laid-out row, applies the entry's text transform, writes the result back,
 * broadcasts the whole array only if some value changed, and then closes.
 */
package com.example.videomaster.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import buzo.particle.ly.mbit.video.status.maker.R;

import com.example.videomaster.adapter.TextFieldAdapter;
import com.example.videomaster.binding.CardRecyclerBinding;
import com.example.videomaster.globals.Globals;

import org.json.JSONArray;
import org.json.JSONException;

public class TextPickerActivity extends AppCompatActivity {

    private Activity activity;
    /**
     * Once set it stays true for the rest of the activity.
     */
    private boolean textChanged = false;
    private JSONArray replacements;
    private JSONArray originalTexts;
    private CardRecyclerBinding binding;
    private TextFieldAdapter adapter;

    private void onCloseClicked(View view) {
        Globals.playSound(activity, R.raw.button_tap);
        onBackPressed();
    }


    /**
     * findViewByPosition returns null for rows that are not laid out, such as ones scrolled off
     * screen, so those entries keep their current values. An exception in one entry skips only
     * that entry.
     */
    private void onApplyClicked(LinearLayoutManager finalLayoutManager,View view) {

        Globals.playSound(activity, R.raw.button_tap);

        for (int i = 0; i < adapter.getItemCount(); i++) {
            try {
                LinearLayout linearLayout = (LinearLayout) finalLayoutManager.findViewByPosition(i);
                EditText name = null;
                if (linearLayout != null) {
                    name = linearLayout.findViewById(R.id.et_name);
                }
                if (name != null) {
                    String oldValue = originalTexts.getJSONObject(i).getString("replaced_value");
                    String newValue;

                    // An emptied field stores an empty string instead of keeping the old value.
                    if (!name.getText().toString().isEmpty()) {
                        newValue = name.getText().toString();
                        // Transforms apply only to entries of type text; for example uppercase
                        // turns Hi into HI, while an unknown transform leaves the input as typed.
                        if (replacements.getJSONObject(i).getString("type").equals("text")){
                            switch (replacements.getJSONObject(i).getString("text_transform")) {
                                case "capitalize":

                                    newValue = Globals.capitalizeWords(newValue);

                                    break;
                                case "uppercase":

                                    newValue = newValue.toUpperCase();

                                    break;
                                case "lowercase":

                                    newValue = newValue.toLowerCase();

                                    break;
                                default:
                                    break;
                            }
                        }
                        replacements.getJSONObject(i).put("replaced_value", newValue);
                    } else {
                        replacements.getJSONObject(i).put("replaced_value", "");
                    }

                    // Compares the stored value after any transform, case included. For example, an
                    // old value "HELLO" with typed "hello" and no transform counts as a change.
                    if (!replacements.getJSONObject(i).getString("replaced_value").equals(oldValue)) {
                        textChanged = true;
                    }
                }
            } catch (Exception ignored) {

            }
        }
        // The action, the IsTextPicker flag and the full array go to the receiver; the picker
        // closes whether or not anything was sent.
        Intent intent = new Intent("com.example.videomaster.BR_NEW_IMAGE_CHANGE");
        intent.putExtra("IsTextPicker", true);
        intent.putExtra("TextValues", replacements.toString());
        if (textChanged) {
            sendBroadcast(intent);
        }
        onBackPressed();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getWindow().setLayout(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);

        // The portrait lock is skipped on API 26 only; the second call wins and allows both
        // portrait orientations.
        if (android.os.Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {

            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);

        }
        binding = DataBindingUtil.setContentView(this, R.layout.dialog_text_picker);

        activity = this;

        // setOnClickListener with null still makes these views clickable, so taps on them are
        // consumed instead of reaching relativeLayout, whose tap closes the picker.
        binding.topLayout.setOnClickListener(null);
        binding.bottomLayout.setOnClickListener(null);

        binding.relativeLayout.setOnClickListener(this::onCloseClicked);

        String jsonString = getIntent().getStringExtra("TextJSON");

        try {

            replacements = new JSONArray(jsonString);
            originalTexts = new JSONArray(jsonString);
            adapter = new TextFieldAdapter(replacements, activity);

            LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
            binding.recyclerView.setLayoutManager(layoutManager);
            binding.recyclerView.setAdapter(adapter);

            binding.cardContainer.setOnClickListener(view -> onApplyClicked(layoutManager,view));

        } catch (JSONException ignored) {
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
