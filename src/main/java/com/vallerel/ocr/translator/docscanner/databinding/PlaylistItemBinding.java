/*
 * Binds playlist_item, whose RelativeLayout root holds a checkbox and a text view. inflate passes
 * the new view to bind, which also accepts a view that is already inflated. bind looks up the two
 * children by id and uses the root for layoutPlaylist. getRoot and layoutPlaylist therefore return
 * the same object.
 */
package com.vallerel.ocr.translator.docscanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.vallerel.ocr.translator.docscanner.R;

public final class PlaylistItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox cbPlaylist;

  @NonNull
  public final RelativeLayout layoutPlaylist;

  @NonNull
  public final TextView tvPlaylist;

  private PlaylistItemBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox cbPlaylist,
      @NonNull RelativeLayout layoutPlaylist, @NonNull TextView tvPlaylist) {
    this.rootView = rootView;
    this.cbPlaylist = cbPlaylist;
    this.layoutPlaylist = layoutPlaylist;
    this.tvPlaylist = tvPlaylist;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlaylistItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlaylistItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params; attachToParent true then adds the root to
    // it and requires it to be non-null.
    View root = inflater.inflate(R.layout.playlist_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlaylistItemBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    // A break reaches the throw with id set to the failed lookup. If cb_playlist exists but
    // tv_playlist does not, the message names tv_playlist.
    missingId: {
      id = R.id.cb_playlist;
      CheckBox cbPlaylist = rootView.findViewById(id);
      if (cbPlaylist == null) {
        break missingId;
      }

      // layoutPlaylist is the root itself, so no id is checked for it. A root that is not a
      // RelativeLayout fails here with a ClassCastException.
      RelativeLayout layoutPlaylist = (RelativeLayout) rootView;

      id = R.id.tv_playlist;
      TextView tvPlaylist = rootView.findViewById(id);
      if (tvPlaylist == null) {
        break missingId;
      }

      return new PlaylistItemBinding((RelativeLayout) rootView, cbPlaylist, layoutPlaylist,
          tvPlaylist);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
