/*
 * Stand-in for com.rd.PageIndicatorView of the PageIndicatorView library, which no registry serves
 * here: a small working row of dots, one a page, the selected one larger and darker. Only the
 * members the app calls.
 */
package com.rd;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.rd.animation.type.AnimationType;

public class PageIndicatorView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int count;
    private int selection;

    /**
     * XML attributes such as the dot count are not read here, unlike the library's view.
     */
    public PageIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCount(int count) {
        this.count = count;
        requestLayout();
        invalidate();
    }

    public void setSelection(int position) {
        selection = Math.max(0, Math.min(count - 1, position));
        invalidate();
    }

    public void setAnimationType(AnimationType type) {
        // the stand-in moves the selected dot at once, whatever the animation
    }

    private float radius() {
        return 4 * getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = Math.round(count * radius() * 4);
        int height = Math.round(radius() * 4);
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float step = radius() * 4;
        float left = (getWidth() - count * step) / 2 + step / 2;
        for (int i = 0; i < count; i++) {
            paint.setColor(i == selection ? Color.DKGRAY : Color.LTGRAY);
            canvas.drawCircle(left + i * step, getHeight() / 2f, i == selection ? radius() * 1.5f : radius(), paint);
        }
    }
}
