/*
 * Lists the presets as cards, draws one small bitmap through each preset's matrix, and reports the
 * tapped preset to a listener.
 */
package com.vallerel.ocr.translator.docscanner.docfilters;

import android.graphics.Bitmap;
import android.graphics.ColorMatrix;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.vallerel.ocr.translator.docscanner.databinding.ThumbnailListItemBinding;

/**
 * One card per filter: its name and the picture's thumbnail through it; a tap picks the filter.
 */
public class ThumbnailsAdapter extends RecyclerView.Adapter<ThumbnailsAdapter.ThumbnailViewHolder> {

    /**
     * Receives the preset's own matrix from the array, not a copy.
     */
    public interface OnFilterSelected {
        void onFilterSelected(ColorMatrix filter);
    }

    private final Bitmap thumbnail;
    private final String[] names;
    private final ColorMatrix[] filters;
    private final OnFilterSelected listener;

    public ThumbnailsAdapter(Bitmap thumbnail, String[] names, ColorMatrix[] filters, OnFilterSelected listener) {
        this.thumbnail = thumbnail;
        this.names = names;
        this.filters = filters;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ThumbnailViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ThumbnailViewHolder(ThumbnailListItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ThumbnailViewHolder holder, int position) {
        holder.binding.filterName.setText(names[position]);
        // Draws a new filtered bitmap on each bind, including when a recycled card is bound again.
        holder.binding.thumbnail.setImageBitmap(FilterActivity.applyColorMatrix(thumbnail, filters[position]));
        // The position is read at click time, so a recycled holder reports the preset it shows
        // now.
        holder.binding.getRoot().setOnClickListener(view -> listener.onFilterSelected(filters[holder.getBindingAdapterPosition()]));
    }

    @Override
    public int getItemCount() {
        // The count comes from the presets, so names must have at least as many entries, or
        // binding throws on the index.
        return filters.length;
    }

    static class ThumbnailViewHolder extends RecyclerView.ViewHolder {
        final ThumbnailListItemBinding binding;

        ThumbnailViewHolder(ThumbnailListItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
