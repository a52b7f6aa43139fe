package com.bratetra.jewelry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.bratetra.jewelry.mvp.home.activity.HomeActivity;
import com.bratetra.jewelry.mvp.live.activity.AppraisalLivePlayerActivity;
import com.bratetra.jewelry.mvp.mine.activity.FollowActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** A tall screen, so that the lists under the live tab's banner show their rows. */
@Config(qualifiers = "h1600dp")
public class LiveTest extends AppTest {

    /** J29: the live tab lists the rooms and the followed count; a room opens the player; FollowActivity unfollows. */
    @Test
    public void browseLiveRoomsAndFollows() {
        signIn("1001");
        Activity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.rbtn_lives).performClick();
        await(() -> home.findViewById(R.id.rv_rooms) != null);
        RecyclerView rooms = home.findViewById(R.id.rv_rooms);
        await(() -> rooms.getAdapter().getItemCount() == 5 && rooms.getChildCount() > 0);
        assertEquals("我关注的直播间(1)", ((TextView) home.findViewById(R.id.follow_count_tv)).getText().toString());
        assertEquals("Jadeite bangles tonight", ((TextView) rooms.getChildAt(0).findViewById(R.id.tv_title)).getText().toString());
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        rooms.getChildAt(0).findViewById(R.id.rl_item_layout).performClick();
        Intent player = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(AppraisalLivePlayerActivity.class.getName(), player.getComponent().getClassName());
        assertEquals("room_301", player.getStringExtra("roomName"));

        Activity follow = Robolectric.buildActivity(FollowActivity.class).setup().get();
        RecyclerView list = follow.findViewById(R.id.srv_list);
        await(() -> list.getChildCount() > 0 && list.getChildAt(0).findViewById(R.id.tv_name) != null);
        assertEquals("Raw Stone", ((TextView) list.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());
        list.getChildAt(0).findViewById(R.id.btn_right).performClick();
        await(() -> server.list("live_follows").size() == 0 && list.getChildAt(0).findViewById(R.id.tv_name) == null);
    }
}
