/*
 * Exposes the favourite icon and the input and output text views of
 * language_translate_custom_layout, with a CardView root. Every inflate path ends in bind, which
 * resolves ivFvrt, tvInput and tvOutput in that order. It stops at the first absent ID and throws
 * NullPointerException naming it, so an instance never holds a null view.
 */
package com.vallerel.ocr.translator.docscanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.vallerel.ocr.translator.docscanner.R;

public final class LanguageTranslateCustomLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivFvrt;

  @NonNull
  public final TextView tvInput;

  @NonNull
  public final TextView tvOutput;

  private LanguageTranslateCustomLayoutBinding(@NonNull CardView rootView,
      @NonNull ImageView ivFvrt, @NonNull TextView tvInput, @NonNull TextView tvOutput) {
    this.rootView = rootView;
    this.ivFvrt = ivFvrt;
    this.tvInput = tvInput;
    this.tvOutput = tvOutput;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LanguageTranslateCustomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LanguageTranslateCustomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps parent for layout parameters only. The view is attached below
    // only on request, and that branch needs a non-null parent.
    View root = inflater.inflate(R.layout.language_translate_custom_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LanguageTranslateCustomLayoutBinding bind(@NonNull View rootView) {

    int id;
    missingId: {
      // id tracks the ID being looked up. For example, with ivFvrt and tvInput found but tvOutput
      // absent, the break leaves id as R.id.tvOutput and the message ends in ":id/tvOutput".
      id = R.id.ivFvrt;
      ImageView ivFvrt = rootView.findViewById(id);
      if (ivFvrt == null) {
        break missingId;
      }

      id = R.id.tvInput;
      TextView tvInput = rootView.findViewById(id);
      if (tvInput == null) {
        break missingId;
      }

      id = R.id.tvOutput;
      TextView tvOutput = rootView.findViewById(id);
      if (tvOutput == null) {
        break missingId;
      }

      // The CardView cast runs only after every lookup succeeds. A root of another type throws
      // ClassCastException here.
      return new LanguageTranslateCustomLayoutBinding((CardView) rootView, ivFvrt, tvInput,
          tvOutput);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
