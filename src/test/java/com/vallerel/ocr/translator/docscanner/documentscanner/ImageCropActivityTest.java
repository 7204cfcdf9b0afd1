/*
 * Drives ImageCropActivity with a picture handed over through
 * ScannerConstants.selectedImageBitmap, which is also where the activity leaves its result.
 * frame() maps corner points from picture pixels into the PolygonView's coordinates, using the
 * scale and origin of the polygon's initial points; the done button then runs the crop. The tests
 * check that a skewed quadrilateral comes out upright at the expected size with each coloured
 * corner in place, that rotate-left plus maximise yields the whole turned picture, and that delete
 * clears the bitmap and cancels.
 */
package com.vallerel.ocr.translator.docscanner.documentscanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.os.Looper;

import com.vallerel.ocr.translator.docscanner.R;
import com.vallerel.ocr.translator.docscanner.documentscanner.helpers.ScannerConstants;
import com.vallerel.ocr.translator.docscanner.documentscanner.libraries.PolygonView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImageCropActivityTest {
    /**
     * Corner colours in clockwise order from top-left, the same order as the polygon's points.
     */
    private static final int[] COLOURS = {Color.RED, Color.GREEN, Color.BLUE, Color.YELLOW};

    private static ImageCropActivity start(Bitmap picture) {
        ScannerConstants.selectedImageBitmap = picture;
        ImageCropActivity activity = Robolectric.buildActivity(ImageCropActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** Frames the picture's points (x, y pairs in picture pixels, clockwise from top-left). */
    private static void frame(PolygonView polygon, float[] corners, int pictureWidth) {
        // The initial points are taken to frame the whole picture, with point 0 at its top-left
        // and point 1 at its top-right. Their x gap divided by the picture width is therefore the
        // on-screen scale.
        List<PointF> start = polygon.getPoints();
        float scale = (start.get(1).x - start.get(0).x) / pictureWidth;
        List<PointF> points = new ArrayList<>();
        for (int i = 0; i < 4; i++) {
            // Each corner is its picture offset times the scale, plus the on-screen origin. For
            // example, with scale 0.5 and origin (10, 20), picture point (100, 50) lands at (60,
            // 45).
            points.add(new PointF(start.get(0).x + corners[2 * i] * scale, start.get(0).y + corners[2 * i + 1] * scale));
        }
        polygon.setPoints(points);
    }

    private static void assertCorners(Bitmap bitmap, int... colours) {
        // Samples 5 px in from each edge of each corner.
        int right = bitmap.getWidth() - 6, bottom = bitmap.getHeight() - 6;
        assertEquals(colours[0], bitmap.getPixel(5, 5));
        assertEquals(colours[1], bitmap.getPixel(right, 5));
        assertEquals(colours[2], bitmap.getPixel(right, bottom));
        assertEquals(colours[3], bitmap.getPixel(5, bottom));
    }

    @Test
    public void doneMakesTheFramedQuadrilateralUpright() {
        // Corners clockwise from top-left are (100,50), (300,80), (350,250) and (60,220). Each is
        // marked by a coloured dot of radius 20 on black.
        float[] quadrilateral = {100, 50, 300, 80, 350, 250, 60, 220};
        Bitmap picture = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(picture);
        canvas.drawColor(Color.BLACK);
        Paint paint = new Paint();
        for (int i = 0; i < 4; i++) {
            paint.setColor(COLOURS[i]);
            canvas.drawCircle(quadrilateral[2 * i], quadrilateral[2 * i + 1], 20, paint);
        }
        ImageCropActivity activity = start(picture);
        PolygonView polygon = activity.findViewById(R.id.polygonView);
        List<PointF> start = polygon.getPoints();
        // Confirms the initial polygon spans the whole picture at one scale in both axes: its
        // height equals 300 times the width-derived scale, to within half a pixel.
        float scale = (start.get(1).x - start.get(0).x) / 400;
        assertTrue(scale > 0);
        assertEquals(300 * scale, start.get(3).y - start.get(0).y, 0.5);

        frame(polygon, quadrilateral, 400);
        activity.findViewById(R.id.btn_crop_done).performClick();

        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertTrue(activity.isFinishing());
        Bitmap cropped = ScannerConstants.selectedImageBitmap;
        // the longer of each pair of opposite sides: bottom 290x30, right 50x170
        assertEquals(292, cropped.getWidth());
        assertEquals(177, cropped.getHeight());
        // Each coloured dot must land in its own corner of the upright result.
        assertCorners(cropped, COLOURS);
    }

    @Test
    public void rotateLeftThenMaximiseCropsTheWholeTurnedPicture() {
        Bitmap picture = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(picture);
        Paint paint = new Paint();
        // Quarters of 200x150: red top-left, green top-right, blue bottom-right and yellow
        // bottom-left.
        int[][] quarters = {{0, 0}, {200, 0}, {200, 150}, {0, 150}};
        for (int i = 0; i < 4; i++) {
            paint.setColor(COLOURS[i]);
            canvas.drawRect(quarters[i][0], quarters[i][1], quarters[i][0] + 200, quarters[i][1] + 150, paint);
        }
        ImageCropActivity activity = start(picture);
        // After a left turn the picture is 300 wide and 400 tall, so frame() is given width 300
        // and a small inner rectangle. Maximise then replaces that rectangle with the full
        // picture.
        activity.findViewById(R.id.tv_rotate_left_crop).performClick();
        PolygonView polygon = activity.findViewById(R.id.polygonView);
        frame(polygon, new float[]{50, 50, 250, 50, 250, 350, 50, 350}, 300);
        activity.findViewById(R.id.tv_maximize_crop).performClick();
        activity.findViewById(R.id.btn_crop_done).performClick();

        Bitmap cropped = ScannerConstants.selectedImageBitmap;
        assertEquals(300, cropped.getWidth());
        assertEquals(400, cropped.getHeight());
        // turned a quarter anticlockwise: the top-right quarter is now top-left
        assertCorners(cropped, Color.GREEN, Color.BLUE, Color.YELLOW, Color.RED);
    }

    @Test
    public void deleteDiscardsThePictureAndCancels() {
        // The picture's content plays no part; only the result code, finishing and the cleared
        // shared bitmap are checked.
        ImageCropActivity activity = start(Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888));
        activity.findViewById(R.id.tv_delete_crop).performClick();

        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
        assertTrue(activity.isFinishing());
        assertNull(ScannerConstants.selectedImageBitmap);
    }
}
