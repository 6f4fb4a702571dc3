/*
 * Draws five stars across the view's width, filling the first mLevel in orange and outlining the
 * rest in light gray; setLevel clamps to 0..5 and redraws, and touches set the level only after
 * setCanSelected(true).
 */
package com.bradavio.yezhuduan.ui.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Five stars in a row, the first {@code level} of them filled. When selectable, a touch sets the
 * level from the x position.
 */
public class StarView extends View {

    private static final int COUNT = 5;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mPath = new Path();
    private int mLevel;
    private boolean mCanSelected;

    public StarView(Context context) {
        this(context, null);
    }

    public StarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setStrokeWidth(2);
    }

    public void setLevel(int level) {
        mLevel = Math.max(0, Math.min(COUNT, level));
        invalidate();
    }

    public int getLevel() {
        return mLevel;
    }

    public void setCanSelected(boolean canSelected) {
        mCanSelected = canSelected;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A zero width would divide by zero below.
        if (!mCanSelected || getWidth() == 0) {
            return super.onTouchEvent(event);
        }
        // Maps x to a one-based star: on a 500 px view, x = 120 gives 120 * 5 / 500 = 1, plus 1,
        // so level 2; every event of the gesture updates it and a touch never gives 0.
        setLevel((int) (event.getX() * COUNT / getWidth()) + 1);
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cell = getWidth() / (float) COUNT;
        // The radius fits the smaller of cell width and height, less 2 px for the stroke.
        float r = Math.min(cell, getHeight()) / 2f - 2;
        for (int i = 0; i < COUNT; i++) {
            float cx = cell * i + cell / 2f, cy = getHeight() / 2f;
            mPath.reset();
            // Ten points alternate the full radius and 0.4 of it, 36° apart, starting straight up
            // at -90°.
            for (int k = 0; k < 10; k++) {
                double a = Math.PI / 5 * k - Math.PI / 2;
                float rr = k % 2 == 0 ? r : r * 0.4f;
                float x = cx + (float) (rr * Math.cos(a)), y = cy + (float) (rr * Math.sin(a));
                if (k == 0) mPath.moveTo(x, y); else mPath.lineTo(x, y);
            }
            mPath.close();
            mPaint.setColor(i < mLevel ? Color.rgb(255, 170, 0) : Color.LTGRAY);
            mPaint.setStyle(i < mLevel ? Paint.Style.FILL : Paint.Style.STROKE);
            canvas.drawPath(mPath, mPaint);
        }
    }
}
