/*
 * Shows folders as a checklist in which each row's checkbox mirrors the entity's check flag.
 * Tapping anywhere on a row flips both the checkbox and the flag on the same FolderEntity, so the
 * caller reads the choices back from the list it passed in. A null list is treated as empty.
 */
package com.vallerel.ocr.translator.docscanner.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.vallerel.ocr.translator.docscanner.R;
import com.vallerel.ocr.translator.docscanner.room.entities.FolderEntity;

import java.util.List;

public class PlayListAdapter extends RecyclerView.Adapter<PlayListAdapter.MyViewHolder> {

    private List<FolderEntity> playListEntities;
    private Context context;

    public PlayListAdapter(List<FolderEntity> playListEntities, Context context) {
        this.playListEntities = playListEntities;
        this.context = context;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.playlist_item, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, @SuppressLint("RecyclerView") final int position) {

        holder.tvPlayList.setText(playListEntities.get(position).getPlaylistName());
        // The checkbox is set from the entity on every bind, so a recycled row never keeps another
        // row's tick.
        holder.cbPlaylist.setChecked(playListEntities.get(position).isCheck());
        // The flag is written to the entity as well as the view, so the choice survives scrolling
        // and rebinding.
        holder.layoutPlayList.setOnClickListener(v -> {
            if (holder.cbPlaylist.isChecked()) {
                holder.cbPlaylist.setChecked(false);
                playListEntities.get(position).setCheck(false);
            } else {
                holder.cbPlaylist.setChecked(true);
                playListEntities.get(position).setCheck(true);
            }
        });
    }

    @Override
    public int getItemCount() {
        // With a null list the adapter reports zero rows instead of throwing.
        if (playListEntities != null) {
            return playListEntities.size();
        } else {
            return 0;
        }

    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        TextView tvPlayList;
        CheckBox cbPlaylist;
        RelativeLayout layoutPlayList;

        MyViewHolder(View view) {
            super(view);

            tvPlayList = view.findViewById(R.id.tv_playlist);
            cbPlaylist = view.findViewById(R.id.cb_playlist);
            layoutPlayList = view.findViewById(R.id.layout_playlist);
        }
    }
}
