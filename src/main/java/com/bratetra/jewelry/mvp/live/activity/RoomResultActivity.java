/*
 * Summary screen shown with three counts passed as int extras: views, likes and play time in
 * seconds. initEventAndData reads them, using 0 when one is absent. It writes the first two as
 * plain numbers and the time as HH:mm:ss through change, and the sure button closes the screen.
 */
package com.bratetra.jewelry.mvp.live.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bratetra.jewelry.R;
import com.bratetra.jewelry.base.SimpleActivity;

public class RoomResultActivity extends SimpleActivity {
    @BindView(R.id.tv_look_num)
    TextView tv_look_num;
    @BindView(R.id.tv_like_num)
    TextView tv_like_num;
    @BindView(R.id.tv_play_time)
    TextView tv_play_time;

    /**
     * The keys "look_num", "like_num" and "time" must match the reads in initEventAndData.
     */
    public static void open(Context context, int lookNum, int likeNum, int playTime) {
        Intent intent = new Intent(context, RoomResultActivity.class);
        intent.putExtra("look_num", lookNum);
        intent.putExtra("like_num", likeNum);
        intent.putExtra("time", playTime);
        context.startActivity(intent);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_room_result;
    }

    @Override
    protected void initEventAndData() {
        int lookNum = getIntent().getIntExtra("look_num", 0);
        int likeNum = getIntent().getIntExtra("like_num", 0);
        int playTime = getIntent().getIntExtra("time", 0);
        tv_look_num.setText(lookNum + "");
        tv_like_num.setText(likeNum + "");
        tv_play_time.setText(change(playTime));
    }

    @OnClick({R.id.btn_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_sure:
                finish();
                break;
        }
    }

    /**
     * 秒转时分秒
     *
     * @param time 秒数
     * @return HH:mm:ss
     */
    private String change(int time) {
        int h = 0;
        int d = 0;
        int s = 0;
        // temp is the seconds left over after whole hours, and it is only used when time is at
        // least one hour.
        int temp = time % 3600;
        // Example 3725: h = 1, temp = 125, d = 2, s = 5, giving "01:02:05". 59 takes the else
        // branch and gives "00:00:59".
        if (time >= 3600) {
            h = time / 3600;
            if (temp != 0) {
                if (temp >= 60) {
                    d = temp / 60;
                    if (temp % 60 != 0) {
                        s = temp % 60;
                    }
                } else {
                    s = temp;
                }
            }
        } else {
            d = time / 60;
            if (time % 60 != 0) {
                s = time % 60;
            }
        }
        // Each part below 10 gets a leading zero, and hours are not capped, so 360000 seconds
        // prints "100:00:00".
        return (h < 10 ? "0" + h : h + "") + ":" + (d < 10 ? "0" + d : d + "") + ":" + (s < 10 ? "0" + s : s + "");
    }
}
