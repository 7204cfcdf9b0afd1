/*
 * Binds saved translations to list rows, each showing input and output text and a favourite icon
 * that is visible only for favourited entries. The adapter holds the caller's list by reference.
 * Tapping the icon writes the cleared flag through the database DAO, updates the same list entry
 * and redraws every row.
 */
package com.vallerel.ocr.translator.docscanner.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.vallerel.ocr.translator.docscanner.R;
import com.vallerel.ocr.translator.docscanner.room.database.PhotoTranslatorDb;
import com.vallerel.ocr.translator.docscanner.room.entities.LanguageTranslateModel;
import com.vallerel.ocr.translator.docscanner.utilities.AdUtility;

import java.util.List;

public class TextHistoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final List<LanguageTranslateModel> list;
    private final LayoutInflater inflater;
    PhotoTranslatorDb database;

    public TextHistoryAdapter(Context context, List<LanguageTranslateModel> list) {
        inflater = LayoutInflater.from(context);

        this.list = list;
        // The database handle is fetched once here and reused by every row's click listener.
        database = AdUtility.getDatabase(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.language_translate_custom_layout, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        MyViewHolder viewHolder = (MyViewHolder) holder;

        final LanguageTranslateModel model = list.get(position);

        viewHolder.tvOutput.setText(model.getOutputText());
        viewHolder.tvInput.setText(model.getInputText());

        // Rows are recycled, so visibility must be set in both branches; otherwise a reused row
        // could keep the icon from an earlier favourite.
        if (model.isFvrt()) viewHolder.ivFvrt.setVisibility(View.VISIBLE);
        else viewHolder.ivFvrt.setVisibility(View.GONE);

        // The listener only ever clears the flag, because the icon is hidden for entries that are
        // not favourites. The database is updated first, then the in-memory model, and
        // notifyDataSetChanged hides the icon on the next bind.
        viewHolder.ivFvrt.setOnClickListener(view -> {
            database.getLanguageTranslateDao().addRemoveFvrt(model.getId(), false);
            list.get(position).setFvrt(false);
            notifyDataSetChanged();
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tvInput, tvOutput;
        ImageView ivFvrt;

        MyViewHolder(View itemView) {
            super(itemView);

            tvInput = itemView.findViewById(R.id.tvInput);
            tvOutput = itemView.findViewById(R.id.tvOutput);
            ivFvrt = itemView.findViewById(R.id.ivFvrt);
        }
    }
}
