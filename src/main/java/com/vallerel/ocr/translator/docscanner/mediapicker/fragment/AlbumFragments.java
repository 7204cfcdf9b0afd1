/*
 * Groups a flat image list into albums by each image's name and shows them as a two-column grid of
 * AlbumAdapter cards. setImagesAlbum refills the same list object the adapter holds.
 * setOnClickAlbum must run before the view is created, because onCreateView is the only place the
 * listener reaches the adapter. getArrAlbum exposes that list, so a tapped position can be turned
 * back into its Album.
 */
package com.vallerel.ocr.translator.docscanner.mediapicker.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;

import com.vallerel.ocr.translator.docscanner.databinding.AlbumFragmentBinding;
import com.vallerel.ocr.translator.docscanner.mediapicker.adapter.AlbumAdapter;
import com.vallerel.ocr.translator.docscanner.mediapicker.model.Album;
import com.vallerel.ocr.translator.docscanner.mediapicker.model.Image;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The gallery's albums: one card per bucket, in the order the buckets first appear in the images.
 */
public class AlbumFragments extends Fragment {

    /**
     * Never replaced, only cleared and refilled, so an adapter built earlier keeps reading the
     * current albums once it is notified.
     */
    private ArrayList<Album> arrAlbum = new ArrayList<>();
    private AlbumAdapter.OnClickAlbum onClickAlbum;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        AlbumFragmentBinding binding = AlbumFragmentBinding.inflate(inflater, container, false);
        binding.albumRecycle.setLayoutManager(new GridLayoutManager(getContext(), 2));
        // Whatever listener setOnClickAlbum stored by this point is fixed into the adapter; a
        // later call does not reach it.
        binding.albumRecycle.setAdapter(new AlbumAdapter(arrAlbum, getContext(), onClickAlbum));
        return binding.getRoot();
    }

    public void setImagesAlbum(ArrayList<Image> images) {
        // A LinkedHashMap keeps buckets in first-seen order, e.g. names A, B, A give album A with
        // 2 pictures, then album B with 1.
        LinkedHashMap<String, ArrayList<Image>> buckets = new LinkedHashMap<>();
        for (Image image : images) {
            ArrayList<Image> bucket = buckets.get(image.getName());
            if (bucket == null) {
                bucket = new ArrayList<>();
                // A null name is a usable key here too, so images without a name form one album of
                // their own.
                buckets.put(image.getName(), bucket);
            }
            bucket.add(image);
        }
        // Nothing here notifies an adapter; a caller refreshing after the view exists must redraw
        // the grid itself.
        arrAlbum.clear();
        for (Map.Entry<String, ArrayList<Image>> bucket : buckets.entrySet()) {
            arrAlbum.add(new Album(bucket.getKey(), bucket.getValue()));
        }
    }

    public void setOnClickAlbum(AlbumAdapter.OnClickAlbum onClickAlbum) {
        this.onClickAlbum = onClickAlbum;
    }

    public ArrayList<Album> getArrAlbum() {
        return arrAlbum;
    }
}
