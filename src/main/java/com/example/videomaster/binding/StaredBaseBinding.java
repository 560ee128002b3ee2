/*
 * Abstract data-binding base for a refreshable list layout, holding twelve final references: a
 * SwipeRefreshLayout, a RecyclerView, two ProgressBars, a FloatingActionButton, two LinearLayouts,
 * four TextViews, and the CardDialogBinding of an included layout. Every reference is set once by
 * the constructor.
 */
package com.example.videomaster.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class StaredBaseBinding extends ViewDataBinding {

    public final FloatingActionButton fab;
    /**
     * layoutTryAgain is a whole child binding, not a view. A subclass that binds the include must
     * also register it as contained and rebind it, because this class does neither.
     */
    public final CardDialogBinding layoutTryAgain;
    public final LinearLayout layoutTryMore;
    public final LinearLayout llNoStared;
    public final ProgressBar pbLoadMore;
    /**
     * pbLoading and pbLoadMore share the ProgressBar type, as do the four TextViews, so the
     * constructor's argument order is the only thing keeping them apart.
     */
    public final ProgressBar pbLoading;
    public final RecyclerView rvStaredPremium;
    public final SwipeRefreshLayout swipeStarred;
    public final TextView tvRetryMore;
    public final TextView tvText1;
    public final TextView tvText2;
    public final TextView tvText3;

    protected StaredBaseBinding(Object bindingComponent, View root, int localFieldCount,
                                FloatingActionButton fab,
                                CardDialogBinding layoutTryAgain,
                                LinearLayout layoutTryMore,
                                LinearLayout llNoStared,
                                ProgressBar pbLoadMore,
                                ProgressBar pbLoading,
                                RecyclerView rvStaredPremium,
                                SwipeRefreshLayout swipeStarred,
                                TextView tvRetryMore,
                                TextView tvText1,
                                TextView tvText2,
                                TextView tvText3) {
        // Every argument is assigned as passed, with no null check.
        super(bindingComponent, root, localFieldCount);
        this.fab = fab;
        this.layoutTryAgain = layoutTryAgain;
        this.layoutTryMore = layoutTryMore;
        this.llNoStared = llNoStared;
        this.pbLoadMore = pbLoadMore;
        this.pbLoading = pbLoading;
        this.rvStaredPremium = rvStaredPremium;
        this.swipeStarred = swipeStarred;
        this.tvRetryMore = tvRetryMore;
        this.tvText1 = tvText1;
        this.tvText2 = tvText2;
        this.tvText3 = tvText3;
    }

}
