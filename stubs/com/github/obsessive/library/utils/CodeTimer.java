// Stand-in for the obsessive library's CodeTimer: a 60 s countdown on a "get code" TextView.
package com.github.obsessive.library.utils;

import android.os.CountDownTimer;
import android.widget.TextView;

public class CodeTimer extends CountDownTimer {
    private final TextView mTextView;
    private final CharSequence mText;

    public CodeTimer(TextView textView) {
        super(60 * 1000, 1000);
        mTextView = textView;
        mText = textView.getText();
    }

    public void startTimerForTv() {
        mTextView.setEnabled(false);
        mTextView.setText("60s");
        start();
    }

    @Override
    public void onTick(long millisUntilFinished) {
        mTextView.setText((millisUntilFinished + 999) / 1000 + "s");
    }

    @Override
    public void onFinish() {
        mTextView.setText(mText);
        mTextView.setEnabled(true);
    }
}
