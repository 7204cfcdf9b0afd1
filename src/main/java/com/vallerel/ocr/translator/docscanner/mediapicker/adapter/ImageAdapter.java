/*
 * Binds a list of Image objects into grid cells; Glide loads each path centre-cropped, and the
 * check mark follows the picture's count. Unlike the album adapter, a tap passes the Image object
 * itself, so the listener can change its count and then ask for a redraw. Holders are reused, so
 * every bind sets the check mark's visibility both ways.
 */
package com.vallerel.ocr.translator.docscanner.mediapicker.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.vallerel.ocr.translator.docscanner.databinding.ItemImageCardBinding;
import com.vallerel.ocr.translator.docscanner.mediapicker.model.Image;

import java.util.ArrayList;

/**
 * Picture grid. A picked picture (count above 0) shows its check mark; a tap reports the picture.
 */
public class ImageAdapter extends RecyclerView.Adapter<ImageAdapter.ImageHolder> {

    public interface OnClickImage {
        void onClickImage(Image image);
    }

    private ArrayList<Image> images;
    private Context context;
    private OnClickImage onClickImage;

    public ImageAdapter(ArrayList<Image> images, Context context, OnClickImage onClickImage) {
        this.images = images;
        this.context = context;
        this.onClickImage = onClickImage;
    }

    @NonNull
    @Override
    public ImageHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ImageHolder(ItemImageCardBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ImageHolder holder, int position) {
        Image image = images.get(position);
        Glide.with(context)
                .load(image.getPath())
                .centerCrop()
                .into(holder.binding.thumbnail);
        // Both branches are needed because cells are recycled; without GONE, a reused cell would
        // keep the previous picture's check mark.
        holder.binding.ivCheck.setVisibility(image.getCount() > 0 ? View.VISIBLE : View.GONE);
        // Captures the bound Image, so the callback gets the right object even if positions shift
        // before the tap.
        holder.binding.cardView.setOnClickListener(v -> onClickImage.onClickImage(image));
    }

    @Override
    public int getItemCount() {
        return images.size();
    }

    static class ImageHolder extends RecyclerView.ViewHolder {

        ItemImageCardBinding binding;

        ImageHolder(ItemImageCardBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
