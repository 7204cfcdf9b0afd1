/*
 * Binds the album_fragment layout: a LinearLayout root with one required RecyclerView child.
 * inflate builds the hierarchy and passes it to bind, which finds the RecyclerView by ID. If it is
 * absent, bind throws NullPointerException naming the ID; otherwise it wraps root and child in a
 * new instance.
 */
package com.vallerel.ocr.translator.docscanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.vallerel.ocr.translator.docscanner.R;

public final class AlbumFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView albumRecycle;

  private AlbumFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView albumRecycle) {
    this.rootView = rootView;
    this.albumRecycle = albumRecycle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlbumFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlbumFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent, when given, supplies only layout params here; adding the root to it happens below
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.album_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlbumFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.album_recycle;
      RecyclerView albumRecycle = rootView.findViewById(id);
      if (albumRecycle == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout; any other root type throws ClassCastException after
      // the child has been found.
      return new AlbumFragmentBinding((LinearLayout) rootView, albumRecycle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
