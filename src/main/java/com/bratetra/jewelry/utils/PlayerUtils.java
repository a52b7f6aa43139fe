/*
 * Polls a disconnected flag on a Handler every 3.5 seconds and reports to a listener once the flag
 * clears or after thirty repeated ticks. setDisconnected(true) starts the loop, and handleMessage
 * reschedules itself while the flag stays set. desory stops the loop and resets the counter, so a
 * later disconnection can start a new one.
 */
package com.bratetra.jewelry.utils;

import android.os.Handler;
import android.os.Message;

public class PlayerUtils {

    private final int PLATER_WHAT = 1009;
    private Handler _handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Each tick first queues the next one; the desory calls below remove that queued
            // message, and that is what ends the loop.
            if (PLATER_WHAT == msg.what) {
                if (isDisconnected) {
                    _handler.sendEmptyMessageDelayed(PLATER_WHAT,3500);
                    // Ticks at counts 0 to 29 keep waiting; the tick at count 30 gives up about 30
                    // × 3.5 = 105 seconds after the first and reports true.
                    if(30 > timeCount){
                        timeCount++;
                    }else{
                        desory();
                        if(null != onPlayterDisconnectedListener)onPlayterDisconnectedListener.onDisconnected(isDisconnected);
                    }
                } else {
                    // The flag was cleared between ticks, so polling stops and false is reported.
                    desory();
                    if(null != onPlayterDisconnectedListener)onPlayterDisconnectedListener.onDisconnected(isDisconnected);
                }

            }
        }
    };

    public void desory(){
        _handler.removeMessages(PLATER_WHAT);
        // Clears every pending message and callback on this handler, not only the polling one.
        _handler.removeCallbacksAndMessages(null);
        timeCount = 0;
    }

    private int timeCount = 0;
    private OnPlayerDisconnectedListener onPlayterDisconnectedListener;
    public void setOnPlayerDisconnectedListener(OnPlayerDisconnectedListener onPlayterDisconnectedListener){
        this.onPlayterDisconnectedListener = onPlayterDisconnectedListener;
    }

    public interface OnPlayerDisconnectedListener {
        void onDisconnected(boolean isDisconnected);
    }

    public boolean isDisconnected = false;
    public void setDisconnected(boolean isDisconnected){
        this.isDisconnected = isDisconnected;
        // A zero count means no loop has advanced yet; setting false never starts a loop and is
        // only noticed at the next tick.
        if(isDisconnected && timeCount == 0){
            startCheckOut();
        }
    }
    private void startCheckOut(){
        _handler.sendEmptyMessage(PLATER_WHAT);

    }
}
