/*
 * Feeds TextPickerActivity a TextJSON array of text slots and checks the broadcast it sends when
 * Done is tapped. Each slot carries a text_transform, and the returned TextValues array keeps slot
 * order, so results are matched to inputs by index. The main looper is idled after the click so
 * any work the click posted runs before broadcasts are read.
 */
package com.example.videomaster.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import buzo.particle.ly.mbit.video.status.maker.R;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class TextPickerActivityTest {

    @Test
    public void appliesEachTextTransformAndSendsTheTextsBack() throws Exception {
        // One slot per transform in this order, so slot i's expected result is expected[i] below.
        String[] transforms = {"uppercase", "capitalize", "lowercase", "none"};
        JSONArray texts = new JSONArray();
        for (String transform : transforms) {
            // Wrapping each transform name in braces makes every replace_key unique;
            // replaced_value starts empty.
            texts.put(new org.json.JSONObject().put("replace_key", "{" + transform + "}").put("type", "text")
                    .put("text_transform", transform).put("replaced_value", ""));
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TextPickerActivity.class).putExtra("TextJSON", texts.toString());
        TextPickerActivity picker = Robolectric.buildActivity(TextPickerActivity.class, intent).setup().get();
        RecyclerView rows = picker.findViewById(R.id.rvPicker);
        // The same mixed-case input goes into every slot, so only the transform changes the
        // output.
        for (int i = 0; i < transforms.length; i++) {
            ((EditText) VideoMakingActivitysTest.row(rows, i).findViewById(R.id.et_name)).setText("happy new yEar");
        }
        picker.findViewById(R.id.cvDone).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        List<Intent> sent = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
        Intent back = sent.get(sent.size() - 1);
        assertEquals("com.example.videomaster.BR_NEW_IMAGE_CHANGE", back.getAction());
        assertEquals(true, back.getBooleanExtra("IsTextPicker", false));
        JSONArray values = new JSONArray(back.getStringExtra("TextValues"));
        // From "happy new yEar": uppercase gives all capitals, capitalize raises each word's first
        // letter and leaves the rest (yEar becomes YEar), lowercase lowers everything, none keeps
        // it as typed.
        String[] expected = {"HAPPY NEW YEAR", "Happy New YEar", "happy new year", "happy new yEar"};
        for (int i = 0; i < expected.length; i++) {
            assertEquals(expected[i], values.getJSONObject(i).getString("replaced_value"));
        }
        assertEquals(true, picker.isFinishing());
    }

    @Test
    public void aChangeOfCaseAloneIsSentBack() throws Exception {
        // The stored value differs from the typed one only in letter case.
        JSONArray texts = new JSONArray().put(new org.json.JSONObject().put("replace_key", "{name}").put("type", "text")
                .put("text_transform", "none").put("replaced_value", "Anna"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TextPickerActivity.class).putExtra("TextJSON", texts.toString());
        TextPickerActivity picker = Robolectric.buildActivity(TextPickerActivity.class, intent).setup().get();
        ((EditText) VideoMakingActivitysTest.row(picker.findViewById(R.id.rvPicker), 0).findViewById(R.id.et_name)).setText("ANNA");
        picker.findViewById(R.id.cvDone).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        List<Intent> sent = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
        // Exactly one broadcast: a change of case alone counts as a change and is sent.
        assertEquals(1, sent.size());
        assertEquals("ANNA", new JSONArray(sent.get(0).getStringExtra("TextValues")).getJSONObject(0).getString("replaced_value"));
    }
}
