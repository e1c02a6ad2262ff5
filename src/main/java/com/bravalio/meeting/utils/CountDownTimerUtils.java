package com.bravalio.meeting.utils;

import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * Counts down on the "get code" button: disabled and showing the seconds left, then enabled again
 * with "重新获取".
 */
public class CountDownTimerUtils extends CountDownTimer {

    private final TextView mTextView;

    public CountDownTimerUtils(TextView textView, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.mTextView = textView;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        mTextView.setClickable(false);
        mTextView.setEnabled(false);
        mTextView.setText((millisUntilFinished + 999) / 1000 + "s");
    }

    @Override
    public void onFinish() {
        mTextView.setText("重新获取");
        mTextView.setClickable(true);
        mTextView.setEnabled(true);
    }
}
