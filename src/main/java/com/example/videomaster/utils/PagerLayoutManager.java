/*
 * A LinearLayoutManager that attaches a PagerSnapHelper to its RecyclerView, so scrolling settles
 * on whole items, and calls a listener when a scroll comes to rest. When the scroll state turns
 * idle, it asks the helper for the snapped view. If exactly one child is laid out, it reports that
 * child's adapter position and whether it is the last item. The scroll overrides record the latest
 * delta before delegating.
 */
package com.example.videomaster.utils;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Reports the snapped page once scrolling stops with a single page in view.
 */
public class PagerLayoutManager extends LinearLayoutManager {

    private androidx.recyclerview.widget.PagerSnapHelper snapHelper =
            new androidx.recyclerview.widget.PagerSnapHelper();
    /**
     * Null means no page callbacks are sent.
     */
    public OnPageChangeListener pageChangeListener;
    private int lastScrollAmount;
    private RecyclerView.OnChildAttachStateChangeListener scrollListener =
            new RecyclerView.OnChildAttachStateChangeListener() {
                @Override
                public void onChildViewAttachedToWindow(View view) {
                }

                @Override
                public void onChildViewDetachedFromWindow(View view) {
                }
            };

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        // The snap helper is attached here because the RecyclerView is only known once this
        // manager is attached to it.
        snapHelper.attachToRecyclerView(view);
        view.addOnChildAttachStateChangeListener(scrollListener);
    }

    @Override
    public void onScrollStateChanged(int state) {
        if (state == RecyclerView.SCROLL_STATE_IDLE) {
            // findSnapView returns null when nothing is laid out, and then nothing is reported.
            View snappedView = snapHelper.findSnapView(this);
            if (snappedView == null) return;

            int position = getPosition(snappedView);

            if (pageChangeListener != null) {
                int childCount = getChildCount();
                // 1: a single page fills the view
                if (childCount == 1) {
                    // isLastPage is true when the position equals getItemCount() minus one. For
                    // example, with 10 items, that is position 9.
                    pageChangeListener.onPageChanged(position, position == getItemCount() - 1, state);
                }
            }
        }
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        lastScrollAmount = dx;
        return super.scrollHorizontallyBy(dx, recycler, state);
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        lastScrollAmount = dy;
        return super.scrollVerticallyBy(dy, recycler, state);
    }

    /**
     * Passing no context still gives LinearLayoutManager's vertical, non-reversed defaults.
     */
    protected PagerLayoutManager() {
        super(null);
    }

    public interface OnPageChangeListener {
        /**
         * From this class, scrollState is always RecyclerView.SCROLL_STATE_IDLE, because the
         * single call site sits inside the idle branch.
         */
        void onPageChanged(int position, boolean isLastPage, int scrollState);
    }
}
