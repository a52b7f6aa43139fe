package com.bratetra.jewelry;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.widget.Button;

import com.bratetra.jewelry.mvp.home.activity.HomeActivity;
import com.bratetra.jewelry.mvp.live.activity.AppraisalLiveRoomActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

/** Live rooms as an anchor (J35-J39). */
public class AnchorTest extends AppTest {

    /** Opens the "me" tab of the home screen and waits until the live button shows the given text. */
    private HomeActivity mineTab(String buttonText) {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.rbtn_mine).performClick();
        await(() -> home.findViewById(R.id.btn_start_live) != null
                && buttonText.equals(((Button) home.findViewById(R.id.btn_start_live)).getText().toString()));
        return home;
    }

    @Test
    public void j35_startLiveOpensTheAppraisalRoom() {
        signIn("1001");
        server.find("merchants", "user_id", "1001").addProperty("examine_status", 1);
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        HomeActivity home = mineTab("开始直播");
        home.findViewById(R.id.btn_start_live).performClick();
        await(() -> server.calls.contains("live/beginlive"));
        Intent[] room = new Intent[1];
        await(() -> (room[0] = shadowOf(home).getNextStartedActivity()) != null
                && AppraisalLiveRoomActivity.class.getName().equals(room[0].getComponent().getClassName()));
        assertEquals("rtmp://push.example/live/room1001", room[0].getStringExtra("rtmp"));
        assertEquals("301", room[0].getStringExtra("roomId"));
    }
}
