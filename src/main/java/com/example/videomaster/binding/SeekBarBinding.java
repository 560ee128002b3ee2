/*
 * Abstract data-binding base holding two final references, a separator View and a framework
 * SeekBar, both assigned once by its constructor.
 */
package com.example.videomaster.binding;

import android.view.View;
import android.widget.SeekBar;

import androidx.databinding.ViewDataBinding;

public abstract class SeekBarBinding extends ViewDataBinding {

    public final View separator;
    public final SeekBar seekBar;

    protected SeekBarBinding(Object bindingComponent, View root, int localFieldCount,
                             View separator,
                             SeekBar seekBar) {
        // Both views are kept exactly as given, with no null check.
        super(bindingComponent, root, localFieldCount);
        this.separator = separator;
        this.seekBar = seekBar;
    }

}
