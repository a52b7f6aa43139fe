/*
 * Formats a millisecond count into a "mm:ss." string and a two-digit hundredths string, returned
 * together in a Timing.
 */
package com.bratetra.jewelry.utils;

import android.util.Log;

import com.bratetra.jewelry.dao.Timing;

public class TimeUtil {

    /**
             * 毫秒转换成分、秒和毫秒.
             */
    public static Timing formatLongToTimeStr(int l) {
        int minute;//分
        int second;//秒
        int haomiao;//毫秒
        haomiao = (l % 1000);
        second = (l / 1000);
        // Minutes wrap at 60, so hours are dropped: 3725000 ms gives minute 2.
        minute = second / 60;
        minute = minute % 60;
        Log.e("second", "l:" + l + ",second:" + second + ",haomiao:" + haomiao + ",minute:"+minute);

        String strMinute;
        // Trace 125430 ms: second 125 is over 60, giving "02", and second becomes 5, giving "05";
        // 430 ms gives "43". The result is "02:05." and "43". Exactly 60000 ms keeps second at 60
        // here and shows as "00:59.".
        if (second > 60){
            if (minute < 10){
                strMinute = "0"+minute;
            }else {
                strMinute = "" + minute;
            }
            second = second % 60;
        }else {
            strMinute = "00";
        }
        String strSecond;
        if (second > 0){
            if (second < 10){
                strSecond = "0"+ second;
            }else {
                strSecond = "" + second;
            }
            if (second == 60) {
                strSecond = "59";
            }
        }else {
            strSecond = "00";
        }
        //获取毫秒
        String strHaomiao;
        if (haomiao > 0){
            // Below 100 ms, only the tens digit is kept: 45 gives "04" and 5 gives "00".
            if (haomiao < 100){
                strHaomiao = "0" + haomiao / 10 % 10;
            }else {
                strHaomiao = "" + haomiao / 10;
            }
        }else {
            strHaomiao = "00";
        }
        return new Timing(strMinute + ":" + strSecond + ".", strHaomiao);
    }
}
