/*
 * Holds typed references to a divider view and a SeekBar. A subclass passes them in, and they are
 * stored in final fields once the superclass constructor has run.
 */
package com.example.videomaster.binding;

import android.view.View;
import android.widget.SeekBar;

import androidx.databinding.ViewDataBinding;

public abstract class VolumeSeekBinding extends ViewDataBinding {

    public final View dividerView;
    public final SeekBar volumeSeekBar;

    protected VolumeSeekBinding(Object bindingComponent, View root, int localFieldCount,
            View dividerView, SeekBar volumeSeekBar) {
        super(bindingComponent, root, localFieldCount);
        this.dividerView = dividerView;
        this.volumeSeekBar = volumeSeekBar;
    }
}
