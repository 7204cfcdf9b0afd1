/*
 * Binds the camera and gallery text views of layout_camera_gallery_pick, with a LinearLayout root.
 * bind looks up tv_camera and then tv_gallery. It throws NullPointerException naming the first one
 * not found, so both fields of a returned binding are non-null.
 */
package com.vallerel.ocr.translator.docscanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.vallerel.ocr.translator.docscanner.R;

public final class LayoutCameraGalleryPickBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCamera;

  @NonNull
  public final TextView tvGallery;

  private LayoutCameraGalleryPickBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCamera,
      @NonNull TextView tvGallery) {
    this.rootView = rootView;
    this.tvCamera = tvCamera;
    this.tvGallery = tvGallery;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCameraGalleryPickBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCameraGalleryPickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false leaves attaching to the addView below, so parent only supplies layout
    // parameters. A null parent with attachToParent true reaches addView on null.
    View root = inflater.inflate(R.layout.layout_camera_gallery_pick, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCameraGalleryPickBinding bind(@NonNull View rootView) {

    int id;
    missingId: {
      // id is reassigned before each lookup, so after a break it holds the ID of the absent view;
      // with tv_camera present and tv_gallery absent, the message ends in ":id/tv_gallery".
      id = R.id.tv_camera;
      TextView tvCamera = rootView.findViewById(id);
      if (tvCamera == null) {
        break missingId;
      }

      id = R.id.tv_gallery;
      TextView tvGallery = rootView.findViewById(id);
      if (tvGallery == null) {
        break missingId;
      }

      // The LinearLayout cast comes after both lookups and throws ClassCastException for a root of
      // another type.
      return new LayoutCameraGalleryPickBinding((LinearLayout) rootView, tvCamera, tvGallery);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
