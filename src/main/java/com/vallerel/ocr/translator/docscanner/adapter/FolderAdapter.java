/*
 * Shows folder entities as rows holding each folder's name and its item count. Rows only display
 * data and have no click handling, and the row count follows the size of the list that was passed
 * in.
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
import androidx.recyclerview.widget.RecyclerView;

import com.vallerel.ocr.translator.docscanner.R;
import com.vallerel.ocr.translator.docscanner.room.database.PhotoTranslatorDb;
import com.vallerel.ocr.translator.docscanner.room.entities.FolderEntity;
import com.vallerel.ocr.translator.docscanner.utilities.AdUtility;

import java.util.List;

public class FolderAdapter extends RecyclerView.Adapter<FolderAdapter.MyViewHolder> {

    private List<FolderEntity> playListEntities;
    private Context context;
    PhotoTranslatorDb database;

    public FolderAdapter(List<FolderEntity> playListEntities, Context context) {
        this.playListEntities = playListEntities;
        this.context = context;
        // The database handle is fetched once, when the adapter is built.
        this.database = AdUtility.getDatabase(context);

    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.playlist_video_item, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, @SuppressLint("RecyclerView") final int position) {

        holder.tvPlayList.setText(playListEntities.get(position).getPlaylistName());
        // The count is turned into a String so setText takes a CharSequence; setText with a bare
        // int would look the number up as a string resource id.
        String count = String.valueOf(playListEntities.get(position).getNoOfItems());
        holder.tvCount.setText(count);
    }

    @Override
    public int getItemCount() {
        return playListEntities.size();
    }

    /**
     * Looks up the name, count, thumbnail and parent views of one row; binding fills only the name
     * and the count.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {

        TextView tvPlayList, tvCount;
        ImageView ivThumb;
        View layoutParent;


        MyViewHolder(View view) {
            super(view);
            tvPlayList = view.findViewById(R.id.tv_playlist_name);
            ivThumb = view.findViewById(R.id.video_thumb);
            tvCount = view.findViewById(R.id.tv_videos_count);
            layoutParent = view.findViewById(R.id.lyt_parent);
        }
    }


}
