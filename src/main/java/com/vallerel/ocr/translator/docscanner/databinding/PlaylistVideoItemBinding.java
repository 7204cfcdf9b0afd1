/*
 * Wraps playlist_video_item: the RelativeLayout root, two text views for the name and the count,
 * and a thumbnail image. inflate passes the new view to bind, which also accepts a view that is
 * already inflated. bind uses the root as lytParent and finds the other three views by id in a
 * fixed order. It builds the holder only when all of them exist.
 */
package com.vallerel.ocr.translator.docscanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.vallerel.ocr.translator.docscanner.R;

public final class PlaylistVideoItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout lytParent;

  @NonNull
  public final TextView tvPlaylistName;

  @NonNull
  public final TextView tvVideosCount;

  @NonNull
  public final ImageView videoThumb;

  private PlaylistVideoItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout lytParent, @NonNull TextView tvPlaylistName,
      @NonNull TextView tvVideosCount, @NonNull ImageView videoThumb) {
    this.rootView = rootView;
    this.lytParent = lytParent;
    this.tvPlaylistName = tvPlaylistName;
    this.tvVideosCount = tvVideosCount;
    this.videoThumb = videoThumb;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlaylistVideoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlaylistVideoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with its parent only for its layout params; attachToParent true then
    // adds it to that parent, which must be non-null.
    View root = inflater.inflate(R.layout.playlist_video_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlaylistVideoItemBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      // lytParent is the root itself, so getRoot returns the same object. This cast runs before
      // any lookup, so a root that is not a RelativeLayout fails with a ClassCastException, not
      // with a named missing view.
      RelativeLayout lytParent = (RelativeLayout) rootView;

      // From here on, each break carries the id that failed. For example, if tv_playlist_name
      // exists but tv_videos_count does not, the exception names tv_videos_count.
      id = R.id.tv_playlist_name;
      TextView tvPlaylistName = rootView.findViewById(id);
      if (tvPlaylistName == null) {
        break missingId;
      }

      id = R.id.tv_videos_count;
      TextView tvVideosCount = rootView.findViewById(id);
      if (tvVideosCount == null) {
        break missingId;
      }

      id = R.id.video_thumb;
      ImageView videoThumb = rootView.findViewById(id);
      if (videoThumb == null) {
        break missingId;
      }

      return new PlaylistVideoItemBinding((RelativeLayout) rootView, lytParent, tvPlaylistName,
          tvVideosCount, videoThumb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
