/*
 * Supplies a list of image pages, each one loading its ThumbnailModel's drawable into a single
 * ImageView through Glide.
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
import com.vallerel.ocr.translator.docscanner.model.ThumbnailModel;
import com.bumptech.glide.Glide;

import java.util.List;

public class PremiumSliderAdapter extends RecyclerView.Adapter<PremiumSliderAdapter.MyViewHolder> {
    private final List<ThumbnailModel> thumbnailList;
    private final Context context;

    /**
     * The list is kept by reference, so the item count follows its current size at each call.
     */
    public PremiumSliderAdapter(List<ThumbnailModel> thumbnailList, Context context) {
        this.thumbnailList = thumbnailList;
        this.context = context;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.premium_slider_view, viewGroup, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder myViewHolder, int i) {

        // The item at this position decides the page's image; nothing else on the page is bound.
        ThumbnailModel thumbnailModel = thumbnailList.get(i);
        Glide.with(context).load(thumbnailModel.getDrawable()).into(myViewHolder.imgBtn);

    }

    @Override
    public int getItemCount() {
        return thumbnailList.size();
    }


    public static class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView imgBtn;

        public MyViewHolder(View view) {
            super(view);
            imgBtn = view.findViewById(R.id.imgBtn);

        }
    }
}
