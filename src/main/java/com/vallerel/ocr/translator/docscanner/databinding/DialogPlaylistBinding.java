/*
 * Holds typed references to the views of the dialog_playlist layout: a RelativeLayout root, a
 * create-playlist row, a playlist RecyclerView, and cancel and OK text views. Both inflate
 * overloads end in bind. bind looks up each child by ID in a fixed order and builds the binding
 * only when all four are found. A missing child stops the lookup there and becomes a
 * NullPointerException naming that resource.
 */
package com.vallerel.ocr.translator.docscanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.vallerel.ocr.translator.docscanner.R;

@SuppressWarnings("unused")
public final class DialogPlaylistBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout layoutCreatePlaylist;

  @NonNull
  public final RecyclerView recyclerViewPlaylist;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvOk;

  private DialogPlaylistBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout layoutCreatePlaylist, @NonNull RecyclerView recyclerViewPlaylist,
      @NonNull TextView tvCancel, @NonNull TextView tvOk) {
    this.rootView = rootView;
    this.layoutCreatePlaylist = layoutCreatePlaylist;
    this.recyclerViewPlaylist = recyclerViewPlaylist;
    this.tvCancel = tvCancel;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPlaylistBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPlaylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so parent only supplies layout params for the root;
    // attaching happens below, and parent must be non-null when attachToParent is true because it
    // is dereferenced.
    View root = inflater.inflate(R.layout.dialog_playlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPlaylistBinding bind(@NonNull View rootView) {
    int id;
    // id is set just before each lookup, so a break leaves it naming the first absent view; if
    // tvCancel is missing, the first two lookups pass, id becomes R.id.tvCancel, and the message
    // names that resource.
    missingId: {
      id = R.id.layout_create_playlist;
      LinearLayout layoutCreatePlaylist = rootView.findViewById(R.id.layout_create_playlist);
      if (layoutCreatePlaylist == null) {
        break missingId;
      }

      id = R.id.recycler_view_playlist;
      RecyclerView recyclerViewPlaylist = rootView.findViewById(R.id.recycler_view_playlist);
      if (recyclerViewPlaylist == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = rootView.findViewById(R.id.tvCancel);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvOk;
      TextView tvOk = rootView.findViewById(R.id.tvOk);
      if (tvOk == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a RelativeLayout; any other root type gives a
      // ClassCastException instead of the missing-view error.
      return new DialogPlaylistBinding((RelativeLayout) rootView, layoutCreatePlaylist,
          recyclerViewPlaylist, tvCancel, tvOk);
    }
    // getResourceName turns the numeric ID into its readable package:type/entry name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
