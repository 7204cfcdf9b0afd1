/*
 * Binds item_picked_image_card, whose root is itself the CardView exposed as cardView, plus a
 * cancel icon and a thumbnail. bind casts the root first, then finds iv_cancel and thumbnail in
 * that order. It throws NullPointerException with the name of the first one absent.
 */
package com.vallerel.ocr.translator.docscanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.vallerel.ocr.translator.docscanner.R;

public final class ItemPickedImageCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final ImageView thumbnail;

  private ItemPickedImageCardBinding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull ImageView ivCancel, @NonNull ImageView thumbnail) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.ivCancel = ivCancel;
    this.thumbnail = thumbnail;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPickedImageCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPickedImageCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so parent only supplies layout parameters. Attaching is left
    // to the explicit addView, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_picked_image_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPickedImageCardBinding bind(@NonNull View rootView) {

    int id;
    missingId: {
      // cardView needs no lookup because it is the root, so the rootView and cardView fields refer
      // to the same object. A root that is not a CardView throws ClassCastException before any ID
      // is checked.
      CardView cardView = (CardView) rootView;

      id = R.id.iv_cancel;
      // If iv_cancel is absent, id still holds R.id.iv_cancel when the block is left, so the
      // message names iv_cancel and thumbnail is never searched.
      ImageView ivCancel = rootView.findViewById(id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.thumbnail;
      ImageView thumbnail = rootView.findViewById(id);
      if (thumbnail == null) {
        break missingId;
      }

      return new ItemPickedImageCardBinding((CardView) rootView, cardView, ivCancel, thumbnail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
