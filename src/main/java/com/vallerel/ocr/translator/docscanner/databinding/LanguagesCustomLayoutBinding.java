/*
 * Binds the delete/download icon and the language-name text of languages_custom_layout, with a
 * LinearLayout root. bind finds ivDeleteDownload and then tvLanguageName. If either is absent, it
 * throws NullPointerException naming the first missing ID, so a returned binding has both views
 * set.
 */
package com.vallerel.ocr.translator.docscanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.vallerel.ocr.translator.docscanner.R;

public final class LanguagesCustomLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDeleteDownload;

  @NonNull
  public final TextView tvLanguageName;

  private LanguagesCustomLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivDeleteDownload, @NonNull TextView tvLanguageName) {
    this.rootView = rootView;
    this.ivDeleteDownload = ivDeleteDownload;
    this.tvLanguageName = tvLanguageName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LanguagesCustomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LanguagesCustomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater, so parent affects only layout parameters. The
    // code attaches the view itself below, and parent must be non-null for that.
    View root = inflater.inflate(R.layout.languages_custom_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LanguagesCustomLayoutBinding bind(@NonNull View rootView) {

    int id;
    missingId: {
      // If ivDeleteDownload is absent, the block is left with id still set to it, so
      // tvLanguageName is not searched and only the first missing ID is reported.
      id = R.id.ivDeleteDownload;
      ImageView ivDeleteDownload = rootView.findViewById(id);
      if (ivDeleteDownload == null) {
        break missingId;
      }

      id = R.id.tvLanguageName;
      TextView tvLanguageName = rootView.findViewById(id);
      if (tvLanguageName == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here and throws ClassCastException if the layout's top
      // view has another type.
      return new LanguagesCustomLayoutBinding((LinearLayout) rootView, ivDeleteDownload,
          tvLanguageName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
