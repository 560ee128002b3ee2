/*
 * Follows one premium background image from the editor's colour strip to the cropper and back. The
 * test stars the first image of the first category, checks that it appears in the starred tab, and
 * crops it from that tab. It then checks that the editor's background and frame take the cropped
 * image's 120x160 shape and that the image appears in the used tab when the screen is opened
 * again. The shared `await` and `layOut` helpers drive the waits, because images and lists load
 * asynchronously under a paused looper.
 */
package com.example.videomaster.createquote.activity;

import static com.example.videomaster.TestSupport.follow;
import static com.example.videomaster.createquote.activity.CreateQuoteActivityTest.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import buzo.particle.ly.mbit.video.status.maker.R;

import com.example.videomaster.binding.*;
import com.example.videomaster.createquote.dialog.StarredPremiumFragment;
import com.example.videomaster.ui.fragment.UsedPremiumFragment;
import com.example.videomaster.utils.AppPreferences;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class PremiumCategoryActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Gives `await` a check that lays the list out and then asks for the holder at position 0. The
     * first row is returned only after it has been bound.
     */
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
    public void aStarredOnlineImageIsCroppedIntoTheEditorAndListedInTheStarredAndUsedTabs() {
        CreateQuoteActivity editor = openEditor(app);
        android.graphics.drawable.Drawable before = editor.binding.backgroundImage.getDrawable();
        RecyclerView strip = editor.binding.colorRecyclerView;
        // The entry second from the end of the colour strip opens the premium screen.
        clickItem(strip, strip.getAdapter().getItemCount() - 2);
        PremiumCategoryActivity premium = follow(editor, PremiumCategoryActivity.class);

        // Pager fragment 0 holds the category list; the binding is fetched from its root view.
        RecyclerView categories = ((FabListBinding) bound(premium.pagerAdapter.getFragment(0).getView())).rvItems;
        await(() -> categories.getAdapter().getItemCount() > 0);
        ((BaseCategoryItemBinding) bound(shown(categories))).categoryLayout.performClick();
        await(() -> premium.listAdapter.getItemCount() > 0);
        RecyclerView images = premium.dialogBinding.rvList;
        View row = shown(images);
        // The image id is read before starring so that both the starred and used preference lists
        // can be checked for it.
        int id = premium.imageList.get(0).getId();

        row.findViewById(R.id.iv_star).performClick();
        assertTrue(AppPreferences.getStartQuotes(app).contains(id));

        // Dismissing the image dialog and idling lets the starred tab (pager fragment 1) reload,
        // where exactly one entry is expected.
        premium.dialog.dismiss();
        ShadowLooper.idleMainLooper();
        StarredPremiumFragment starred = (StarredPremiumFragment) premium.pagerAdapter.getFragment(1);
        await(() -> starred.adapter.getItemCount() == 1);

        premium.binding.tabLayout.getTabAt(1).select();
        // Robolectric keeps every start (the editor's too) in one list, newest last: wait for the crop's own.
        shadowOf(premium).clearNextStartedActivities();
        shown(((MainListBinding) bound(starred.getView())).videoList).findViewById(R.id.iv_quotes_list).performClick();
        await(() -> shadowOf(premium).peekNextStartedActivityForResult() != null);
        // The crop must be started for a result with UCrop's request code, or the premium screen
        // would ignore the returned image.
        var cropStart = shadowOf(premium).getNextStartedActivityForResult();
        assertEquals(UCrop.REQUEST_CROP, cropStart.requestCode);
        UCropActivity crop = Robolectric.buildActivity(UCropActivity.class, cropStart.intent).setup().get();
        ArrayList<View> done = new ArrayList<>();
        // The cropper's confirm control is found by its check-mark text and clicked, so the
        // cropper sets its result intent.
        crop.getWindow().getDecorView().findViewsWithText(done, "\u2713", View.FIND_VIEWS_WITH_TEXT);
        done.get(0).performClick();
        // The cropper's result is handed back to the premium screen by hand, as the shadow does
        // not route it.
        shadowOf(premium).receiveResult(cropStart.intent, Activity.RESULT_OK, shadowOf(crop).getResultIntent());
        ShadowLooper.idleMainLooper();

        assertTrue(premium.isFinishing());
        assertTrue(AppPreferences.getUsedQuotes(app).contains(id));
        awaitBackground(editor, before);
        layOut(editor.binding.adContainer); // the frame takes the cropped 120x160 image's shape
        // The cropped image is 120x160, so the frame's width over height must be 0.75, give or
        // take 0.02.
        assertEquals(120f / 160f, editor.framePicture.getWidth() / (float) editor.framePicture.getHeight(), 0.02f);

        clickItem(strip, strip.getAdapter().getItemCount() - 2);
        PremiumCategoryActivity again = follow(editor, PremiumCategoryActivity.class);
        // Pager fragment 2 is the used tab; after the crop it must list the one image.
        UsedPremiumFragment used = (UsedPremiumFragment) again.pagerAdapter.getFragment(2);
        await(() -> used.adapter.getItemCount() == 1);
    }
}
