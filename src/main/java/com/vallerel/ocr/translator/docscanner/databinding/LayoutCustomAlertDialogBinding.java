/*
 * Binds layout_custom_alert_dialog: two buttons, a nested button container, an icon, a FrameLayout
 * template container and a description text. The root is exposed twice, through getRoot and
 * through roott. bind checks six IDs in the order btn_negative, btn_positive, button_root,
 * falert_icon, templateContainer, tv_alert_desc and throws NullPointerException naming the first
 * one missing. roott is taken from the root directly, without a lookup.
 */
package com.vallerel.ocr.translator.docscanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.vallerel.ocr.translator.docscanner.R;

public final class LayoutCustomAlertDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnNegative;

  @NonNull
  public final Button btnPositive;

  @NonNull
  public final ConstraintLayout buttonRoot;

  @NonNull
  public final ImageView falertIcon;

  @NonNull
  public final ConstraintLayout roott;

  @NonNull
  public final FrameLayout templateContainer;

  @NonNull
  public final TextView tvAlertDesc;

  private LayoutCustomAlertDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnNegative, @NonNull Button btnPositive,
      @NonNull ConstraintLayout buttonRoot, @NonNull ImageView falertIcon,
      @NonNull ConstraintLayout roott, @NonNull FrameLayout templateContainer,
      @NonNull TextView tvAlertDesc) {
    this.rootView = rootView;
    this.btnNegative = btnNegative;
    this.btnPositive = btnPositive;
    this.buttonRoot = buttonRoot;
    this.falertIcon = falertIcon;
    this.roott = roott;
    this.templateContainer = templateContainer;
    this.tvAlertDesc = tvAlertDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCustomAlertDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCustomAlertDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view, so parent contributes layout parameters only. When
    // attachToParent is true the view is added explicitly, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.layout_custom_alert_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCustomAlertDialogBinding bind(@NonNull View rootView) {

    int id;
    missingId: {
      // Each lookup first stores its ID in id, so a break reports the right one. For example, if
      // everything up to falert_icon is found but templateContainer is absent, the message ends in
      // ":id/templateContainer" and tv_alert_desc is not searched.
      id = R.id.btn_negative;
      Button btnNegative = rootView.findViewById(id);
      if (btnNegative == null) {
        break missingId;
      }

      id = R.id.btn_positive;
      Button btnPositive = rootView.findViewById(id);
      if (btnPositive == null) {
        break missingId;
      }

      id = R.id.button_root;
      // Unlike roott, buttonRoot comes from an ID lookup, so the two ConstraintLayout fields are
      // found in different ways. button_root must exist in the layout or binding fails.
      ConstraintLayout buttonRoot = rootView.findViewById(id);
      if (buttonRoot == null) {
        break missingId;
      }

      id = R.id.falert_icon;
      ImageView falertIcon = rootView.findViewById(id);
      if (falertIcon == null) {
        break missingId;
      }

      // roott is the root cast without a lookup, so it always equals getRoot(). A root that is not
      // a ConstraintLayout throws ClassCastException here, but only once the four earlier IDs have
      // been found.
      ConstraintLayout roott = (ConstraintLayout) rootView;

      id = R.id.templateContainer;
      FrameLayout templateContainer = rootView.findViewById(id);
      if (templateContainer == null) {
        break missingId;
      }

      id = R.id.tv_alert_desc;
      TextView tvAlertDesc = rootView.findViewById(id);
      if (tvAlertDesc == null) {
        break missingId;
      }

      // All seven views are non-null at this point, which the @NonNull fields depend on. The root
      // cast repeats the one made for roott.
      return new LayoutCustomAlertDialogBinding((ConstraintLayout) rootView, btnNegative,
          btnPositive, buttonRoot, falertIcon, roott, templateContainer, tvAlertDesc);
    }
    // getResourceName gives the package:type/entry form of the failed ID. It throws
    // Resources.NotFoundException if the ID is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
