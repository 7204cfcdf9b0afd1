/*
 * Language picker rows show a flag, a name, and speech and recording icons only for languages that
 * support text-to-speech or speech-to-text. filterList swaps in a new backing list and redraws
 * every row, which gives searches their result list. There is one view type, so the generic holder
 * created here can always be cast back in onBindViewHolder.
 */
package com.vallerel.ocr.translator.docscanner.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.vallerel.ocr.translator.docscanner.R;
import com.vallerel.ocr.translator.docscanner.model.SelectLanguageModel;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

/**
 * The adapter is typed on the generic ViewHolder, so binding casts back to the nested ViewHolder
 * class.
 */
public class SelectLanguageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    Context context;
    private List<SelectLanguageModel> dataList;

    public SelectLanguageAdapter(Context context, List<SelectLanguageModel> dataList) {
        this.dataList = dataList;
        this.context = context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.select_language_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, @SuppressLint("RecyclerView") final int position) {

        // The cast holds because onCreateViewHolder creates only this holder type.
        ViewHolder holder = (ViewHolder) viewHolder;
        SelectLanguageModel model = dataList.get(position);
        Glide.with(context).load(model.getFlag()).into(holder.icon);
        holder.name.setText(model.getLanguage());
        // Visibility is set in both branches so that a recycled row for a language without
        // text-to-speech does not keep the icon from an earlier row.
        if (model.getTextToSpeechSupporting()) {
            holder.speechIcon.setVisibility(View.VISIBLE);
        } else {
            holder.speechIcon.setVisibility(View.GONE);
        }

        if (model.getSpeechToTextSupporting()) {
            holder.recordingIcon.setVisibility(View.VISIBLE);
        } else {
            holder.recordingIcon.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }


    /**
     * Replaces the list reference rather than copying the items; an empty list shows zero rows,
     * and the earlier list is not changed.
     */
    public void filterList(ArrayList<SelectLanguageModel> filteredItems) {
        this.dataList = filteredItems;
        notifyDataSetChanged();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        ImageView icon, speechIcon, recordingIcon;
        TextView name;
        ConstraintLayout layout;

        public ViewHolder(View view) {
            super(view);
            icon = view.findViewById(R.id.icon);
            speechIcon = view.findViewById(R.id.speechIcon);
            recordingIcon = view.findViewById(R.id.recordingIcon);
            name = view.findViewById(R.id.name);
            layout = view.findViewById(R.id.layout);
        }
    }
}
