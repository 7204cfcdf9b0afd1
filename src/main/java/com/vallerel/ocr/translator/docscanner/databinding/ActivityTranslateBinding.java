/*
 * Binds the activity_translate layout, whose root is a RelativeLayout, and exposes fifteen child
 * views as public final fields: an EditText, text views, cards, buttons, images, a LinearLayout
 * and a Toolbar. Callers get an instance from inflate, which builds the hierarchy and hands it to
 * bind, or call bind on a hierarchy they already have. bind resolves all fifteen IDs in order and
 * builds the object only when none is missing. Otherwise it throws NullPointerException with the
 * resource name of the first absent ID.
 */
package com.vallerel.ocr.translator.docscanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.vallerel.ocr.translator.docscanner.R;

public final class ActivityTranslateBinding implements ViewBinding {
  /**
   * getRoot returns this typed as RelativeLayout, so callers can use it without a cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final CardView cvFrom;

  @NonNull
  public final CardView cvTo;

  @NonNull
  public final TextView fromLanguage;

  @NonNull
  public final ImageView imageSpeak;

  /**
   * Declared as Button, as are ivCopy and ivShare, while ivListen and ivTranslate are ImageView;
   * the views in the layout must match these types or bind fails with ClassCastException.
   */
  @NonNull
  public final Button ivAddFvrt;

  @NonNull
  public final Button ivCopy;

  @NonNull
  public final ImageView ivListen;

  @NonNull
  public final Button ivShare;

  @NonNull
  public final ImageView ivTranslate;

  @NonNull
  public final LinearLayout nativeAdView;

  @NonNull
  public final EditText textInput;

  @NonNull
  public final TextView textTranslated;

  @NonNull
  public final TextView toLanguage;

  @NonNull
  public final Toolbar toolbar;

  private ActivityTranslateBinding(@NonNull RelativeLayout rootView, @NonNull Button btnSave,
      @NonNull CardView cvFrom, @NonNull CardView cvTo, @NonNull TextView fromLanguage,
      @NonNull ImageView imageSpeak, @NonNull Button ivAddFvrt, @NonNull Button ivCopy,
      @NonNull ImageView ivListen, @NonNull Button ivShare, @NonNull ImageView ivTranslate,
      @NonNull LinearLayout nativeAdView, @NonNull EditText textInput,
      @NonNull TextView textTranslated, @NonNull TextView toLanguage, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.cvFrom = cvFrom;
    this.cvTo = cvTo;
    this.fromLanguage = fromLanguage;
    this.imageSpeak = imageSpeak;
    this.ivAddFvrt = ivAddFvrt;
    this.ivCopy = ivCopy;
    this.ivListen = ivListen;
    this.ivShare = ivShare;
    this.ivTranslate = ivTranslate;
    this.nativeAdView = nativeAdView;
    this.textInput = textInput;
    this.textTranslated = textTranslated;
    this.toLanguage = toLanguage;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTranslateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTranslateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches afterwards by hand; attachToParent true with a null parent
    // throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_translate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTranslateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is updated before each findViewById so that it identifies the failing lookup after a
      // break; if text_input is absent, lookups stop there and text_translated, toLanguage and
      // toolbar are never searched.
      id = R.id.btnSave;
      Button btnSave = rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.cvFrom;
      CardView cvFrom = rootView.findViewById(id);
      if (cvFrom == null) {
        break missingId;
      }

      id = R.id.cvTo;
      CardView cvTo = rootView.findViewById(id);
      if (cvTo == null) {
        break missingId;
      }

      id = R.id.fromLanguage;
      TextView fromLanguage = rootView.findViewById(id);
      if (fromLanguage == null) {
        break missingId;
      }

      id = R.id.image_speak;
      ImageView imageSpeak = rootView.findViewById(id);
      if (imageSpeak == null) {
        break missingId;
      }

      id = R.id.ivAddFvrt;
      Button ivAddFvrt = rootView.findViewById(id);
      if (ivAddFvrt == null) {
        break missingId;
      }

      id = R.id.ivCopy;
      Button ivCopy = rootView.findViewById(id);
      if (ivCopy == null) {
        break missingId;
      }

      id = R.id.ivListen;
      ImageView ivListen = rootView.findViewById(id);
      if (ivListen == null) {
        break missingId;
      }

      id = R.id.ivShare;
      Button ivShare = rootView.findViewById(id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.ivTranslate;
      ImageView ivTranslate = rootView.findViewById(id);
      if (ivTranslate == null) {
        break missingId;
      }

      id = R.id.nativeAdView;
      LinearLayout nativeAdView = rootView.findViewById(id);
      if (nativeAdView == null) {
        break missingId;
      }

      id = R.id.text_input;
      EditText textInput = rootView.findViewById(id);
      if (textInput == null) {
        break missingId;
      }

      id = R.id.text_translated;
      TextView textTranslated = rootView.findViewById(id);
      if (textTranslated == null) {
        break missingId;
      }

      id = R.id.toLanguage;
      TextView toLanguage = rootView.findViewById(id);
      if (toLanguage == null) {
        break missingId;
      }

      // toolbar is checked last, so an error that names it means the fourteen earlier IDs were all
      // found.
      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a RelativeLayout.
      return new ActivityTranslateBinding((RelativeLayout) rootView, btnSave, cvFrom, cvTo,
          fromLanguage, imageSpeak, ivAddFvrt, ivCopy, ivListen, ivShare, ivTranslate, nativeAdView,
          textInput, textTranslated, toLanguage, toolbar);
    }
    // Reachable only by a break from the labeled block; getResourceName yields a
    // package:type/entry name, such as one ending in id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
