/*
 * Binds the content_main layout to typed fields: seven children under a RelativeLayout root.
 * Creation always goes through bind, directly or via inflate. bind resolves the ids in a fixed
 * order and returns a holder only when all are found, throwing a NullPointerException with the
 * first missing id's resource name otherwise. Each field's declared class is enforced when bind
 * assigns the lookup result, so a wrong view class surfaces as a ClassCastException rather than a
 * missing-id error.
 */
package com.vallerel.ocr.translator.docscanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.vallerel.ocr.translator.docscanner.R;
import com.vallerel.ocr.translator.docscanner.docfilters.filters.NonSwipeableViewPager;
import com.google.android.material.tabs.TabLayout;

public final class ContentMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageBlur;

  @NonNull
  public final ImageView imagePreview;

  @NonNull
  public final LinearLayout layoutNativeAd;

  @NonNull
  public final ConstraintLayout liearcontainer;

  /**
   * Typed as a RelativeLayout, so the view carrying this id must be a RelativeLayout or binding
   * fails with ClassCastException.
   */
  @NonNull
  public final RelativeLayout progressBar;

  @NonNull
  public final TabLayout tabs;

  /**
   * Typed as NonSwipeableViewPager, so a view with this id of another class fails the cast in
   * bind.
   */
  @NonNull
  public final NonSwipeableViewPager viewpager;

  /**
   * Private, so instances come only from bind, which guarantees every argument is non-null.
   */
  private ContentMainBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imageBlur,
      @NonNull ImageView imagePreview, @NonNull LinearLayout layoutNativeAd,
      @NonNull ConstraintLayout liearcontainer, @NonNull RelativeLayout progressBar,
      @NonNull TabLayout tabs, @NonNull NonSwipeableViewPager viewpager) {
    this.rootView = rootView;
    this.imageBlur = imageBlur;
    this.imagePreview = imagePreview;
    this.layoutNativeAd = layoutNativeAd;
    this.liearcontainer = liearcontainer;
    this.progressBar = progressBar;
    this.tabs = tabs;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the returned root has no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that the flag below alone decides whether the root is
    // added. Parent is still passed so the root's layout params match the parent's type.
    View root = inflater.inflate(R.layout.content_main, parent, false);
    // With a null parent and a true flag, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentMainBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up, so after a break it names the absent view.
    int id;
    // Any failed lookup breaks to the code after this block, and a full pass ends in the return
    // inside it.
    missingId: {
      id = R.id.image_blur;
      ImageView imageBlur = rootView.findViewById(id);
      if (imageBlur == null) {
        break missingId;
      }

      id = R.id.image_preview;
      ImageView imagePreview = rootView.findViewById(id);
      if (imagePreview == null) {
        break missingId;
      }

      id = R.id.layout_native_ad;
      LinearLayout layoutNativeAd = rootView.findViewById(id);
      if (layoutNativeAd == null) {
        break missingId;
      }

      id = R.id.liearcontainer;
      ConstraintLayout liearcontainer = rootView.findViewById(id);
      if (liearcontainer == null) {
        break missingId;
      }

      id = R.id.progressBar;
      RelativeLayout progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = rootView.findViewById(id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.viewpager;
      // The generic findViewById result is cast to NonSwipeableViewPager at this assignment.
      NonSwipeableViewPager viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new ContentMainBinding((RelativeLayout) rootView, imageBlur, imagePreview,
          layoutNativeAd, liearcontainer, progressBar, tabs, viewpager);
    }
    // Reached only after a break; the id becomes a package:type/entry name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
