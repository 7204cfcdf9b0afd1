/*
 * Binds the custom_native_ad_view layout, whose LinearLayout root holds one TemplateView from the
 * native templates library. inflate builds the tree and passes it to bind, which looks up that
 * single id. It throws a NullPointerException with the id's resource name if the id is absent.
 */
package com.vallerel.ocr.translator.docscanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.vallerel.ocr.translator.docscanner.R;
import com.google.android.ads.nativetemplates.TemplateView;

public final class CustomNativeAdViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TemplateView myTemplate;

  private CustomNativeAdViewBinding(@NonNull LinearLayout rootView,
      @NonNull TemplateView myTemplate) {
    this.rootView = rootView;
    this.myTemplate = myTemplate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root is neither attached nor given container layout params.
   */
  @NonNull
  public static CustomNativeAdViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomNativeAdViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only, and attaching is left to the explicit addView. A true
    // flag with a null parent fails there with a NullPointerException.
    View root = inflater.inflate(R.layout.custom_native_ad_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomNativeAdViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // There is only one lookup, so a failure always reports my_template.
      id = R.id.my_template;
      // The result is cast to TemplateView, so a view with this id of another class throws
      // ClassCastException.
      TemplateView myTemplate = rootView.findViewById(id);
      if (myTemplate == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new CustomNativeAdViewBinding((LinearLayout) rootView, myTemplate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
