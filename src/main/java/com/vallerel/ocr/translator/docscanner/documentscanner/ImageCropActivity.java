/*
 * Shows the bitmap from ScannerConstants in an image view under a four-corner frame, which starts
 * at, and is reset to, the rectangle the picture fills on screen. When the user taps done, the
 * frame is mapped from view coordinates back into bitmap pixels and warped into a new bitmap with
 * a perspective matrix. Both the frame and the crop depend on getImageRect, so every change of the
 * shown bitmap must be followed by maximize, or the corners would point at a stale place.
 */
package com.vallerel.ocr.translator.docscanner.documentscanner;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.vallerel.ocr.translator.docscanner.databinding.ActivityImageCropBinding;
import com.vallerel.ocr.translator.docscanner.documentscanner.helpers.ScannerConstants;

import java.util.Arrays;
import java.util.List;

/**
 * Crops ScannerConstants.selectedImageBitmap to the quadrilateral of the PolygonView, made upright,
 * and leaves the result in the same field; closes with RESULT_OK, or RESULT_CANCELED on delete.
 */
public class ImageCropActivity extends AppCompatActivity {
    private ActivityImageCropBinding binding;
    private Bitmap selectedImageBitmap;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityImageCropBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setSupportActionBar(binding.toolbar);

        // Kept in a field so rotations can replace it while the shared field stays untouched until
        // done or delete.
        selectedImageBitmap = ScannerConstants.selectedImageBitmap;
        binding.imageView.setImageBitmap(selectedImageBitmap);
        // the picture's place is known once the view is laid out
        binding.imageView.addOnLayoutChangeListener((view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> maximize());

        binding.tvRotateLeftCrop.setOnClickListener(view -> rotateLeft());
        binding.tvMaximizeCrop.setOnClickListener(view -> maximize());
        binding.tvDeleteCrop.setOnClickListener(view -> {
            // Clears the shared bitmap so no picture is left behind for the screen that opened
            // this one.
            ScannerConstants.selectedImageBitmap = null;
            setResult(RESULT_CANCELED);
            finish();
        });
        binding.btnCropDone.setOnClickListener(view -> {
            // The crop is taken from the working bitmap, so any rotations the user made are
            // included.
            ScannerConstants.selectedImageBitmap = getCroppedImage();
            setResult(RESULT_OK);
            finish();
        });
    }

    /**
     * The rectangle the picture fills in the image view, which the PolygonView overlays.
     */
    private RectF getImageRect() {
        Drawable drawable = binding.imageView.getDrawable();
        // Starts from the drawable's own pixel size; the image matrix scales and shifts it, e.g. a
        // scale of 0.5 with a shift of 250 down maps a 2000x1000 drawable to (0,250)-(1000,750).
        RectF rect = new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        binding.imageView.getImageMatrix().mapRect(rect);
        // The image matrix works inside the padding, so the padding is added to get coordinates
        // measured from the view's edge.
        rect.offset(binding.imageView.getPaddingLeft(), binding.imageView.getPaddingTop());
        return rect;
    }

    private void maximize() {
        RectF rect = getImageRect();
        // Corners go in the order getCroppedImage reads them: top-left, top-right, bottom-right,
        // bottom-left.
        binding.polygonView.setPoints(Arrays.asList(new PointF(rect.left, rect.top), new PointF(rect.right, rect.top),
                new PointF(rect.right, rect.bottom), new PointF(rect.left, rect.bottom)));
    }

    private void rotateLeft() {
        Matrix matrix = new Matrix();
        matrix.postRotate(-90);
        // A -90 degree turn swaps width and height, so the picture's rectangle on screen changes
        // and the frame is reset to it.
        selectedImageBitmap = Bitmap.createBitmap(selectedImageBitmap, 0, 0, selectedImageBitmap.getWidth(),
                selectedImageBitmap.getHeight(), matrix, true);
        binding.imageView.setImageBitmap(selectedImageBitmap);
        maximize();
    }

    /**
     * Maps the framed quadrilateral onto an upright rectangle as wide and as high as its longer
     * opposite sides.
     */
    private Bitmap getCroppedImage() {
        RectF rect = getImageRect();
        // Bitmap pixels per view pixel; with the example rectangle of 1000x500 and a 2000x1000
        // bitmap, both scales are 2.
        float scaleX = selectedImageBitmap.getWidth() / rect.width();
        float scaleY = selectedImageBitmap.getHeight() / rect.height();
        List<PointF> points = binding.polygonView.getPoints();
        float[] src = new float[8];
        for (int i = 0; i < 4; i++) {
            // Corner i becomes the pair at 2i and 2i+1 in bitmap pixels; a corner at view
            // (600,350) gives ((600-0)*2, (350-250)*2) = (1200,200).
            src[2 * i] = (points.get(i).x - rect.left) * scaleX;
            src[2 * i + 1] = (points.get(i).y - rect.top) * scaleY;
        }
        // Width is the longer of the top edge (corners 0 to 1) and the bottom edge (3 to 2).
        // Height is the longer of the left edge (0 to 3) and the right edge (1 to 2). Taking the
        // longer side means no side is squeezed, e.g. a top of 300 and a bottom of 400 give 400.
        int width = (int) Math.round(Math.max(Math.hypot(src[2] - src[0], src[3] - src[1]),
                Math.hypot(src[4] - src[6], src[5] - src[7])));
        int height = (int) Math.round(Math.max(Math.hypot(src[6] - src[0], src[7] - src[1]),
                Math.hypot(src[4] - src[2], src[5] - src[3])));
        float[] dst = {0, 0, width, 0, width, height, 0, height};
        Matrix matrix = new Matrix();
        // Four point pairs fix a full perspective transform that sends each frame corner to the
        // matching corner of the output rectangle.
        matrix.setPolyToPoly(src, 0, dst, 0, 4);
        Bitmap cropped = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        // Bitmap filtering smooths the pixels as they are stretched or shrunk by the warp.
        new Canvas(cropped).drawBitmap(selectedImageBitmap, matrix, new Paint(Paint.FILTER_BITMAP_FLAG));
        return cropped;
    }
}
