/*
 * Builds the filter presets and shows each one as a thumbnail in a horizontal list, passing a
 * tapped preset to FilterActivity.
 */
package com.vallerel.ocr.translator.docscanner.docfilters;

import android.graphics.Bitmap;
import android.graphics.ColorMatrix;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.vallerel.ocr.translator.docscanner.R;
import com.vallerel.ocr.translator.docscanner.databinding.FragmentFiltersListBinding;

/**
 * The filters tab: a row of previews, one per filter of R.array.filter_names, in that order.
 */
public class FiltersListFragment extends Fragment {
    /**
     * Thumbnail width in pixels; the height keeps the picture's ratio.
     */
    private static final int THUMBNAIL_WIDTH = 200;

    /**
     * Original, grey, black and white (grey thresholded at the middle), sepia.
     */
    static ColorMatrix[] getFilters() {
        ColorMatrix grey = new ColorMatrix();
        grey.setSaturation(0);
        float r = 0.299f * 255, g = 0.587f * 255, b = 0.114f * 255, threshold = -128 * 255;
        ColorMatrix blackWhite = new ColorMatrix(new float[]{
                r, g, b, 0, threshold,
                r, g, b, 0, threshold,
                r, g, b, 0, threshold,
                0, 0, 0, 1, 0});
        ColorMatrix sepia = new ColorMatrix();
        sepia.setSaturation(0);
        ColorMatrix tint = new ColorMatrix();
        tint.setScale(1f, 0.95f, 0.82f, 1f);
        sepia.postConcat(tint);
        return new ColorMatrix[]{new ColorMatrix(), grey, blackWhite, sepia};
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentFiltersListBinding binding = FragmentFiltersListBinding.inflate(inflater, container, false);
        FilterActivity activity = (FilterActivity) requireActivity();
        Bitmap original = activity.getOriginalImage();
        Bitmap thumbnail = Bitmap.createScaledBitmap(original, THUMBNAIL_WIDTH,
                Math.max(1, THUMBNAIL_WIDTH * original.getHeight() / original.getWidth()), true);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        // The activity's onFilterSelected is the listener, so a tap rebuilds the full-size preview
        // with the tapped preset.
        binding.recyclerView.setAdapter(new ThumbnailsAdapter(thumbnail, getResources().getStringArray(R.array.filter_names),
                getFilters(), activity::onFilterSelected));
        return binding.getRoot();
    }
}
