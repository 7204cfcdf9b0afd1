/*
 * Shows a list of image previews, loading each string from the list through Glide, centre-cropped,
 * with the launcher icon as a placeholder until the image arrives.
 */
package com.vallerel.ocr.translator.docscanner.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.vallerel.ocr.translator.docscanner.R;
import com.bumptech.glide.Glide;

import java.util.List;

public class ImageRecyclerViewAdapter extends RecyclerView.Adapter<ImageRecyclerViewAdapter.MyViewHolder> {
    private Context context;
    private List<String> imageList;
    private LayoutInflater inflater;

    /**
     * The list is held by reference, so the caller's later changes appear only after it notifies
     * the adapter.
     */
    public ImageRecyclerViewAdapter(Context context, List<String> imageList) {
        this.imageList = imageList;
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.image_preview_custom_layout, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {
        // An exception thrown while starting a load is swallowed so one bad entry cannot crash
        // binding; Glide reports asynchronous load failures itself, not through this catch.
        try {
            Glide.with(context)
                    .load(imageList.get(position))
                    .placeholder(R.mipmap.ic_launcher)
                    .centerCrop()
                    .into(holder.ivPreview);
        } catch (Exception ignored) {

        }
    }

    @Override
    public int getItemCount() {
        return imageList.size();
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {

        ImageView ivPreview;

        MyViewHolder(View itemView) {
            super(itemView);
            ivPreview = itemView.findViewById(R.id.ivPreview);
        }
    }
}
