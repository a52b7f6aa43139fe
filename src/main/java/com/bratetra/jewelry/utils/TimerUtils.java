/*
 * Runs a once-per-second countdown with RxJava and reports the start, each remaining value and the
 * end to a listener on the Android main thread. The constructor starts counting at once, and stop
 * ends the stream at the next tick through the takeWhile check on isRunning.
 */
package com.bratetra.jewelry.utils;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.subjects.PublishSubject;

public class TimerUtils {
    private OnTimerListener onTimerListener;
    private boolean isRunning;
    private Observable<Long> mCountDownObservable;
    private PublishSubject<Object> mStopCountingSubject;
    private int count;

    /**
     * With count 3, the listener sees onCompleted(true), then 2, 1 and 0 one second apart, then
     * onCompleted(false).
     */
    public TimerUtils(OnTimerListener listener, int count) {
        this.onTimerListener = listener;
        isRunning = true;
        this.count = count;
        countTime();
    }

    /**
     * Clearing the subject does not emit on it, so takeUntil does not fire here. The takeWhile
     * check ends the stream on the next tick, which still calls onCompleted(false).
     */
    public void stop() {
        isRunning = false;
        mStopCountingSubject = null;
        mCountDownObservable = null;
    }

    /**
     * take(count) captured its value when counting began, so a new count changes the numbers
     * onNext reports but not how many ticks occur. For example, a timer started with 5 and then
     * set to 10 reports 9 on its first tick and still stops after 5 ticks.
     */
    public void setCount(int count) {
        this.count = count;
    }

    private void countTime() {
        mStopCountingSubject = PublishSubject.create();
        mCountDownObservable = Observable.interval(1, TimeUnit.SECONDS)
                .take(count)
                .takeWhile(new Func1<Long, Boolean>() {
                    @Override
                    public Boolean call(Long aLong) {
                        return isRunning;
                    }
                })
                .takeUntil(mStopCountingSubject)
                .observeOn(AndroidSchedulers.mainThread());
        mCountDownObservable.subscribe(new Subscriber<Long>() {
            @Override
            public void onStart() {
                // onStart runs on the subscribing thread before the first tick and reports the
                // start as onCompleted(true).
                LogUtils.e("timer onStart");
                if (onTimerListener != null)
                    onTimerListener.onCompleted(true);
            }

            @Override
            public void onCompleted() {
                LogUtils.e("timer onCompleted");
                if (onTimerListener != null)
                    onTimerListener.onCompleted(false);
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onNext(Long i) {
                // interval emits 0, 1, 2 and so on, so c counts down from count - 1 to 0.
                int c = count - 1 - i.intValue();
                LogUtils.e("timer count:" + c);
                if (onTimerListener != null)
                    onTimerListener.onNext(c);
            }
        });
    }

    public interface OnTimerListener {
        void onNext(int current);

        void onCompleted(boolean isStart);
    }
}
