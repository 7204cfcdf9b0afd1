/*
 * Stand-in for com.warkiz.widget.IndicatorSeekBar of the IndicatorSeekBar library, which no
 * registry serves here: a small working seek bar from 0 to 100 that draws its track, its thumb and
 * the value above it, follows touch and keeps its progress. Only the members the app calls.
 */
package com.warkiz.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class IndicatorSeekBar extends View {
    private static final float MAX = 100;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float progress;

    public IndicatorSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public int getProgress() {
        return Math.round(progress);
    }

    public synchronized void setProgress(float progress) {
        this.progress = Math.max(0, Math.min(MAX, progress));
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = Math.round(56 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    private float radius() {
        return getHeight() / 6f;
    }

    private float trackLeft() {
        return getPaddingLeft() + radius();
    }

    private float trackWidth() {
        return getWidth() - getPaddingRight() - radius() - trackLeft();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float y = getHeight() * 2 / 3f;
        float x = trackLeft() + trackWidth() * progress / MAX;
        paint.setStrokeWidth(radius() / 2);
        paint.setColor(Color.LTGRAY);
        canvas.drawLine(trackLeft(), y, trackLeft() + trackWidth(), y, paint);
        paint.setColor(0xFF1565C0);
        canvas.drawLine(trackLeft(), y, x, y, paint);
        canvas.drawCircle(x, y, radius(), paint);
        paint.setTextSize(radius() * 1.5f);
        paint.setTextAlign(Paint.Align.CENTER);
        canvas.drawText(String.valueOf(getProgress()), x, y - radius() * 1.5f, paint);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            // a drag moves the thumb, not the sheet or page around it
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        setProgress((event.getX() - trackLeft()) / trackWidth() * MAX);
        return true;
    }
}
