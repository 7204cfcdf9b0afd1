/*
 * Binds the fragment_gallery layout, a RelativeLayout root containing a RecyclerView with ID
 * rvImages. inflate and bind follow one path. The layout is inflated without attaching, optionally
 * added to the parent, then checked for rvImages, and a missing list becomes a
 * NullPointerException naming the ID.
 */
package com.vallerel.ocr.translator.docscanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.vallerel.ocr.translator.docscanner.R;

@SuppressWarnings("unused")
public final class FragmentGalleryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rvImages;

  private FragmentGalleryBinding(@NonNull RelativeLayout rootView, @NonNull RecyclerView rvImages) {
    this.rootView = rootView;
    this.rvImages = rvImages;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here the parent only supplies layout params; parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGalleryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is stored before the lookup so the exception below can name the view.
      id = R.id.rvImages;
      RecyclerView rvImages = rootView.findViewById(R.id.rvImages);
      if (rvImages == null) {
        break missingId;
      }

      // The cast expects a RelativeLayout root.
      return new FragmentGalleryBinding((RelativeLayout) rootView, rvImages);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
