/*
 * Binds the dialog_create_playlist layout: a LinearLayout root holding one EditText and three
 * TextViews. Every instance comes from bind, either directly or after one of the inflate overloads
 * builds the tree. bind resolves the four ids in a fixed order, and the first one not found aborts
 * with a NullPointerException carrying its resource name. Fields are final and non-null once the
 * holder exists.
 */
package com.vallerel.ocr.translator.docscanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.vallerel.ocr.translator.docscanner.R;

public final class DialogCreatePlaylistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the only editable field in this layout; the other children are typed TextView.
   */
  @NonNull
  public final EditText etPlaylistName;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCreate;

  @NonNull
  public final TextView tvPlaylistName;

  /**
   * Private, so construction always passes through the null checks in bind.
   */
  private DialogCreatePlaylistBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etPlaylistName, @NonNull TextView tvCancel, @NonNull TextView tvCreate,
      @NonNull TextView tvPlaylistName) {
    this.rootView = rootView;
    this.etPlaylistName = etPlaylistName;
    this.tvCancel = tvCancel;
    this.tvCreate = tvCreate;
    this.tvPlaylistName = tvPlaylistName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCreatePlaylistBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the root comes back unattached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCreatePlaylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so attachment happens only through the addView below, controlled
    // by the flag.
    View root = inflater.inflate(R.layout.dialog_create_playlist, parent, false);
    // A true flag requires a non-null parent; with null, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCreatePlaylistBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup, so its value after a break identifies the missing view.
    int id;
    // A single labeled block: each null result breaks to the error path, and a complete pass
    // returns from inside it.
    missingId: {
      id = R.id.et_playlist_name;
      // findViewById covers the root and its descendants. The cast to EditText throws
      // ClassCastException if the id sits on another view class.
      EditText etPlaylistName = rootView.findViewById(id);
      if (etPlaylistName == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvCreate;
      TextView tvCreate = rootView.findViewById(id);
      if (tvCreate == null) {
        break missingId;
      }

      id = R.id.tv_playlist_name;
      TextView tvPlaylistName = rootView.findViewById(id);
      if (tvPlaylistName == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast.
      return new DialogCreatePlaylistBinding((LinearLayout) rootView, etPlaylistName, tvCancel,
          tvCreate, tvPlaylistName);
    }
    // Resolves the failing id to its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
