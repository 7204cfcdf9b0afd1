/*
 * Wraps the app_bar_main layout in a typed holder for eleven child views plus its ConstraintLayout
 * root. Both inflate overloads end in bind, and callers that already have an inflated view can
 * pass it straight to bind. bind looks up each child by id in a fixed order and builds the holder
 * only when every lookup succeeds. The first absent id stops it with a NullPointerException that
 * names that id. The holder's references are final, so each instance stays tied to the one view
 * tree it was bound from.
 */
package com.vallerel.ocr.translator.docscanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.vallerel.ocr.translator.docscanner.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

public final class AppBarMainBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it has the ConstraintLayout type because bind
   * casts the supplied root to it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adViewContainer;

  @NonNull
  public final TextView appName;

  @NonNull
  public final MaterialButton btnMain;

  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final ImageView ivNav;

  @NonNull
  public final ImageView ivPremium;

  @NonNull
  public final TabLayout layoutTab;

  @NonNull
  public final LinearLayout lyScan;

  /**
   * Declared as a plain View, so the lookup in bind accepts a view of any class with this id,
   * while every other field's declared type is enforced by a cast.
   */
  @NonNull
  public final View mainnative;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Private, so the only way to get an instance is bind, which passes in only references it has
   * already checked for null.
   */
  private AppBarMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adViewContainer, @NonNull TextView appName,
      @NonNull MaterialButton btnMain, @NonNull ConstraintLayout header,
      @NonNull ImageView ivBackground, @NonNull ImageView ivNav, @NonNull ImageView ivPremium,
      @NonNull TabLayout layoutTab, @NonNull LinearLayout lyScan, @NonNull View mainnative,
      @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.adViewContainer = adViewContainer;
    this.appName = appName;
    this.btnMain = btnMain;
    this.header = header;
    this.ivBackground = ivBackground;
    this.ivNav = ivNav;
    this.ivPremium = ivPremium;
    this.layoutTab = layoutTab;
    this.lyScan = lyScan;
    this.mainnative = mainnative;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppBarMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppBarMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attachToRoot to false lets the inflater build the root's layout
    // params from the parent's type without adding the root to it. The addView below then does the
    // attaching. For example, inflate(inflater, frame, true) produces a root with FrameLayout
    // params and then adds it to frame.
    View root = inflater.inflate(R.layout.app_bar_main, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppBarMainBinding bind(@NonNull View rootView) {
    // Set just before each lookup, so after a break it still holds the id of the view that was
    // missing.
    int id;
    // Any null lookup breaks out to the error path after this block, and the block itself always
    // ends in a return, so the error path runs only on a break.
    missingId: {
      id = R.id.ad_view_container;
      // findViewById searches rootView and all its descendants. Its generic result is cast to
      // FrameLayout here, so a view with this id but of another class throws ClassCastException
      // instead of taking the break.
      FrameLayout adViewContainer = rootView.findViewById(id);
      if (adViewContainer == null) {
        break missingId;
      }

      id = R.id.appName;
      TextView appName = rootView.findViewById(id);
      if (appName == null) {
        break missingId;
      }

      id = R.id.btn_main;
      MaterialButton btnMain = rootView.findViewById(id);
      if (btnMain == null) {
        break missingId;
      }

      id = R.id.header;
      ConstraintLayout header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }

      id = R.id.iv_background;
      ImageView ivBackground = rootView.findViewById(id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.iv_nav;
      ImageView ivNav = rootView.findViewById(id);
      if (ivNav == null) {
        break missingId;
      }

      id = R.id.iv_premium;
      ImageView ivPremium = rootView.findViewById(id);
      if (ivPremium == null) {
        break missingId;
      }

      id = R.id.layout_tab;
      TabLayout layoutTab = rootView.findViewById(id);
      if (layoutTab == null) {
        break missingId;
      }

      id = R.id.ly_scan;
      LinearLayout lyScan = rootView.findViewById(id);
      if (lyScan == null) {
        break missingId;
      }

      id = R.id.mainnative;
      View mainnative = rootView.findViewById(id);
      if (mainnative == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // The root passed in must itself be a ConstraintLayout. Any other root class throws
      // ClassCastException, even when all eleven children were found.
      return new AppBarMainBinding((ConstraintLayout) rootView, adViewContainer, appName, btnMain,
          header, ivBackground, ivNav, ivPremium, layoutTab, lyScan, mainnative, viewpager);
    }
    // getResourceName turns the failing id into its full package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
