/*
 * Gives typed access to the camera_next_layout views: eleven children under a RelativeLayout root.
 * inflate builds the view tree and hands it to bind, or a caller can bind a view it inflated
 * itself. bind checks the ids one by one in declaration order, and the first id not found ends the
 * call with a NullPointerException naming it. A successful bind returns one immutable holder whose
 * fields all point into the given tree.
 */
package com.vallerel.ocr.translator.docscanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.vallerel.ocr.translator.docscanner.R;

public final class CameraNextLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot with its concrete RelativeLayout type, so callers need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout adViewContainer;

  @NonNull
  public final RelativeLayout bottmLayout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final Button ivCopy;

  @NonNull
  public final ImageView ivPreview;

  @NonNull
  public final Button ivShare;

  @NonNull
  public final Button ivTranslate;

  /**
   * Like the other fields, it is found with findViewById, which also matches rootView itself if
   * the root carries this id.
   */
  @NonNull
  public final LinearLayout optionsLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvResult;

  /**
   * Typed as a plain View, so any widget class with this id satisfies the lookup.
   */
  @NonNull
  public final View view;

  private CameraNextLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout adViewContainer, @NonNull RelativeLayout bottmLayout,
      @NonNull ImageView ivBack, @NonNull Button ivCopy, @NonNull ImageView ivPreview,
      @NonNull Button ivShare, @NonNull Button ivTranslate, @NonNull LinearLayout optionsLayout,
      @NonNull Toolbar toolbar, @NonNull TextView tvResult, @NonNull View view) {
    this.rootView = rootView;
    this.adViewContainer = adViewContainer;
    this.bottmLayout = bottmLayout;
    this.ivBack = ivBack;
    this.ivCopy = ivCopy;
    this.ivPreview = ivPreview;
    this.ivShare = ivShare;
    this.ivTranslate = ivTranslate;
    this.optionsLayout = optionsLayout;
    this.toolbar = toolbar;
    this.tvResult = tvResult;
    this.view = view;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CameraNextLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, which leaves the root without container layout params and unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CameraNextLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can build matching layout params. Attaching is
    // always deferred to the explicit addView, so bind sees the same root view in both paths.
    View root = inflater.inflate(R.layout.camera_next_layout, parent, false);
    // A true flag with a null parent fails at addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CameraNextLayoutBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so the error path knows which view was missing.
    int id;
    // Because lookups run in a fixed order, only the first missing view is reported. If both
    // toolbar and tvResult are absent, the message names toolbar, which is checked earlier.
    missingId: {
      id = R.id.ad_view_container;
      LinearLayout adViewContainer = rootView.findViewById(id);
      if (adViewContainer == null) {
        break missingId;
      }

      id = R.id.bottmLayout;
      RelativeLayout bottmLayout = rootView.findViewById(id);
      if (bottmLayout == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivCopy;
      // The result is cast to Button, so a view with this id that is not a Button throws
      // ClassCastException rather than being reported as missing.
      Button ivCopy = rootView.findViewById(id);
      if (ivCopy == null) {
        break missingId;
      }

      id = R.id.ivPreview;
      ImageView ivPreview = rootView.findViewById(id);
      if (ivPreview == null) {
        break missingId;
      }

      id = R.id.ivShare;
      Button ivShare = rootView.findViewById(id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.ivTranslate;
      Button ivTranslate = rootView.findViewById(id);
      if (ivTranslate == null) {
        break missingId;
      }

      id = R.id.optionsLayout;
      LinearLayout optionsLayout = rootView.findViewById(id);
      if (optionsLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvResult;
      TextView tvResult = rootView.findViewById(id);
      if (tvResult == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException after all
      // lookups have passed.
      return new CameraNextLayoutBinding((RelativeLayout) rootView, adViewContainer, bottmLayout,
          ivBack, ivCopy, ivPreview, ivShare, ivTranslate, optionsLayout, toolbar, tvResult, view);
    }
    // Reached only through a break. It resolves the failing id to its package:type/entry resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
