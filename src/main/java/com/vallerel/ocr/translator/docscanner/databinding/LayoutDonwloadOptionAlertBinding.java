/*
 * Holds the icon, the four action text views and the ConstraintLayout root of
 * layout_donwload_option_alert. inflate hands the new view to bind, and bind also accepts a view
 * that is already inflated. bind checks the children in a fixed order, so the first missing one
 * decides the error message. The root is stored twice, as the private rootView returned by getRoot
 * and as the public roott, and both fields hold the same object.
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

public final class LayoutDonwloadOptionAlertBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView falertIcon;

  @NonNull
  public final ConstraintLayout roott;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvFavourite;

  @NonNull
  public final TextView tvShare;

  private LayoutDonwloadOptionAlertBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView falertIcon, @NonNull ConstraintLayout roott, @NonNull TextView tvCopy,
      @NonNull TextView tvDelete, @NonNull TextView tvFavourite, @NonNull TextView tvShare) {
    this.rootView = rootView;
    this.falertIcon = falertIcon;
    this.roott = roott;
    this.tvCopy = tvCopy;
    this.tvDelete = tvDelete;
    this.tvFavourite = tvFavourite;
    this.tvShare = tvShare;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDonwloadOptionAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDonwloadOptionAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the root's layout params be built for it without attaching. A true
    // attachToParent then adds the root itself, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_donwload_option_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDonwloadOptionAlertBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    // A break leaves this block with id set to the lookup that failed. For example, if tv_copy and
    // tv_delete exist but tv_favourite does not, the exception names tv_favourite.
    missingId: {
      id = R.id.falert_icon;
      ImageView falertIcon = rootView.findViewById(id);
      if (falertIcon == null) {
        break missingId;
      }

      // roott comes from the root itself rather than a lookup, so no id is checked for it and id
      // still holds falert_icon at this point. A root that is not a ConstraintLayout fails here
      // with a ClassCastException.
      ConstraintLayout roott = (ConstraintLayout) rootView;

      id = R.id.tv_copy;
      TextView tvCopy = rootView.findViewById(id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_favourite;
      TextView tvFavourite = rootView.findViewById(id);
      if (tvFavourite == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = rootView.findViewById(id);
      if (tvShare == null) {
        break missingId;
      }

      return new LayoutDonwloadOptionAlertBinding((ConstraintLayout) rootView, falertIcon, roott,
          tvCopy, tvDelete, tvFavourite, tvShare);
    }
    // getResourceName turns the failed id into its full package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
