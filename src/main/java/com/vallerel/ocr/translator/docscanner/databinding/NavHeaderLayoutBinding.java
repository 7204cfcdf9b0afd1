/*
 * Gives typed access to the app icon, a FrameLayout and a RelativeLayout inside nav_header_layout,
 * whose root must itself be a RelativeLayout. The inflate methods create the view and pass it to
 * bind; bind can also take a view that is already inflated. bind finds the three children by id in
 * a fixed order and builds the holder only if all of them exist.
 */
package com.vallerel.ocr.translator.docscanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.vallerel.ocr.translator.docscanner.R;

public final class NavHeaderLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView appicon;

  @NonNull
  public final FrameLayout navFrameLayout;

  @NonNull
  public final RelativeLayout navRelativelayout;

  private NavHeaderLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView appicon,
      @NonNull FrameLayout navFrameLayout, @NonNull RelativeLayout navRelativelayout) {
    this.rootView = rootView;
    this.appicon = appicon;
    this.navFrameLayout = navFrameLayout;
    this.navRelativelayout = navRelativelayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to give the root matching layout params. attachToParent adds it
    // afterwards, and in that case the parent must be non-null.
    View root = inflater.inflate(R.layout.nav_header_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavHeaderLayoutBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    // A break jumps to the throw with id holding the lookup that failed. For example, if appicon
    // is found but nav_frameLayout is not, the exception names nav_frameLayout.
    missingId: {
      id = R.id.appicon;
      ImageView appicon = rootView.findViewById(id);
      if (appicon == null) {
        break missingId;
      }

      id = R.id.nav_frameLayout;
      FrameLayout navFrameLayout = rootView.findViewById(id);
      if (navFrameLayout == null) {
        break missingId;
      }

      id = R.id.nav_relativelayout;
      // navRelativelayout is found by id as a child, so it is a different view from the
      // RelativeLayout root even though the types match.
      RelativeLayout navRelativelayout = rootView.findViewById(id);
      if (navRelativelayout == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails this cast with a ClassCastException.
      return new NavHeaderLayoutBinding((RelativeLayout) rootView, appicon, navFrameLayout,
          navRelativelayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
