/*
 * Holds typed references to the views of image_translate_custom_layout: two images, two text views
 * and the root itself. Inflation always goes through bind, which looks the children up in a fixed
 * order and throws on the first one not found, so no constructed instance carries a null view. The
 * layout field and getRoot return the same ConstraintLayout object.
 */
package com.vallerel.ocr.translator.docscanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.vallerel.ocr.translator.docscanner.R;

public final class ImageTranslateCustomLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivSource;

  @NonNull
  public final ImageView ivType;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final TextView tvExtracted;

  @NonNull
  public final TextView tvTime;

  private ImageTranslateCustomLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivSource, @NonNull ImageView ivType, @NonNull ConstraintLayout layout,
      @NonNull TextView tvExtracted, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivSource = ivSource;
    this.ivType = ivType;
    this.layout = layout;
    this.tvExtracted = tvExtracted;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageTranslateCustomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageTranslateCustomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attachToParent false so parent only provides layout parameters. It
    // is added afterwards only on request, which needs a non-null parent whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.image_translate_custom_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageTranslateCustomLayoutBinding bind(@NonNull View rootView) {

    int id;
    // id is overwritten before each lookup, so after a break it holds the ID that was not found.
    // For example, with ivSource present and iv_type absent, the message ends in ":id/iv_type" and
    // tvExtracted and tvTime are never searched.
    missingId: {
      id = R.id.ivSource;
      ImageView ivSource = rootView.findViewById(id);
      if (ivSource == null) {
        break missingId;
      }

      id = R.id.iv_type;
      ImageView ivType = rootView.findViewById(id);
      if (ivType == null) {
        break missingId;
      }

      // No lookup is done here because layout is the root itself, cast directly. A root that is
      // not a ConstraintLayout fails with ClassCastException, not with the missing-ID error.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = R.id.tvExtracted;
      TextView tvExtracted = rootView.findViewById(id);
      if (tvExtracted == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      return new ImageTranslateCustomLayoutBinding((ConstraintLayout) rootView, ivSource, ivType,
          layout, tvExtracted, tvTime);
    }
    // getResourceName gives the package:type/entry form of the ID. It throws
    // Resources.NotFoundException if the ID is not known to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
