/*
 * Lists saved scan files with a thumbnail, file name, relative time and a JPG or PDF badge, and
 * tracks multiple selection by adapter position. The selection is shared state: toggleSelection
 * and toggleSelectionAll change it, onBindViewHolder reads it through toggleCheckedIcon to draw
 * the highlight, and getSelectedItems or getSelectedItemCount report it. toggleSelectionAll does
 * not notify, so the caller must refresh the rows afterwards, for example with
 * notifyDataSetChanged.
 */
package com.vallerel.ocr.translator.docscanner.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.vallerel.ocr.translator.docscanner.R;
import com.vallerel.ocr.translator.docscanner.room.entities.ImageTranslateModel;
import com.vallerel.ocr.translator.docscanner.utilities.AdUtility;
import com.bumptech.glide.Glide;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class MyFilesAdapter extends RecyclerView.Adapter<MyFilesAdapter.MyViewHolder> {
    /**
     * Keys are adapter positions; deselecting deletes the key, so only true values are stored and
     * size() equals the number of selected rows.
     */
    private final SparseBooleanArray selected_items;
    private final LinearLayout layoutNotFound;
    private final List<ImageTranslateModel> list;
    private final Context context;
    private final LayoutInflater inflater;

    public MyFilesAdapter(Context context, List<ImageTranslateModel> list, LinearLayout layoutNotFound) {
        this.list = list;
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.layoutNotFound = layoutNotFound;
        selected_items = new SparseBooleanArray();
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = inflater.inflate(R.layout.image_translate_custom_layout, viewGroup, false);
        return new MyViewHolder(view);
    }

    @SuppressLint("CheckResult")
    @Override
    public void onBindViewHolder(@NonNull MyViewHolder myViewHolder, int i) {
        // A null entry is skipped entirely, including its selection highlight.
        if (list.get(i) != null) {
            File f = new File(list.get(i).getFilePath());
            if (f.exists()) {
                Glide.with(context).load(f).into(myViewHolder.ivSource);
            } else {
                // Clearing the view stops a recycled row from keeping the previous file's
                // thumbnail when this file is missing.
                Glide.with(context).clear(myViewHolder.ivSource);
            }
            myViewHolder.tvExtracted.setText(list.get(i).getFileName());
            myViewHolder.tvTime.setText(AdUtility.getTimeAgo(list.get(i).getTime()));
            try {
                // file type 1 is an image, anything else a PDF
                if ((list.get(i).getFiletype()) == 1) {
                    myViewHolder.ivType.setImageResource(R.drawable.type_jpg);

                    if (f.exists()) {
                        Glide.with(context).load(f).into(myViewHolder.ivSource);
                    }
                } else {
                    myViewHolder.ivType.setImageResource(R.drawable.type_pdf);
                    if (f.exists()) {

                        try {
                            // For a PDF, the raw file load above is replaced by an image that
                            // AdUtility renders from the document; if rendering throws, the trace
                            // is printed and binding continues.
                            Glide.with(context).load(new AdUtility(context).generateImageFromPdf(Uri.fromFile(f), context)).into(myViewHolder.ivSource);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }

            } catch (Exception e) {
                e.printStackTrace();
            }

            // The highlight is applied last so a recycled row always shows this position's
            // selection state.
            toggleCheckedIcon(myViewHolder, i);
        }
    }

    /**
     * On API 23 and up, a foreground overlay tints the row without touching its background,
     * because View.setForeground is available only from that level; older devices change the
     * background instead.
     */
    private void toggleCheckedIcon(MyViewHolder holder, int position) {
        if (selected_items.get(position, false)) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                holder.clMain.setForeground(new ColorDrawable(ContextCompat.getColor(context,
                        R.color.transparent_primary_color)));
            } else {
                holder.clMain.setBackground(new ColorDrawable(ContextCompat.getColor(context, R.color.colorPrimary)));
            }
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                holder.clMain.setForeground(new ColorDrawable(ContextCompat.getColor(context,
                        android.R.color.transparent)));
            } else {
                holder.clMain.setBackground(new ColorDrawable(ContextCompat.getColor(context,
                        android.R.color.transparent)));
            }
        }
    }

    /**
     * Flips one position's selection without notifying the adapter, so that several toggles can be
     * followed by a single redraw from the caller.
     */
    public void toggleSelectionAll(int pos) {
        if (selected_items.get(pos, false)) {
            selected_items.delete(pos);
        } else {
            selected_items.put(pos, true);

        }
    }

    public void toggleSelection(int pos) {
        if (selected_items.get(pos, false)) {
            selected_items.delete(pos);
        } else {
            selected_items.put(pos, true);
        }
        // Only this row is rebound; tapping position 3 twice adds key 3 and then removes it,
        // restoring the plain look.
        notifyItemChanged(pos);

    }

    public void clearSelections() {
        selected_items.clear();
        // Every row is rebound, since any of them may still show a highlight.
        notifyDataSetChanged();
    }

    public int getSelectedItemCount() {
        return selected_items.size();
    }

    public List<Integer> getSelectedItems() {
        // SparseBooleanArray keeps its keys sorted, so selecting 5 and then 2 returns [2, 5].
        List<Integer> items = new ArrayList<>(selected_items.size());
        for (int i = 0; i < selected_items.size(); i++) {
            items.add(selected_items.keyAt(i));
        }
        return items;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tvExtracted, tvTime;
        ImageView ivSource, ivType;
        ConstraintLayout clMain;

        MyViewHolder(View itemView) {
            super(itemView);
            clMain = itemView.findViewById(R.id.layout);
            ivSource = itemView.findViewById(R.id.ivSource);
            ivType = itemView.findViewById(R.id.iv_type);
            tvExtracted = itemView.findViewById(R.id.tvExtracted);
            tvTime = itemView.findViewById(R.id.tvTime);

        }
    }

}
