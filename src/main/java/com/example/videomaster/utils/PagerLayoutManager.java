package com.example.videomaster.utils;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Reports the snapped page once scrolling stops, for vertical layouts only.
 */
public class PagerLayoutManager extends LinearLayoutManager {

    private androidx.recyclerview.widget.j_2 snapHelper;
    public OnPageChangeListener pageChangeListener;
    private int lastScrollAmount;
    private RecyclerView.r scrollListener;

    @Override
    public void G0(RecyclerView view) {
        super.G0(view);
        snapHelper.b(view);
        view.j(scrollListener);
    }

    @Override
    public void e1(int state) {
        // 0: scroll idle
        if (state == 0) {
            View snappedView = snapHelper.f(this);
            // This is null when no view is snapped, for example in an empty list, and nothing is
            // reported then.
            if (snappedView == null) return;

            int position = h0(snappedView);

            if (pageChangeListener != null) {
                int orientation = J();
                // 1: vertical
                if (orientation == 1) {
                    // isLastPage is true when the position equals Y() minus one. For example, with
                    // Y() of 10, that is position 9.
                    pageChangeListener.onPageChanged(position, position == Y() - 1, state);
                }
            }
        }
    }

    @Override
    public int w1(int dx, RecyclerView.w recycler, RecyclerView.b0 state) {
        // Records the latest requested step before delegating. The return value is passed through
        // unchanged.
        lastScrollAmount = dx;
        return super.w1(dx, recycler, state);
    }

    @Override
    public int y1(int dy, RecyclerView.w recycler, RecyclerView.b0 state) {
        lastScrollAmount = dy;
        return super.y1(dy, recycler, state);
    }

    protected PagerLayoutManager() {
        super(null);
    }

    public interface OnPageChangeListener {
        void onPageChanged(int position, boolean isLastPage, int scrollState);
    }
}
