/*
 * Binds the card, check icon and thumbnail of item_image_card to typed fields, with a LinearLayout
 * as root. bind resolves card_view, iv_check and thumbnail in that order. The first ID that yields
 * no view is named in a NullPointerException, so a returned binding always has every field set.
 */
package com.vallerel.ocr.translator.docscanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.vallerel.ocr.translator.docscanner.R;

public final class ItemImageCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final AppCompatImageView thumbnail;

  private ItemImageCardBinding(@NonNull LinearLayout rootView, @NonNull CardView cardView,
      @NonNull ImageView ivCheck, @NonNull AppCompatImageView thumbnail) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.ivCheck = ivCheck;
    this.thumbnail = thumbnail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImageCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImageCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false lets parent set the root's layout parameters without attaching it. The
    // explicit addView below then attaches it on request and needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_image_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImageCardBinding bind(@NonNull View rootView) {

    int id;
    missingId: {
      id = R.id.card_view;
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.iv_check;
      ImageView ivCheck = rootView.findViewById(id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.thumbnail;
      // The generic findViewById result is cast to AppCompatImageView at this assignment. A
      // thumbnail view of a plain ImageView class would therefore throw ClassCastException instead
      // of the missing-ID error.
      AppCompatImageView thumbnail = rootView.findViewById(id);
      if (thumbnail == null) {
        break missingId;
      }

      // The LinearLayout cast comes last, so missing IDs are reported before a wrong root type.
      return new ItemImageCardBinding((LinearLayout) rootView, cardView, ivCheck, thumbnail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
