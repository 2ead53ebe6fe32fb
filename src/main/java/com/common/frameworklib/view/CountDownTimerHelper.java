/*
 * Drives a countdown on a view using Android's CountDownTimer, and cancels it when the lifecycle
 * passed to the constructor is destroyed. setCountDown first sets the view's clickability, then
 * cancels any earlier timer held in the single countDownTimer field, then starts a new timer. Each
 * tick of that timer writes the formatted count of remaining intervals into a TextView. When it
 * finishes, it restores the default text, makes the view clickable again and calls the optional
 * listener.
 */
package com.common.frameworklib.view;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

public class CountDownTimerHelper implements LifecycleObserver {
    private CountDownTimer countDownTimer;

    public CountDownTimerHelper(Lifecycle lifecycle) {
        lifecycle.addObserver(this);
    }

    /**
     * 设置倒计时
     * @param view 如果是TextView，则更新TextView，也可设置为button
     * @param totalTime 倒计时总时间单位毫秒
     * @param countDownInterval 倒计时时间间隔单位毫秒
     * @param clickableDuringCountDown 倒计时期间是否可点击 e.g: true将会在倒计时期间可点击重复上一步操作
     * @param defaultShowText 默认显示文字
     * @param stringResId 倒计时显示的格式化字符串资源，参数为剩余的间隔数
     * @param onFinishCallBack 倒计时结束回调，可为null
     */
    public void setCountDown(final View view, long totalTime, final long countDownInterval, boolean clickableDuringCountDown,
                                final String defaultShowText, final int stringResId, FinishListener onFinishCallBack) {
        view.setClickable(clickableDuringCountDown);
        // A countdown started again replaces the running one.
        releaseCountDownTimer();

        // 时间更新间隔通过countDownInterval控制
        countDownTimer = new CountDownTimer(totalTime, countDownInterval) {
            @Override
            public void onTick(long l) {//毫秒

                if (view instanceof TextView) {
                    TextView tv = (TextView) view;
                    // The count is l divided by the interval, truncated: with a 1000 ms interval,
                    // a tick at l = 9500 shows 9.
                    tv.setText(String.format(view.getContext().getString(stringResId), l / countDownInterval));
                }
            }

            @Override
            public void onFinish() {

                if (view instanceof TextView) {
                    TextView tv = (TextView) view;
                    tv.setText(defaultShowText);
                }
                // Clicks are turned back on at finish even when clickableDuringCountDown was
                // false.
                view.setClickable(true);
                if (onFinishCallBack != null) {
                    onFinishCallBack.finished();
                }
            }
        }.start();
    }

    public interface FinishListener {
        void finished();
    }


    /**
     * Runs on ON_DESTROY, so a pending tick or finish cannot reach the view after the screen is
     * gone. The field keeps the cancelled timer, which a later call cancels again.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void releaseCountDownTimer() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }
}
