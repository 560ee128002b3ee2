/*
 * Reaches the favourites screen through the main screen's drawer entry and checks the liked
 * templates it lists. Likes are stored with AppPreferences.addLikedVideo before the screen opens
 * or before a refresh. Titles are read from the grid's laid-out rows, and the h1000dp qualifier
 * gives a tall screen so the rows being counted can be laid out together. The tests cover order
 * and opening a template, refreshing to pick up a new like, and the empty state's button.
 */
package com.example.videomaster.activity;

import static com.example.videomaster.TestSupport.await;
import static com.example.videomaster.TestSupport.follow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import buzo.particle.ly.mbit.video.status.maker.R;

import com.example.videomaster.model.ModelVideoList;
import com.example.videomaster.utils.AppPreferences;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The favourites screen: the liked templates from the content server stand-in, newest-liked first. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "h1000dp")
public class FavouriteVideoListActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();

    /** The titles the grid shows, top to bottom. */
    static List<String> titles(RecyclerView list) {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView title = list.getChildAt(i).findViewById(R.id.tv_video_name);
            if (title != null) {
                titles.add(title.getText().toString());
            }
        }
        return titles;
    }

    private FavouriteVideoListActivity openFromDrawer() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.ll_favourites_nav).performClick();
        // The drawer click starts the screen asynchronously, so the test waits until an intent is
        // queued before following it.
        await(() -> shadowOf(main).peekNextStartedActivity() != null);
        return follow(main, FavouriteVideoListActivity.class);
    }

    @Test
    public void drawerShowsLikedTemplatesNewestLikedFirstAndOpensOne() {
        // As PlayVideoActivityss's like button stores them: template 3, then 5, then 1.
        for (int id : new int[] {3, 5, 1}) {
            AppPreferences.addLikedVideo(app, id);
        }
        FavouriteVideoListActivity favourites = openFromDrawer();
        RecyclerView list = favourites.findViewById(R.id.rv_video_list);
        await(() -> titles(list).size() == 3);
        // Likes made in the order 3, 5, 1 show newest-liked first: template 1 (Red Love), then 5
        // (Purple Birthday), then 3 (Blue Love).
        assertEquals(Arrays.asList("Red Love", "Purple Birthday", "Blue Love"), titles(list));

        // The second row is template 5; its click must start PlayVideoActivityss with the template
        // as JSON in "video_object".
        list.getChildAt(1).performClick();
        await(() -> shadowOf(favourites).peekNextStartedActivity() != null);
        Intent play = shadowOf(favourites).getNextStartedActivity();
        assertEquals(PlayVideoActivityss.class.getName(), play.getComponent().getClassName());
        assertEquals(5, new Gson().fromJson(play.getStringExtra("video_object"), ModelVideoList.class).getId());
    }

    @Test
    public void refreshShowsATemplateLikedSince() {
        AppPreferences.addLikedVideo(app, 2);
        FavouriteVideoListActivity favourites = openFromDrawer();
        RecyclerView list = favourites.findViewById(R.id.rv_video_list);
        await(() -> titles(list).size() == 1);

        AppPreferences.addLikedVideo(app, 6);
        SwipeRefreshLayout swipe = favourites.findViewById(R.id.swipe_video_list);
        // Invokes the SwipeRefreshLayout's private listener directly, as a pull gesture would,
        // because no swipe is simulated.
        ReflectionHelpers.<SwipeRefreshLayout.OnRefreshListener>getField(swipe, "mListener").onRefresh();
        await(() -> titles(list).size() == 2);
        // Template 6, liked after 2, comes first: Teal Birthday above Green Love.
        assertEquals(Arrays.asList("Teal Birthday", "Green Love"), titles(list));
    }

    @Test
    public void noLikesShowsTheEmptyStateWhoseButtonLeaves() {
        FavouriteVideoListActivity favourites = openFromDrawer();
        View empty = favourites.findViewById(R.id.cv_back_to_home);
        // The empty card is shown only after the load finds no likes, so the test waits for it.
        await(empty::isShown);
        empty.performClick();
        await(favourites::isFinishing);
        // The list stays empty while the screen closes.
        assertTrue(titles(favourites.findViewById(R.id.rv_video_list)).isEmpty());
    }
}
