package com.vallerel.ocr.translator.docscanner.mediapicker.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;

import com.vallerel.ocr.translator.docscanner.databinding.ImageFragmentsBinding;
import com.vallerel.ocr.translator.docscanner.mediapicker.adapter.ImageAdapter;
import com.vallerel.ocr.translator.docscanner.mediapicker.model.Image;

import java.util.ArrayList;

/**
 * The picture grid of one album, or of every picture.
 */
public class ImageFragments extends Fragment {

    private ArrayList<Image> imagesAlbum = new ArrayList<>();
    private ImageAdapter.OnClickImage onClickImage;
    private ImageAdapter imageAdapter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        ImageFragmentsBinding binding = ImageFragmentsBinding.inflate(inflater, container, false);
        binding.imageRecycle.setLayoutManager(new GridLayoutManager(getContext(), 3));
        // The adapter takes the list and the listener now. Setting either later does not reach an
        // adapter that already exists.
        imageAdapter = new ImageAdapter(imagesAlbum, getContext(), onClickImage);
        binding.imageRecycle.setAdapter(imageAdapter);
        return binding.getRoot();
    }

    public void setImagesAlbum(ArrayList<Image> imagesAlbum) {
        // The list is stored, not copied, so changes to its Image objects show on the next
        // refresh.
        this.imagesAlbum = imagesAlbum;
    }

    public void setOnClickImage(ImageAdapter.OnClickImage onClickImage) {
        this.onClickImage = onClickImage;
    }

    /**
     * Redraws the grid after picks change. The grid shows the same Image objects as the list the
     * caller passes (null while no album is open), so only the check marks need refreshing.
     */
    public void notifiData(ArrayList<Image> images) {
        // The adapter is null until the view has been created.
        if (imageAdapter != null) {
            imageAdapter.notifyDataSetChanged();
        }
    }
}
