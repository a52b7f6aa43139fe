package com.bratetra.jewelry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.bratetra.jewelry.mvp.home.activity.HomeActivity;
import com.bratetra.jewelry.mvp.live.activity.AppraisalLivePlayerActivity;
import com.bratetra.jewelry.mvp.live.activity.LivePlayerActivity;
import com.bratetra.jewelry.dao.IMMessageBean;
import com.bratetra.jewelry.im.TxRoomImpl;
import com.bratetra.jewelry.mvp.live.adapter.ImMessageAdapter;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMManager;
import com.bratetra.jewelry.mvp.mine.activity.FollowActivity;

import org.junit.Before;
import org.junit.Test;
import android.animation.ValueAnimator;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** A tall screen, so that the lists under the live tab's banner show their rows. */
@Config(qualifiers = "h1600dp")
public class LiveTest extends AppTest {

    /** Animations off, as for UI tests: the room's floating likes are started every 1.5 s without end. */
    @Before
    public void animationsOff() {
        ValueAnimator.setDurationScale(0f);
    }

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

    /** Opens room 301 as LivePlayerActivity.open opens it, with the user signed in to IM. */
    private AppraisalLivePlayerActivity openRoom(String roomId, String roomName) {
        signIn("1001");
        TIMManager.reset();
        TxRoomImpl.getInstance().login("im1001", "sig-im1001", null);
        LivePlayerActivity.open(RuntimeEnvironment.getApplication(), "", roomId, roomName, 0);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        AppraisalLivePlayerActivity player = Robolectric.buildActivity(AppraisalLivePlayerActivity.class, intent).setup().get();
        await(() -> player.findViewById(R.id.tv_room_name) != null
                && ((TextView) player.findViewById(R.id.tv_room_name)).getText().length() > 0);
        return player;
    }

    /** The chat lines the room's message list holds. */
    private static String chat(AppraisalLivePlayerActivity player) {
        StringBuilder lines = new StringBuilder();
        for (Object o : ((ImMessageAdapter) ((RecyclerView) player.findViewById(R.id.rv_chat_list)).getAdapter()).getData())
            lines.append(((IMMessageBean) o).getMessage()).append('\n');
        return lines.toString();
    }

    /** J30: room info and notice show, the IM group is joined, a chat line goes out and one from another user comes in. */
    @Test
    public void watchRoomAndChat() {
        AppraisalLivePlayerActivity player = openRoom("301", "room_301");
        assertEquals("观看 121人", ((TextView) player.findViewById(R.id.tv_count)).getText().toString());
        await(() -> chat(player).contains("请文明发言"));
        assertEquals("Notice:Free shipping tonight", ((TextView) player.findViewById(R.id.my_text_view)).getText().toString());

        player.findViewById(R.id.btn_hot_words).performClick();
        Dialog input = ShadowDialog.getLatestDialog();
        ((TextView) input.findViewById(R.id.et_content)).setText("Is it type A?");
        input.findViewById(R.id.btn_send).performClick();
        await(() -> chat(player).contains("Is it type A?"));
        assertTrue(TIMManager.getInstance().getConversation(TIMConversationType.Group, "group_301").getLastMsg() != null);

        TIMManager.receiveCustom("im1002", TIMConversationType.Group, "group_301", "{\"type\":0,\"content\":\"Lovely colour\",\"level\":3,\"name\":\"Chen\"}");
        await(() -> chat(player).contains("Lovely colour"));
    }
}
