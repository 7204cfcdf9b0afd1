/*
 * Binds the fb_native_banner_view layout: a CardView root holding a TemplateView with ID
 * maincontainer. bind does not look up cardcontainer; it uses the root itself for that field. The
 * template view is therefore the only lookup that can fail, and its absence becomes a
 * NullPointerException naming its ID.
 */
package com.vallerel.ocr.translator.docscanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.vallerel.ocr.translator.docscanner.R;
import com.google.android.ads.nativetemplates.TemplateView;

@SuppressWarnings("unused")
public final class FbNativeBannerViewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cardcontainer;

  @NonNull
  public final TemplateView maincontainer;

  private FbNativeBannerViewBinding(@NonNull CardView rootView,
      @NonNull CardView cardcontainer, @NonNull TemplateView maincontainer) {
    this.rootView = rootView;
    this.cardcontainer = cardcontainer;
    this.maincontainer = maincontainer;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FbNativeBannerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FbNativeBannerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout params here; attachment is decided by
    // the flag just after.
    View root = inflater.inflate(R.layout.fb_native_banner_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FbNativeBannerViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root serves as cardcontainer, so that field and rootView refer to the same CardView,
      // and the cast needs a CardView root.
      CardView cardcontainer = (CardView) rootView;

      // id is assigned only here because this is the single lookup that can break out of the
      // block.
      id = R.id.maincontainer;
      TemplateView maincontainer = rootView.findViewById(R.id.maincontainer);
      if (maincontainer == null) {
        break missingId;
      }

      return new FbNativeBannerViewBinding((CardView) rootView, cardcontainer, maincontainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
