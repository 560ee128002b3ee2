package com.example.videomaster.createquote.activity;

import static com.example.videomaster.TestSupport.follow;
import static com.example.videomaster.createquote.activity.CreateQuoteActivityTest.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import buzo.particle.ly.mbit.video.status.maker.R;

import com.example.videomaster.binding.*;
import com.example.videomaster.createquote.dialog.StarredPremiumFragment;
import com.example.videomaster.utils.AppPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class PremiumCategoryActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();

    static View shown(RecyclerView list) {
        await(() -> {
            layOut(list);
            return list.findViewHolderForAdapterPosition(0) != null;
        });
        return list.findViewHolderForAdapterPosition(0).itemView;
    }

    @org.junit.Before
    public void freshGlide() {
        // Glide outlives a test, with its disk cache in the earlier test's (deleted) folder.
        com.bumptech.glide.Glide.tearDown();
    }

    @Test
    public void aStarredOnlineImageIsListedInTheStarredTab() {
        CreateQuoteActivity editor = openEditor(app);
        RecyclerView strip = editor.binding.colorRecyclerView;
        clickItem(strip, strip.getAdapter().getItemCount() - 2);
        PremiumCategoryActivity premium = follow(editor, PremiumCategoryActivity.class);

        RecyclerView categories = ((FabListBinding) bound(premium.pagerAdapter.getFragment(0).getView())).rvItems;
        await(() -> categories.getAdapter().getItemCount() > 0);
        ((BaseCategoryItemBinding) bound(shown(categories))).categoryLayout.performClick();
        await(() -> premium.listAdapter.getItemCount() > 0);
        RecyclerView images = premium.dialogBinding.rvList;
        View row = shown(images);
        int id = premium.imageList.get(0).getId();

        row.findViewById(R.id.iv_star).performClick();
        assertTrue(AppPreferences.getStartQuotes(app).contains(id));
        premium.dialog.dismiss();
        ShadowLooper.idleMainLooper();
        StarredPremiumFragment starred = (StarredPremiumFragment) premium.pagerAdapter.getFragment(1);
        await(() -> starred.adapter.getItemCount() == 1);
    }
}
