/*
 * Binds the fb_native_container_view layout, a ConstraintLayout root that includes a nested layout
 * under the ID native_ad_container. bind finds the included view and wraps it with
 * NativeAdUnitBinding.bind. Callers reach the nested views through nativeAdContainer rather than
 * through fields of this class.
 */
package com.vallerel.ocr.translator.docscanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.vallerel.ocr.translator.docscanner.R;

@SuppressWarnings("unused")
public final class FbNativeContainerViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NativeAdUnitBinding nativeAdContainer;

  private FbNativeContainerViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull NativeAdUnitBinding nativeAdContainer) {
    this.rootView = rootView;
    this.nativeAdContainer = nativeAdContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FbNativeContainerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FbNativeContainerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to attachToParent, so parent must be non-null when that flag is true.
    View root = inflater.inflate(R.layout.fb_native_container_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FbNativeContainerViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.native_ad_container;
      // The lookup is typed as a plain View because it is only passed on to the nested binding.
      View nativeAdContainer = rootView.findViewById(R.id.native_ad_container);
      if (nativeAdContainer == null) {
        break missingId;
      }
      // This runs only after the null check, so NativeAdUnitBinding.bind never receives null from
      // here.
      NativeAdUnitBinding binding_nativeAdContainer = NativeAdUnitBinding.bind(nativeAdContainer);

      // The root must be a ConstraintLayout for this cast to succeed.
      return new FbNativeContainerViewBinding((ConstraintLayout) rootView,
          binding_nativeAdContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
