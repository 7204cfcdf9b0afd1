/*
 * Binds the image_fragments layout, a LinearLayout root holding a RecyclerView with ID
 * image_recycle. inflate loads the layout and calls bind. bind either returns the binding with
 * that list or throws a NullPointerException naming the missing ID.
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

@SuppressWarnings("unused")
public final class ImageFragmentsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView imageRecycle;

  private ImageFragmentsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView imageRecycle) {
    this.rootView = rootView;
    this.imageRecycle = imageRecycle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageFragmentsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageFragmentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here; parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.image_fragments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageFragmentsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The ID is saved before the lookup so the failure path can name it.
      id = R.id.image_recycle;
      RecyclerView imageRecycle = rootView.findViewById(R.id.image_recycle);
      if (imageRecycle == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ImageFragmentsBinding((LinearLayout) rootView, imageRecycle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
