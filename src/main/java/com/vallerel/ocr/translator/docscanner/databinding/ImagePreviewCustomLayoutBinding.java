/*
 * Wraps the image_preview_custom_layout view tree so callers reach its one ImageView through a
 * typed field. Both inflate overloads end in bind, which looks the child up once by ID and throws
 * at once if it is absent, so every instance holds a non-null preview view.
 */
package com.vallerel.ocr.translator.docscanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.vallerel.ocr.translator.docscanner.R;

public final class ImagePreviewCustomLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPreview;

  private ImagePreviewCustomLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivPreview) {
    this.rootView = rootView;
    this.ivPreview = ivPreview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImagePreviewCustomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImagePreviewCustomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here means parent only supplies layout parameters for the new root. Attaching
    // happens by hand below, so a null parent is allowed only when attachToParent is false;
    // otherwise addView is called on null.
    View root = inflater.inflate(R.layout.image_preview_custom_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImagePreviewCustomLayoutBinding bind(@NonNull View rootView) {

    int id;
    missingId: {
      id = R.id.ivPreview;
      ImageView ivPreview = rootView.findViewById(id);
      // Breaking out leaves id set to R.id.ivPreview, so the exception below can name the view
      // that is missing.
      if (ivPreview == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a LinearLayout.
      return new ImagePreviewCustomLayoutBinding((LinearLayout) rootView, ivPreview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
