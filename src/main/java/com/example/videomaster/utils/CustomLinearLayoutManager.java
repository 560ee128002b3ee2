/*
 * Adds nothing to LinearLayoutManager: its one constructor passes context, orientation and
 * reverse-layout flag straight to the parent.
 */
package com.example.videomaster.utils;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * LinearLayoutManager of the horizontal status strips.
 */
public class CustomLinearLayoutManager extends LinearLayoutManager {

    public CustomLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }
}
