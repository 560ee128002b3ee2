/*
 * Turns a press-and-hold into repeated clicks. onTouch clicks once at touch down and starts a
 * self-reposting Runnable on a main-looper Handler, and up or cancel removes it. touchedView is
 * shared by both and is set only between those events.
 */
package com.example.videomaster.createquote.utils;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

/**
 * Repeats a click while the view is held: once on touch down, again after initialInterval ms and
 * then every normalInterval ms until the finger lifts. The optional OnRepeatListener hears when
 * the touch ends (true when lifted, false when cancelled).
 */
public class RepeatTouchListener implements View.OnTouchListener {

    public interface OnRepeatListener {
        void onTouchEnd(boolean ended);
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final int initialInterval;
    private final int normalInterval;
    private final View.OnClickListener clickListener;
    private final OnRepeatListener repeatListener;
    private View touchedView;

    private final Runnable repeat = new Runnable() {
        @Override
        public void run() {
            // Re-posting before the click keeps ticks normalInterval apart from start to start:
            // with intervals of 400 and 100, clicks fall at 0, 400, 500 and 600 ms while the view
            // is held.
            handler.postDelayed(this, normalInterval);
            clickListener.onClick(touchedView);
        }
    };

    public RepeatTouchListener(int initialInterval, int normalInterval, View.OnClickListener clickListener) {
        this(initialInterval, normalInterval, clickListener, null);
    }

    public RepeatTouchListener(int initialInterval, int normalInterval, View.OnClickListener clickListener,
                               OnRepeatListener repeatListener) {
        this.initialInterval = initialInterval;
        this.normalInterval = normalInterval;
        this.clickListener = clickListener;
        this.repeatListener = repeatListener;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View view, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Drops a repeat left pending from an earlier touch, so only one chain of clicks
                // runs at a time.
                handler.removeCallbacks(repeat);
                handler.postDelayed(repeat, initialInterval);
                touchedView = view;
                view.setPressed(true);
                clickListener.onClick(view);
                // Returning true keeps the later MOVE, UP and CANCEL events of this gesture coming
                // to this listener.
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // The repeat is removed before touchedView is cleared, so it never clicks with a
                // null view.
                handler.removeCallbacks(repeat);
                view.setPressed(false);
                touchedView = null;
                if (repeatListener != null) {
                    repeatListener.onTouchEnd(event.getActionMasked() == MotionEvent.ACTION_UP);
                }
                return true;
        }
        // Other actions, such as a move off the view, return false and leave the repeat running.
        return false;
    }
}
