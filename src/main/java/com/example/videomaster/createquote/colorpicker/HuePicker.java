/*
 * Seek bar from 0 to 360 whose track is a left-to-right gradient of seven fully saturated hues, so
 * the thumb sits over the hue it reports. Only progress changed by the user reaches the listener,
 * so progress set from code does not report a hue.
 */
package com.example.videomaster.createquote.colorpicker;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.SeekBar;

import androidx.appcompat.widget.AppCompatSeekBar;

/**
 * Hue bar from 0 to 360 degrees over a rainbow track; reports the hue picked by the user.
 */
public class HuePicker extends AppCompatSeekBar {

    public interface OnHuePickedListener {
        void onHuePicked(float hue);
    }

    private OnHuePickedListener listener;

    public HuePicker(Context context) {
        this(context, null);
    }

    public HuePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setMax(360);
        int[] colors = new int[7];
        for (int i = 0; i < colors.length; i++) {
            // i*60 for i from 0 to 6 gives 0, 60 and so on up to 360. Hue 360 comes out red like
            // hue 0, so the track ends where it starts.
            colors[i] = Color.HSVToColor(new float[]{i * 60f, 1f, 1f});
        }
        setProgressDrawable(new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors));
        setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // The int progress is passed on as a float, so only whole degrees are ever
                // reported.
                if (fromUser && listener != null) listener.onHuePicked(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }

    public void setOnHuePickedListener(OnHuePickedListener listener) {
        this.listener = listener;
    }
}
