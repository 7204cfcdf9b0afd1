/*
 * Binds a list of Album objects to cards. Each card shows the album's name and picture count, and
 * Glide loads its first picture centre-cropped. The list is held by reference, so changes the
 * owner makes show once the adapter is notified. A tap reports the holder's position at tap time,
 * not at bind time, so it stays right after items move.
 */
package com.vallerel.ocr.translator.docscanner.mediapicker.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.vallerel.ocr.translator.docscanner.databinding.ItemAlbumCardBinding;
import com.vallerel.ocr.translator.docscanner.mediapicker.model.Album;

import java.util.ArrayList;

/**
 * Album cards: the first picture of the bucket, its name and how many pictures it holds. A tap
 * reports the card's position.
 */
public class AlbumAdapter extends RecyclerView.Adapter<AlbumAdapter.AlbumHolder> {

    public interface OnClickAlbum {
        void onClickAlbum(int position);
    }

    private ArrayList<Album> albums;
    private Context context;
    private OnClickAlbum onClickAlbum;

    public AlbumAdapter(ArrayList<Album> albums, Context context, OnClickAlbum onClickAlbum) {
        this.albums = albums;
        this.context = context;
        this.onClickAlbum = onClickAlbum;
    }

    @NonNull
    @Override
    public AlbumHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new AlbumHolder(ItemAlbumCardBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull AlbumHolder holder, int position) {
        Album album = albums.get(position);
        holder.binding.title.setText(album.getName());
        holder.binding.count.setText(String.valueOf(album.getArrImage().size()));
        // get(0) requires every album to hold at least one picture; an empty album throws here.
        Glide.with(context)
                .load(album.getArrImage().get(0).getPath())
                .centerCrop()
                .into(holder.binding.thumbnail);
        // The position is read when the tap happens; it can be NO_POSITION (-1) while the item is
        // being removed, and it is passed on as is.
        holder.binding.cardView.setOnClickListener(v -> onClickAlbum.onClickAlbum(holder.getBindingAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return albums.size();
    }

    static class AlbumHolder extends RecyclerView.ViewHolder {

        ItemAlbumCardBinding binding;

        AlbumHolder(ItemAlbumCardBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
