/*
 * Binds the activity_share_image layout, giving typed access to its ConstraintLayout root, two
 * AppCompatButton children and one AppCompatImageView. Every instance is created through bind,
 * called directly or from inflate, so an instance exists only once all three children have been
 * found under the root.
 */
package com.vallerel.ocr.translator.docscanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.vallerel.ocr.translator.docscanner.R;

public final class ActivityShareImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btndocscanner;

  @NonNull
  public final AppCompatButton btnocr;

  @NonNull
  public final AppCompatImageView shareimgg;

  private ActivityShareImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btndocscanner, @NonNull AppCompatButton btnocr,
      @NonNull AppCompatImageView shareimgg) {
    this.rootView = rootView;
    this.btndocscanner = btndocscanner;
    this.btnocr = btnocr;
    this.shareimgg = shareimgg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShareImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShareImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the root to parent afterwards when attachToParent
    // is true; the returned binding's root is the same view either way.
    View root = inflater.inflate(R.layout.activity_share_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShareImageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each child is cast to its type at assignment, so a view with this ID that is not an
      // AppCompatButton raises ClassCastException rather than the missing-view error.
      id = R.id.btndocscanner;
      AppCompatButton btndocscanner = rootView.findViewById(id);
      if (btndocscanner == null) {
        break missingId;
      }

      id = R.id.btnocr;
      AppCompatButton btnocr = rootView.findViewById(id);
      if (btnocr == null) {
        break missingId;
      }

      id = R.id.shareimgg;
      AppCompatImageView shareimgg = rootView.findViewById(id);
      if (shareimgg == null) {
        break missingId;
      }

      return new ActivityShareImageBinding((ConstraintLayout) rootView, btndocscanner, btnocr,
          shareimgg);
    }
    // id still holds the last ID tried, the one whose lookup returned null, and its resource name
    // is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
