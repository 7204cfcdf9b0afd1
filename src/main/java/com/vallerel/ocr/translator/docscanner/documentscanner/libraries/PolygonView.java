/*
 * Keeps four mutable corner points, draws them as a closed outline with a filled dot at each, and
 * moves one of them under the finger. A drag starts only when the first touch lands near a corner;
 * moves then update that corner, and any other action ends the drag. setPoints copies values in
 * and getPoints hands out copies, so lists on either side can change without moving the frame.
 */
package com.vallerel.ocr.translator.docscanner.documentscanner.libraries;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.vallerel.ocr.translator.docscanner.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The four-corner crop frame. Corners are in this view's coordinates, in the order top-left,
 * top-right, bottom-right, bottom-left; a touch near a corner drags it.
 */
public class PolygonView extends View {
    /**
     * Always four points, edited in place rather than replaced.
     */
    private final PointF[] points = {new PointF(), new PointF(), new PointF(), new PointF()};
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private final float cornerRadius;
    /**
     * Index of the corner being dragged, or -1 while no drag is active.
     */
    private int draggedCorner = -1;

    public PolygonView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The radius is 12 dp turned into pixels, and the outline is drawn a quarter of that
        // thick.
        cornerRadius = 12 * getResources().getDisplayMetrics().density;
        paint.setColor(ContextCompat.getColor(context, R.color.colorAccent));
        paint.setStrokeWidth(cornerRadius / 4);
    }

    public void setPoints(List<PointF> corners) {
        for (int i = 0; i < points.length; i++) {
            // Copies values into the existing points; entries past the fourth are ignored, and a
            // list with fewer than four entries throws.
            points[i].set(corners.get(i));
        }
        invalidate();
    }

    public List<PointF> getPoints() {
        List<PointF> corners = new ArrayList<>();
        for (PointF point : points) {
            corners.add(new PointF(point.x, point.y));
        }
        return corners;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        path.reset();
        path.moveTo(points[0].x, points[0].y);
        for (int i = 1; i < points.length; i++) {
            path.lineTo(points[i].x, points[i].y);
        }
        path.close();
        paint.setStyle(Paint.Style.STROKE);
        canvas.drawPath(path, paint);
        // One paint serves both shapes, so the style is switched to fill for the dots and set back
        // to stroke at the start of each draw.
        paint.setStyle(Paint.Style.FILL);
        for (PointF point : points) {
            canvas.drawCircle(point.x, point.y, cornerRadius, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Touches are clamped to the view's bounds, so a corner can't be dragged outside it.
        float x = Math.max(0, Math.min(getWidth(), event.getX()));
        float y = Math.max(0, Math.min(getHeight(), event.getY()));
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // the nearest corner within three radii of the touch, if any
                double nearest = 3 * cornerRadius;
                draggedCorner = -1;
                for (int i = 0; i < points.length; i++) {
                    double distance = Math.hypot(points[i].x - x, points[i].y - y);
                    // The threshold shrinks to each hit, so the nearest corner wins; on a tie the
                    // later corner wins because of <=. With a 12 px radius, only corners within 36
                    // px count.
                    if (distance <= nearest) {
                        nearest = distance;
                        draggedCorner = i;
                    }
                }
                // Returning false when no corner is near means the rest of this gesture is not
                // delivered to this view.
                return draggedCorner >= 0;
            case MotionEvent.ACTION_MOVE:
                if (draggedCorner >= 0) {
                    points[draggedCorner].set(x, y);
                    invalidate();
                }
                return true;
            default:
                // Up, cancel and any other action end the drag.
                draggedCorner = -1;
                return true;
        }
    }
}
