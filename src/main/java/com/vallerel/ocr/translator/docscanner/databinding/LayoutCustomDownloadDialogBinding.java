/*
 * Binds layout_custom_download_dialog: a single positive button, a nested button container, a
 * ProgressBar held under the name falertIcon, a LinearLayout template container and a description
 * text. The root is exposed as both getRoot and roott. bind resolves btn_positive, button_root,
 * falert_icon, templateContainer and tv_alert_desc in that order. It throws NullPointerException
 * naming the first ID that yields no view, so a returned binding has every field set.
 */
package com.vallerel.ocr.translator.docscanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.vallerel.ocr.translator.docscanner.R;

public final class LayoutCustomDownloadDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnPositive;

  @NonNull
  public final ConstraintLayout buttonRoot;

  @NonNull
  public final ProgressBar falertIcon;

  @NonNull
  public final ConstraintLayout roott;

  @NonNull
  public final LinearLayout templateContainer;

  @NonNull
  public final TextView tvAlertDesc;

  private LayoutCustomDownloadDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnPositive, @NonNull ConstraintLayout buttonRoot,
      @NonNull ProgressBar falertIcon, @NonNull ConstraintLayout roott,
      @NonNull LinearLayout templateContainer, @NonNull TextView tvAlertDesc) {
    this.rootView = rootView;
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
  public static LayoutCustomDownloadDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCustomDownloadDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false lets parent set layout parameters without attaching. The explicit
    // addView below attaches the view on request and requires a non-null parent in that case.
    View root = inflater.inflate(R.layout.layout_custom_download_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCustomDownloadDialogBinding bind(@NonNull View rootView) {

    int id;
    missingId: {
      // id always holds the ID being searched. If btn_positive is found but button_root is absent,
      // the break leaves id as R.id.button_root, and the message ends in ":id/button_root" before
      // falert_icon is tried.
      id = R.id.btn_positive;
      Button btnPositive = rootView.findViewById(id);
      if (btnPositive == null) {
        break missingId;
      }

      id = R.id.button_root;
      ConstraintLayout buttonRoot = rootView.findViewById(id);
      if (buttonRoot == null) {
        break missingId;
      }

      id = R.id.falert_icon;
      // The generic result is cast to ProgressBar at this assignment. A falert_icon view of any
      // other class throws ClassCastException rather than the missing-ID error.
      ProgressBar falertIcon = rootView.findViewById(id);
      if (falertIcon == null) {
        break missingId;
      }

      // roott takes no lookup: it is the root cast directly, so it is the same object getRoot
      // returns. A non-ConstraintLayout root throws ClassCastException here.
      ConstraintLayout roott = (ConstraintLayout) rootView;

      id = R.id.templateContainer;
      // templateContainer is typed as LinearLayout in this binding, so the view with that ID must
      // be a LinearLayout or the assignment throws ClassCastException.
      LinearLayout templateContainer = rootView.findViewById(id);
      if (templateContainer == null) {
        break missingId;
      }

      id = R.id.tv_alert_desc;
      TextView tvAlertDesc = rootView.findViewById(id);
      if (tvAlertDesc == null) {
        break missingId;
      }

      // Every view has been found at this point. The root cast repeats the one made for roott, so
      // both fields hold one object.
      return new LayoutCustomDownloadDialogBinding((ConstraintLayout) rootView, btnPositive,
          buttonRoot, falertIcon, roott, templateContainer, tvAlertDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
