/*
 * Seek bar from 0 to 255, the range of a colour's alpha byte. Only progress changed by the user is
 * passed to the listener, so values set from code are not reported.
 */
package com.example.videomaster.createquote.colorpicker;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

import androidx.appcompat.widget.AppCompatSeekBar;

/**
 * Opacity bar from 0 to 255; reports the value picked by the user.
 */
public class OpacityPicker extends AppCompatSeekBar {

    public interface OnOpacityPickedListener {
        void onOpacityPicked(int opacity);
    }

    /**
     * Stays null until it is set, and user moves made before then are not reported anywhere.
     */
    private OnOpacityPickedListener listener;

    public OpacityPicker(Context context) {
        this(context, null);
    }

    public OpacityPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setMax(255);
        setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (fromUser && listener != null) listener.onOpacityPicked(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }

    public void setOnOpacityPickedListener(OnOpacityPickedListener listener) {
        this.listener = listener;
    }
}
