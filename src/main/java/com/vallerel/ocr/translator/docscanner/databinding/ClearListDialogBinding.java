/*
 * Binds the clear_list_dialog layout: a ConstraintLayout root holding one TextView and two
 * Buttons. inflate and bind share one path, with inflate creating the tree and bind resolving the
 * three ids in order. bind builds a holder only if all three are present; otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package com.vallerel.ocr.translator.docscanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.vallerel.ocr.translator.docscanner.R;

public final class ClearListDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView deleteText;

  @NonNull
  public final Button nobuttonClear;

  @NonNull
  public final Button yesbuttonClear;

  /**
   * Private, so instances come only from bind, after each reference has been checked for null.
   */
  private ClearListDialogBinding(@NonNull ConstraintLayout rootView, @NonNull TextView deleteText,
      @NonNull Button nobuttonClear, @NonNull Button yesbuttonClear) {
    this.rootView = rootView;
    this.deleteText = deleteText;
    this.nobuttonClear = nobuttonClear;
    this.yesbuttonClear = yesbuttonClear;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClearListDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClearListDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, even when a parent is given, so layout params come from the
    // parent but attachment stays under the flag below.
    View root = inflater.inflate(R.layout.clear_list_dialog, parent, false);
    // A true flag requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClearListDialogBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so on failure it identifies the missing view.
    int id;
    missingId: {
      id = R.id.delete_text;
      // findViewById searches the root and its descendants, and the cast to TextView throws
      // ClassCastException if the id belongs to another view class.
      TextView deleteText = rootView.findViewById(id);
      if (deleteText == null) {
        break missingId;
      }

      id = R.id.nobutton_clear;
      Button nobuttonClear = rootView.findViewById(id);
      if (nobuttonClear == null) {
        break missingId;
      }

      id = R.id.yesbutton_clear;
      Button yesbuttonClear = rootView.findViewById(id);
      if (yesbuttonClear == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout root.
      return new ClearListDialogBinding((ConstraintLayout) rootView, deleteText, nobuttonClear,
          yesbuttonClear);
    }
    // Converts the failing id into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
