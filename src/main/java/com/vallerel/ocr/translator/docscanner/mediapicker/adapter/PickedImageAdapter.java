/*
 * Shows picked pictures as thumbnails, each with a cancel mark. The adapter only displays the list
 * it was given and reports cancels by position. Nothing here changes the list, so removing the
 * picture and notifying the adapter is left to the listener.
 */
package com.vallerel.ocr.translator.docscanner.mediapicker.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.vallerel.ocr.translator.docscanner.databinding.ItemPickedImageCardBinding;
import com.vallerel.ocr.translator.docscanner.mediapicker.model.Image;

import java.util.ArrayList;

/**
 * The strip of picked pictures. The cancel mark reports the picture's position in the strip.
 */
public class PickedImageAdapter extends RecyclerView.Adapter<PickedImageAdapter.PickedHolder> {

    public interface OnClickCancel {
        void onClickCancel(int position);
    }

    private ArrayList<Image> images;
    private Context context;
    private OnClickCancel onClickCancel;

    public PickedImageAdapter(ArrayList<Image> images, Context context, OnClickCancel onClickCancel) {
        this.images = images;
        this.context = context;
        this.onClickCancel = onClickCancel;
    }

    @NonNull
    @Override
    public PickedHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new PickedHolder(ItemPickedImageCardBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull PickedHolder holder, int position) {
        // Glide replaces any load still pending on a recycled thumbnail, so a reused cell doesn't
        // end up showing the previous picture.
        Glide.with(context)
                .load(images.get(position).getPath())
                .centerCrop()
                .into(holder.binding.thumbnail);
        // The position is read at tap time, so after earlier items are removed the index is
        // current; it can be NO_POSITION (-1) while the cell itself is going away.
        holder.binding.ivCancel.setOnClickListener(v -> onClickCancel.onClickCancel(holder.getBindingAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return images.size();
    }

    static class PickedHolder extends RecyclerView.ViewHolder {

        ItemPickedImageCardBinding binding;

        PickedHolder(ItemPickedImageCardBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
