/*
 * Binds the activity_welcome_drawer layout, whose DrawerLayout root contains a NavigationView, a
 * ViewPager, a TabLayout, a header ConstraintLayout and several text, image and button views. Both
 * inflate overloads end in bind, which locates ten children by ID and builds the object only when
 * all of them are present. drawerLayout is not looked up: it is the root itself, so rootView and
 * drawerLayout refer to the same object.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.vallerel.ocr.translator.docscanner.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;

public final class ActivityWelcomeDrawerBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final TextView appName;

  @NonNull
  public final MaterialButton btnMain;

  /**
   * Same instance as rootView, so calls made through either field act on one view.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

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
  public final LinearLayout mainnative;

  @NonNull
  public final ViewPager mainpager;

  @NonNull
  public final NavigationView navView;

  /**
   * Receives the root twice, as rootView and as drawerLayout; bind passes the same cast view for
   * both.
   */
  private ActivityWelcomeDrawerBinding(@NonNull DrawerLayout rootView, @NonNull TextView appName,
      @NonNull MaterialButton btnMain, @NonNull DrawerLayout drawerLayout,
      @NonNull ConstraintLayout header, @NonNull ImageView ivBackground, @NonNull ImageView ivNav,
      @NonNull ImageView ivPremium, @NonNull TabLayout layoutTab, @NonNull LinearLayout mainnative,
      @NonNull ViewPager mainpager, @NonNull NavigationView navView) {
    this.rootView = rootView;
    this.appName = appName;
    this.btnMain = btnMain;
    this.drawerLayout = drawerLayout;
    this.header = header;
    this.ivBackground = ivBackground;
    this.ivNav = ivNav;
    this.ivPremium = ivPremium;
    this.layoutTab = layoutTab;
    this.mainnative = mainnative;
    this.mainpager = mainpager;
    this.navView = navView;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWelcomeDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWelcomeDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below rather than by the inflater; a null parent with
    // attachToParent true throws NullPointerException there.
    View root = inflater.inflate(R.layout.activity_welcome_drawer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWelcomeDrawerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup first stores its ID in id, so a break leaves id pointing at the missing view;
      // only the first missing one is reported.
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

      // Cast before the remaining lookups, so a root that is not a DrawerLayout fails with
      // ClassCastException even if header or later views are also missing; no ID is checked for
      // this field.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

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

      id = R.id.mainnative;
      LinearLayout mainnative = rootView.findViewById(id);
      if (mainnative == null) {
        break missingId;
      }

      id = R.id.mainpager;
      ViewPager mainpager = rootView.findViewById(id);
      if (mainpager == null) {
        break missingId;
      }

      id = R.id.nav_view;
      NavigationView navView = rootView.findViewById(id);
      if (navView == null) {
        break missingId;
      }

      // Casts rootView again to the same type; this argument and drawerLayout are the same
      // reference.
      return new ActivityWelcomeDrawerBinding((DrawerLayout) rootView, appName, btnMain, drawerLayout,
          header, ivBackground, ivNav, ivPremium, layoutTab, mainnative, mainpager, navView);
    }
    // If mainpager is absent, the break leaves id at R.id.mainpager and the exception names it,
    // while nav_view is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
