/*
 * Binds the dialog_processing_tts layout, whose RelativeLayout root must contain a ProgressBar
 * with ID loading. inflate loads the layout and hands the root to bind. bind looks up that single
 * view and either returns the binding or throws a NullPointerException naming the missing ID.
 */
package com.vallerel.ocr.translator.docscanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.vallerel.ocr.translator.docscanner.R;

@SuppressWarnings("unused")
public final class DialogProcessingTtsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar loading;

  private DialogProcessingTtsBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar loading) {
    this.rootView = rootView;
    this.loading = loading;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogProcessingTtsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is left detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogProcessingTtsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the parent's layout params on the root and leaves
    // attachment to attachToParent; parent must be non-null when that flag is true.
    View root = inflater.inflate(R.layout.dialog_processing_tts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogProcessingTtsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The ID is recorded before the lookup so the failure path below can name this view.
      id = R.id.loading;
      ProgressBar loading = rootView.findViewById(R.id.loading);
      if (loading == null) {
        break missingId;
      }

      return new DialogProcessingTtsBinding((RelativeLayout) rootView, loading);
    }
    // Reached only through the break, when the ProgressBar is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
