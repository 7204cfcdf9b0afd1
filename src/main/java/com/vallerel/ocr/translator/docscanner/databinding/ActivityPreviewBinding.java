/*
 * Binds the activity_preview layout: a ConstraintLayout root plus four children, which are a
 * LinearLayout, a FrameLayout, a ZoomageView and a Toolbar. Both inflate overloads end in bind,
 * which resolves each child by ID in a fixed order before constructing the binding. If a child is
 * absent, bind throws NullPointerException naming the first ID it cannot find.
 */
package com.vallerel.ocr.translator.docscanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.vallerel.ocr.translator.docscanner.R;
import com.jsibbold.zoomage.ZoomageView;

public final class ActivityPreviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout adViewContainer;

  @NonNull
  public final FrameLayout fbbanner;

  @NonNull
  public final ZoomageView imgShow;

  @NonNull
  public final Toolbar toolbar;

  private ActivityPreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout adViewContainer, @NonNull FrameLayout fbbanner,
      @NonNull ZoomageView imgShow, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.adViewContainer = adViewContainer;
    this.fbbanner = fbbanner;
    this.imgShow = imgShow;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; a parent, if given, only shapes layout params, and
    // addView attaches when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPreviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookup order decides which missing ID is reported: with both fbbanner and toolbar
      // absent, the message names fbbanner, because bind breaks at the first null.
      id = R.id.ad_view_container;
      LinearLayout adViewContainer = rootView.findViewById(id);
      if (adViewContainer == null) {
        break missingId;
      }

      id = R.id.fbbanner;
      FrameLayout fbbanner = rootView.findViewById(id);
      if (fbbanner == null) {
        break missingId;
      }

      id = R.id.imgShow;
      ZoomageView imgShow = rootView.findViewById(id);
      if (imgShow == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // rootView must itself be a ConstraintLayout or this cast fails with ClassCastException.
      return new ActivityPreviewBinding((ConstraintLayout) rootView, adViewContainer, fbbanner,
          imgShow, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
