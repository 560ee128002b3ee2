/*
 * Holds a SeekBar and a plain View of the same layout, both supplied by a concrete subclass and
 * exposed as public final fields.
 */
package com.example.videomaster.binding;

import android.view.View;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class SeekBarBinding2 extends ViewDataBinding {

    @NonNull
    public final View seekBarTrack;
    @NonNull
    public final SeekBar seekBar;

    protected SeekBarBinding2(Object _bindingComponent, View _root, int _localFieldCount,
        View seekBarTrack, SeekBar seekBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.seekBarTrack = seekBarTrack;
        this.seekBar = seekBar;
    }
}
