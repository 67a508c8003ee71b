/*
 * Runs a one-shot countdown on the view itself: mTimer both holds the running CountDownTimer and
 * marks that a countdown is in progress, and stop(), reached from onFinish or from detaching, is
 * the one place that clears it and restores the saved text and enabled state.
 */
package com.dorrivex.winfunhui.widget;

import android.content.Context;
import android.os.CountDownTimer;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

/**
 * 获取验证码倒计时：start() 后显示 60 秒倒数，期间不可点击，结束恢复原文字
 */
public class TimerTextView extends AppCompatTextView {
    private CountDownTimer mTimer;
    private CharSequence mText;

    public TimerTextView(Context context) {
        super(context);
    }

    public TimerTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void start() {
        if (mTimer != null) {
            return;
        }
        mText = getText();
        setEnabled(false);
        mTimer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Rounds up, so 59,980 ms left shows 60s and 1,500 ms left shows 2s.
                setText((millisUntilFinished + 999) / 1000 + "s");
            }

            @Override
            public void onFinish() {
                stop();
            }
        }.start();
    }

    private void stop() {
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
            setText(mText);
            setEnabled(true);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stop();
    }
}
