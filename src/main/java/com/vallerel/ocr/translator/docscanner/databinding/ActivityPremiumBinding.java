/*
 * Wraps the activity_premium layout so callers get its root ConstraintLayout and ten child views
 * as typed fields instead of repeated lookups. Both inflate overloads end in bind. bind looks up
 * each child by ID under the root and calls the private constructor only when all ten are found,
 * so every instance holds a reference for every field. A missing view stops binding with a
 * NullPointerException that names its ID, and the fields are final and never reassigned.
 */
package com.vallerel.ocr.translator.docscanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.vallerel.ocr.translator.docscanner.R;

public final class ActivityPremiumBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; it is the same view passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSubscribe;

  @NonNull
  public final CardView cvRecycler;

  @NonNull
  public final RecyclerView featuresRecyleview;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivPremiumBanner;

  @NonNull
  public final TextView tvContinueWithAds;

  @NonNull
  public final TextView tvOnemonth;

  @NonNull
  public final TextView tvReSub;

  @NonNull
  public final TextView tvSixMonth;

  @NonNull
  public final TextView tvYear;

  /**
   * Private, so bind is the only way to build an instance; it stores the references without
   * checking them and relies on bind having already rejected nulls.
   */
  private ActivityPremiumBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnSubscribe,
      @NonNull CardView cvRecycler, @NonNull RecyclerView featuresRecyleview,
      @NonNull ImageView ivBack, @NonNull ImageView ivPremiumBanner,
      @NonNull TextView tvContinueWithAds, @NonNull TextView tvOnemonth,
      @NonNull TextView tvReSub, @NonNull TextView tvSixMonth, @NonNull TextView tvYear) {
    this.rootView = rootView;
    this.btnSubscribe = btnSubscribe;
    this.cvRecycler = cvRecycler;
    this.featuresRecyleview = featuresRecyleview;
    this.ivBack = ivBack;
    this.ivPremiumBanner = ivPremiumBanner;
    this.tvContinueWithAds = tvContinueWithAds;
    this.tvOnemonth = tvOnemonth;
    this.tvReSub = tvReSub;
    this.tvSixMonth = tvSixMonth;
    this.tvYear = tvYear;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPremiumBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, so no container supplies layout params and the root is left
    // unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPremiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false here whatever attachToParent is, so the parent only supplies layout params and
    // attaching is done below; with attachToParent true, a null parent makes addView throw
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_premium, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPremiumBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is reassigned before every lookup so that after a break it names the view that was not
      // found; lookups run in this order and only the first missing one is reported, so if both
      // tvOnemonth and tvYear are absent the error names tvOnemonth.
      id = R.id.btnSubscribe;
      Button btnSubscribe = rootView.findViewById(id);
      if (btnSubscribe == null) {
        break missingId;
      }

      id = R.id.cv_recycler;
      CardView cvRecycler = rootView.findViewById(id);
      if (cvRecycler == null) {
        break missingId;
      }

      id = R.id.featuresRecyleview;
      RecyclerView featuresRecyleview = rootView.findViewById(id);
      if (featuresRecyleview == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_premium_banner;
      ImageView ivPremiumBanner = rootView.findViewById(id);
      if (ivPremiumBanner == null) {
        break missingId;
      }

      id = R.id.tvContinueWithAds;
      TextView tvContinueWithAds = rootView.findViewById(id);
      if (tvContinueWithAds == null) {
        break missingId;
      }

      id = R.id.tvOnemonth;
      TextView tvOnemonth = rootView.findViewById(id);
      if (tvOnemonth == null) {
        break missingId;
      }

      id = R.id.tv_re_sub;
      TextView tvReSub = rootView.findViewById(id);
      if (tvReSub == null) {
        break missingId;
      }

      id = R.id.tvSixMonth;
      TextView tvSixMonth = rootView.findViewById(id);
      if (tvSixMonth == null) {
        break missingId;
      }

      id = R.id.tvYear;
      TextView tvYear = rootView.findViewById(id);
      if (tvYear == null) {
        break missingId;
      }

      // Throws ClassCastException if the view given to bind is not a ConstraintLayout, even when
      // all ten children were found.
      return new ActivityPremiumBinding((ConstraintLayout) rootView, btnSubscribe, cvRecycler,
          featuresRecyleview, ivBack, ivPremiumBanner, tvContinueWithAds, tvOnemonth, tvReSub,
          tvSixMonth, tvYear);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
